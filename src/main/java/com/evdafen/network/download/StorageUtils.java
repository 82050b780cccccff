package com.evdafen.network.download;

import android.content.Context;

import java.io.File;

/**
 * Where downloads are kept.
 */
public class StorageUtils {
    /** A "download" folder in the app's external cache (its internal cache if there is none). */
    public static File getExternalCacheCustomDirectory(Context context) {
        File cache = context.getExternalCacheDir();
        if (cache == null) {
            cache = context.getCacheDir();
        }
        File dir = new File(cache, "download");
        dir.mkdirs();
        return dir;
    }
}

/*
 * Reads and writes string, boolean and int settings in one private preferences file, which is
 * looked up again from the given context on every call. Each put and clear returns whether the
 * commit succeeded. Getters return the supplied default when the key is absent.
 */
package com.evdafen.network.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value settings kept in one SharedPreferences file. Writes are committed at once.
 */
public class PreferencesUtils {
    private static final String PREFERENCE_NAME = "evdafen_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit runs synchronously on the calling thread, unlike apply, and its result is passed
        // back to the caller.
        return preferences(context).edit().putString(key, value).commit();
    }

    /** Returns null when the key was never written. */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return preferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return preferences(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    /**
     * Removes every key in this preferences file, including keys written by other code that uses
     * the same file name.
     */
    public static boolean clear(Context context) {
        return preferences(context).edit().clear().commit();
    }
}

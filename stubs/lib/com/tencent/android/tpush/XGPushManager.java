// Stand-in for Tencent push TPNS's (not served) XGPushManager. No push service here: registerPush
// answers with a device token made once from ANDROID_ID and a random UUID and kept in prefs.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

public class XGPushManager {
    private static final String PREFS = "tpush_stand_in";
    private static final String KEY_TOKEN = "token";

    /**
     * Unlike TPNS, which gets its token from Tencent's push service, this returns a
     * 40-hex-character SHA-1 string made on the device, and any local exception reaches onFail
     * with code -1.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token;
        try {
            token = token(context.getApplicationContext());
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFail(e, -1, String.valueOf(e)));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token, 0));
    }

    private static synchronized String token(Context context) throws Exception {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((androidId + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            token = sb.toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}

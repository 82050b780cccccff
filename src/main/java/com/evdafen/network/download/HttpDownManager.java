/*
 * Downloads a URL with an asynchronous GET through one shared OkHttp client, streams the body into
 * the file at DownInfo's save path and reports through the listener. A malformed URL fails at once
 * on the caller's thread. Network failures, non-2xx replies and write errors go to onError on
 * OkHttp's callback thread. A successful download sends progress updates while it streams, then
 * onNext with the same DownInfo, then onComplete.
 */
package com.evdafen.network.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL with a plain GET into DownInfo's save path, reporting progress as it goes.
 */
public class HttpDownManager {
    /**
     * volatile so the double-checked lazy init in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile HttpDownManager instance;

    private final OkHttpClient client = new OkHttpClient();

    public static HttpDownManager getInstance() {
        if (instance == null) {
            synchronized (HttpDownManager.class) {
                if (instance == null) {
                    instance = new HttpDownManager();
                }
            }
        }
        return instance;
    }

    public void startDown(final DownInfo info, final HttpProgressOnNextListener<DownInfo> listener) {
        Request request;
        try {
            request = new Request.Builder().url(info.getUrl()).build();
        } catch (IllegalArgumentException e) {
            listener.onError(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx reply or a missing body becomes an IOException, so it reaches
                    // onError through the same catch as read and write errors.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long countLength = body.contentLength();
                    long readLength = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(new File(info.getSavePath()))) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            readLength += n;
                            // contentLength is -1 when the server sends no length, so no progress
                            // is reported then. For example, after the first 8192 of 20000 bytes
                            // the listener gets (8192, 20000).
                            if (countLength > 0) {
                                listener.updateProgress(readLength, countLength);
                            }
                        }
                    }
                } catch (IOException e) {
                    listener.onError(e);
                    return;
                }
                // Reached only after both streams closed without error, so the file is fully
                // written before onNext.
                listener.onNext(info);
                listener.onComplete();
            }
        });
    }
}

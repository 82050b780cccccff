package com.evdafen.network.download;

/**
 * Download callbacks. They run on the download thread, not the main thread.
 */
public abstract class HttpProgressOnNextListener<T> {
    /** The file is complete. */
    public abstract void onNext(T t);

    /** Called after onNext. */
    public abstract void onComplete();

    /** Bytes written so far and the total; only called when the total is known. */
    public abstract void updateProgress(long readLength, long countLength);

    public abstract void onError(Throwable e);
}

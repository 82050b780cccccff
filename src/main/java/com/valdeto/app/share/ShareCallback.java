package com.valdeto.app.share;

/**
 * 分享回调
 */
public interface ShareCallback {
    /**
     * 分享成功
     */
    void onResult();

    /**
     * 分享失败
     */
    void onError(Throwable throwable);

    /**
     * 分享取消
     */
    void onCancel();
}

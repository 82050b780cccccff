package com.valdeto.app.pay;

/**
 * @desc 微信支付回调
 */
public interface WxPayCallback {
    /**
     * 支付成功
     */
    void onPaySuccess();

    /**
     * 支付失败
     */
    void onPayFailed(int errorCode, String errMsg);

    /**
     * 支付取消
     */
    void onCancelPay();

    /**
     * 支付异常
     */
    void onPayError(Throwable e);
}

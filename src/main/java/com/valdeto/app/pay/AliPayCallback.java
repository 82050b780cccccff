package com.valdeto.app.pay;

import java.util.Map;

/**
 * @desc 支付宝支付回调
 */
public interface AliPayCallback {
    /**
     * 支付成功
     */
    void onPaySuccess(Map<String, String> resultMap);

    /**
     * 支付失败
     */
    void onPayFailed(Map<String, String> resultMap);

    /**
     * 支付取消
     */
    void onCancelPay(Map<String, String> resultMap);

    /**
     * 支付异常
     */
    void onPayError(Throwable e);
}

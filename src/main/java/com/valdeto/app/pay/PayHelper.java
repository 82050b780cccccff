/*
 * Holds one lazily created instance that starts WeChat payment. wechatPay keeps the caller's
 * callback in a field, copies the order fields into a PayReq and sends it through the WeChat SDK.
 * The stored callback can later be read back through getWxPayCallback.
 */
package com.valdeto.app.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 付款助手
 */
public class PayHelper {
    private static final String SUCCESS_CODE = "9000";
    private static final String FAILED_CODE = "6001";

    private static PayHelper mInstance = null;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static PayHelper getInstance() {
        if (mInstance == null) {
            mInstance = new PayHelper();
        }
        return mInstance;
    }

    /**
     * ----------------------- 微信支付相关 -----------------------------
     */
    private WxPayCallback mWxPayCallback;

    /**
     * 获取微信支付回调
     */
    public WxPayCallback getWxPayCallback() {
        return mWxPayCallback;
    }

    /**
     * 调起微信支付
     */
    public void wechatPay(Context context, String appid, String partnerId, String prepayId, String nonceStr,
                          String timeStamp, String packageValue, String sign, WxPayCallback callback) {
        // Overwrites any earlier callback, so only the most recent payment's callback stays
        // reachable.
        mWxPayCallback = callback;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        // The payment result does not come back as the return of this call; it arrives later,
        // outside this method.
        api.sendReq(req);
    }
}

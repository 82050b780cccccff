/*
 * Receives payment results from the payment SDK, hands them to the callback held by PayHelper,
 * then closes. The IWXAPI built in onCreate parses the launch intent, and any later intent from
 * onNewIntent, and calls onResp with each response.
 */
package com.zentania.app.hb.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valdeto.app.pay.PayHelper
import com.zentania.app.hb.BuildConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果：交给 PayHelper 保存的回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be created before handleIntent, because both handleIntent calls use this field.
        wxApi = WXAPIFactory.createWXAPI(this, BuildConfig.wx_pay_appid)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        val callback = PayHelper.getInstance().wxPayCallback
        // Responses of another type, or arriving when no callback is set, are ignored, but the
        // activity still finishes.
        if (resp != null && resp.type == 5 && callback != null) {
            // Code 0 goes to onPaySuccess and -2 to onCancelPay. Any other code goes to
            // onPayFailed along with its message.
            when (resp.errCode) {
                0 -> callback.onPaySuccess()
                -2 -> callback.onCancelPay()
                else -> callback.onPayFailed(resp.errCode, resp.errStr)
            }
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so getIntent returns the one now being handled.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }
}

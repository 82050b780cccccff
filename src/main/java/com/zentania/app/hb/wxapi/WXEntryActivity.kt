/*
 * Sends WeChat login requests and receives the SDK's responses in an activity. wxlogin builds an
 * auth request with a fixed scope and state and sends it through a freshly created API instance.
 * The activity passes each incoming intent, from onCreate or onNewIntent, to handleIntent, which
 * calls back onReq or onResp. onResp shows a toast when sharing fails and forwards a successful
 * login code through WXLoginReceiver.broadcast, then finishes.
 */
package com.zentania.app.hb.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zentania.app.hb.BuildConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity: Activity(), IWXAPIEventHandler {

    companion object {

        /**
         * 微信登录
         */
        fun wxlogin(activity: Activity) {
            // Each call builds a new API instance from the BuildConfig app id instead of reusing
            // wxApi.
            val api = WXAPIFactory.createWXAPI(
                activity,
                BuildConfig.wx_pay_appid,
                true
            );
            val req = SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_login";
            api.sendReq(req as BaseReq);
        }
    }

    /**
     * Set in onCreate; onNewIntent relies on it already being initialized.
     */
    lateinit var wxApi:IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(
            this,
            BuildConfig.wx_pay_appid
        );
        wxApi.handleIntent(
            intent,
            this
        )
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null) {
            finish()
            return
        }
        LogUtils.d("WXEntryActivity", "onResp type=${resp.type},errCode=${resp?.errCode}")
        // Type 2 is handled as a share response: only errCode -1 shows a toast, and other codes
        // pass silently.
        if (resp.type == 2) {
            when (resp.errCode) {
                -1 -> {
                    ToastUtils.showShort("分享失败, Code=${resp.errCode}")
                }
            }
        } else if (resp.type == 1) {
            // Only errCode 0 forwards the code, and the cast assumes that every type 1 response is
            // a SendAuth.Resp.
            when (resp.errCode) {
                0 -> {
                    //获取到登录用的code，广播给登录回调接收器
                    val code = (resp as SendAuth.Resp).code
                    WXLoginReceiver.broadcast(this, code)
                }
            }
        }
        // Every non-null response finishes the activity, whether or not it was handled.
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest delivery before it goes to the SDK.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }
}

/*
 * Carries a login code from WXEntryActivity to a callback through a broadcast limited to this app.
 * broadcast puts the code under the "openid" extra and sets the package name. A registered
 * instance receives that action and invokes the callback with any non-empty value. As a lifecycle
 * observer it registers on ON_CREATE and unregisters on ON_DESTROY, and both methods can also be
 * called directly.
 */
package com.zentania.app.hb.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 *  微信登录回调广播接收器
 */
class WXLoginReceiver(
    private val context: Context,   //上下文
    private val callback: (String) -> Unit      //回调方法
) : BroadcastReceiver(), LifecycleEventObserver {

    companion object {
        private const val INTENT_FILTER_WX_RESULT = "intent_filter_wx_result"
        fun broadcast(context: Context, openid: String) {     //广播
            val intent = Intent(INTENT_FILTER_WX_RESULT)
            // Setting the package restricts delivery to receivers in this app.
            intent.setPackage(context.packageName)
            intent.putExtra("openid", openid)
            context.sendBroadcast(intent)
        }
    }




    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        // A missing extra returns here; an empty string is filtered out by the next check.
        val code = intent.getStringExtra("openid")  ?: return

        if (!code.isNullOrEmpty()) {        //如果不是空的就走回调
            callback.invoke(code)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Lifecycle events other than these two are ignored.
        if (event === Lifecycle.Event.ON_CREATE) {
            register()
        } else if (event === Lifecycle.Event.ON_DESTROY) {
            unregister()
        }
    }

    //注册广播接收器
    fun register() {
        try {
            val filter = IntentFilter()
            filter.addAction(INTENT_FILTER_WX_RESULT)
            // From API 33 on, the flag is passed explicitly, and RECEIVER_NOT_EXPORTED keeps other
            // apps from reaching this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(this, filter)
            }
        } catch (e: Exception) {
            // A failed registration is only logged, so the callback then never fires.
            e.printStackTrace()
        }
    }

    //取消广播接收器注册
    fun unregister() {
        try {
            // Unregistering a receiver that is not registered throws; the catch logs it, which
            // makes repeated calls harmless.
            context.unregisterReceiver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

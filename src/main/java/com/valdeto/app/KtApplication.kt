/*
 * Application that records itself as the process-wide instance and tracks the foreground activity
 * through lifecycle callbacks. The companion holds further shared state: the last known location,
 * address and region code, a queue of transfer messages held while no page can show them, and an
 * auth flag read through isAuth and written through setAuth. initUM starts the statistics SDK
 * separately from onCreate.
 */
package com.valdeto.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.UMConfigure
import com.valdeto.app.arch.ui.ArchApp
import java.util.concurrent.ConcurrentLinkedQueue

class KtApplication : ArchApp() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first in onCreate, after the base class, so later code can read instance.
        // Reading it before onCreate throws, since it is lateinit.
        instance = this
        Utils.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Set on both create and resume, so the most recently shown activity wins.
                mCurActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                mCurActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Identity check: if a newer activity became current before this one is destroyed,
                // the newer one stays current.
                if (mCurActivity === activity) {
                    mCurActivity = null
                }
            }
        })
    }

    /**
     * 友盟统计，用户同意隐私政策后调用
     */
    fun initUM() {
        UMConfigure.init(this, UM_APP_KEY, "official", UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * 转单中的订单，time 为转单截止时间
     */
    data class TransferOrder(val orderId: String, val time: Long)

    /**
     * 没有可用页面时暂存的转单消息
     */
    data class ChannelEvent(val message: String, val time: Long)

    companion object {
        private const val UM_APP_KEY = "YOUR_UMENG_APP_KEY"

        lateinit var instance: KtApplication
            private set

        /** 当前前台页面 */
        var mCurActivity: Activity? = null

        var curLat = 0.0
        var curLng = 0.0
        var curAddress = ""
        var curRegionCode = ""

        /**
         * ConcurrentLinkedQueue allows offering and polling from different threads without
         * locking.
         */
        val transferChannel = ConcurrentLinkedQueue<ChannelEvent>()

        private var auth = false

        fun isAuth(): Boolean = auth

        fun setAuth(auth: Boolean) {
            this.auth = auth
        }
    }
}

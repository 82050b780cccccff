/*
 * Turns system Wi-Fi and connectivity broadcasts into a Messenger notification. A Wi-Fi state
 * broadcast in a disabling or disabled state ends handling early. A connectivity broadcast that
 * carries network info sends code 18 to Messenger, except the first one this receiver instance
 * gets.
 */
package com.valdeto.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.valdeto.app.event.Messenger

/**
 * 广播接收者
 * 监听WiFi状态和网络连接状态
 */
class NetWorkChangReceiver : BroadcastReceiver() {
    /**
     * Held per instance, so a newly created receiver skips its own first connectivity broadcast
     * again.
     */
    private var isFirstListener = true
    override fun onReceive(context: Context, intent: Intent) {
        // 这个监听wifi的打开与关闭，与wifi的连接无关
        if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
            val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)
            when (wifiState) {
                WifiManager.WIFI_STATE_DISABLING -> return
                WifiManager.WIFI_STATE_DISABLED -> return
            }
        }
        // 这个监听网络连接的设置，包括wifi和移动数据的打开和关闭.
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            // 首次注册时收到的广播忽略
            if(!isFirstListener) {
                val netWorkInfo =
                    intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                if (netWorkInfo != null) {
                    // 网络发生变化，发送通知
                    Messenger.sendCode(18, 18)
                }
            }
            // Cleared after the check, so the first broadcast is skipped even when it carries
            // network info.
            isFirstListener = false
        }
    }
}

/*
 * Track lifecycle listener bound to one AMap track client. When a track start reports one of its
 * accepted codes, it starts location gathering on that same client with itself as listener. Every
 * other outcome is only logged.
 */
package com.valdeto.app.service

import com.amap.api.track.AMapTrackClient
import com.amap.api.track.OnTrackLifecycleListener
import com.valdeto.app.util.LogE

class TrackerLifecycleListener(val aMapTrackClient: AMapTrackClient) : OnTrackLifecycleListener {
    override fun onBindServiceCallback(p0: Int, p1: String?) {
    }

    override fun onStartGatherCallback(p0: Int, p1: String?) {
        when (p0) {
            // Codes 2010 and 2009 log the same success text, and any other code logs the SDK
            // message.
            2010 -> LogE(
                "定位采集开启成功！",
                "WEBSOCKET_SERVICE"
            )
            2009 -> LogE(
                "定位采集开启成功！",
                "WEBSOCKET_SERVICE"
            )
            else -> LogE("定位采集启动异常, $p1", "WEBSOCKET_SERVICE")
        }
    }

    override fun onStartTrackCallback(p0: Int, p1: String?) {
        when (p0) {
            // Gathering is requested only after the track service starts, so its result arrives
            // later through onStartGatherCallback.
            2005, 2006, 2007 -> {
                // 成功启动
                aMapTrackClient.startGather(this)
            }
            else -> LogE("轨迹上报服务服务启动异常, $p1", "WEBSOCKET_SERVICE")
        }
    }

    override fun onStopGatherCallback(p0: Int, p1: String?) {
        LogE("停止定位采集, status=$p0 msg=$p1", "WEBSOCKET_SERVICE")
    }

    override fun onStopTrackCallback(p0: Int, p1: String?) {
        LogE("轨迹上报, status=$p0 msg=$p1", "WEBSOCKET_SERVICE")
    }
}

/*
 * Process-wide controller for AMap track reporting. initTracker configures the lazily built client
 * and registers a TrackerLifecycleListener with it. enableTracker then reads the terminal id and
 * track id from account storage and starts a track with this object as lifecycle listener. State
 * is split in two: isTracking is set only by the start and stop callbacks, while lastTrackParam is
 * set when a start is requested and cleared on stop or on a failed start. checkTracker uses
 * lastTrackParam to retry.
 */
package com.valdeto.app.service

import com.amap.api.track.AMapTrackClient
import com.amap.api.track.OnTrackLifecycleListener
import com.amap.api.track.TrackParam
import com.valdeto.app.BuildConfig
import com.valdeto.app.account.getTraceId
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.util.LogE

class TrackerManager private constructor(): OnTrackLifecycleListener {
    private val tag = "TrackerManager"
    /**
     * Created on first access using ArchApp.app, so that application reference must be available
     * by then.
     */
    private val aMapTrackClient by lazy { AMapTrackClient(ArchApp.app) }
    /**
     * SDK定位采集信息的请求结果回调监听器。
     */
    private val trackLifecycleListener by lazy { TrackerLifecycleListener(aMapTrackClient) }
    /**
     * 是否正在上报轨迹
     */
    var isTracking = false
        private set
    /**
     * 上一次轨迹上报使用的参数
     */
    private var lastTrackParam: TrackParam? = null

    /**
     * Configures the client and registers the lifecycle listener. Nothing here starts tracking.
     */
    fun initTracker() {
        //定位周期(单位:秒)
        aMapTrackClient.setInterval(5, 30);
        //缓存大小
        aMapTrackClient.setCacheSize(20);
        //定位模式
        aMapTrackClient.setLocationMode(1);
        aMapTrackClient.setOnTrackListener(trackLifecycleListener)
    }

    fun enableTracker() {
        val serviceId = BuildConfig.tracker_service_id
        val terminalId = com.valdeto.app.account.getTerminalId()
        // 创建或重启 tracker
        LogE("enableTracker, terminalId is $terminalId", tag)
        // An empty id stops here. A non-empty id that is not numeric would throw
        // NumberFormatException at toLong below.
        if(terminalId.isEmpty()) {
            LogE("enableTracker failed, terminalId is empty $terminalId", tag)
            return
        }
        // A running track is stopped first only when it belongs to a different terminal. For
        // example, if tid 7 is tracking and the account now holds 9, track 7 is stopped and 9 is
        // started. The same terminal falls through to startTracker, which restarts it anyway.
        if(isTracking && lastTrackParam != null && lastTrackParam?.tid != terminalId.toLong()) {
            disabledTracker()
        }
        startTracker(serviceId, terminalId.toLong())
    }

    fun checkTracker() {
        // Checks only the recorded param, not isTracking. A start that failed in its callback
        // clears that param, so it is retried here.
        if (lastTrackParam == null) {
            enableTracker()
        }
    }

    /**
     * Does nothing when no start was requested. isTracking stays true until onStopTrackCallback
     * arrives.
     */
    fun disabledTracker() {
        lastTrackParam?.let {
            aMapTrackClient.stopTrack(it, this)
            lastTrackParam = null
        }
    }

    /**
     *  开始上报轨迹
     *
     * @param serviceId 终端所绑定的鹰眼服务的ID
     * @param terminalId 终端的ID
     */
    private fun startTracker(serviceId: Long, terminalId: Long) {
        val trackId = getTraceId()
        // The previous request is stopped before the new one, so at most one TrackParam is held.
        // That stop's result still comes back through onStopTrackCallback.
        if (lastTrackParam != null) {
            aMapTrackClient.stopTrack(lastTrackParam!!, this)
            lastTrackParam = null
        }
        // trackId comes from getTraceId as text and is parsed to Long, so it must be numeric.
        lastTrackParam = TrackParam(serviceId, terminalId).apply {
            this.trackId = trackId.toLong()
        }
        aMapTrackClient.startTrack(lastTrackParam!!, this)
    }

    companion object {
        /**
         * Lazily created singleton. get() is synchronized, so concurrent first calls build a
         * single instance.
         */
        private var instance: TrackerManager? = null

        private fun getInstance(): TrackerManager? {
            if (instance == null) {
                instance = TrackerManager()
            }
            return instance
        }

        @Synchronized
        fun get(): TrackerManager {
            return getInstance()!!
        }
    }

    override fun onBindServiceCallback(p0: Int, p1: String?) {

    }

    override fun onStartGatherCallback(p0: Int, p1: String?) {
        when (p0) {
            2010 -> LogE(
                "定位采集开启成功！",
                tag
            )
            2009 -> LogE(
                "定位采集开启成功！",
                tag
            )
            else -> LogE("定位采集启动异常," + p0 + " " + p1, tag)
        }
    }

    override fun onStartTrackCallback(p0: Int, p1: String?) {
        when (p0) {
            // These three codes count as a started track. Gathering is requested here, and its
            // result comes back to onStartGatherCallback.
            2005, 2006, 2007 -> {
                LogE("轨迹上报服务启动成功, $p1", tag)
                aMapTrackClient.startGather(this)
                // Set only on a success code. On failure lastTrackParam is cleared.
                isTracking = true
            }
            else -> {
                LogE("轨迹上报服务启动异常, $p1", tag)
                lastTrackParam = null
            }
        }
    }

    override fun onStopGatherCallback(p0: Int, p1: String?) {
        LogE("停止定位采集, status=$p0 msg=$p1", tag)
    }

    /**
     * Any stop result clears isTracking, success or not, including stops issued by startTracker or
     * enableTracker before a restart.
     */
    override fun onStopTrackCallback(p0: Int, p1: String?) {
        isTracking = false
        LogE("停止轨迹上报, status=$p0 msg=$p1", tag)
    }

}

/*
 * Runs a foreground service that keeps one OkHttp WebSocket to the order server open while the
 * user is logged in, turns each incoming JSON message into app events, sounds and dialogs, and
 * periodically uploads the device location. The companion helpers start the service with an
 * action. onStartCommand connects only when no socket is stored, then handleIntent either enables
 * the tracker or takes one location fix and schedules the next one 60 seconds later. Listener
 * callbacks post codes 0, 1 and 2 to a main-looper handler, which stops the retry timer, starts
 * it, or closes the socket. The static instance is set in the constructor and cleared in
 * onDestroy, so the companion helpers can reach the live service.
 */
package com.valdeto.app.service

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.valdeto.app.Injection
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.getToken
import com.valdeto.app.account.isAuth
import com.valdeto.app.account.isLogin
import com.valdeto.app.account.data.LatLngPoint
import com.valdeto.app.arch.ext.disposeLifecycle
import com.valdeto.app.event.EventOrderDelete
import com.valdeto.app.event.EventOrderPayBuy
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderItemNoAuthData
import com.valdeto.app.main.data.OrderMessageType
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.data.SourceOrder
import com.valdeto.app.main.data.TransferNewData
import com.valdeto.app.main.dialog.DialogNewTranser
import com.valdeto.app.main.dialog.DialogOrderTransfer
import com.valdeto.app.main.transfer.OrderTransferActivity
import com.valdeto.app.main.ui.activity.OrderDetailActivity
import com.valdeto.app.main.ui.fragment.TakeTaskFragment
import com.valdeto.app.main.ui.fragment.WaitSendFragment
import com.valdeto.app.main.ui.fragment.WaitTakeFragment
import com.valdeto.app.map.location.LocationBuilder
import com.valdeto.app.map.location.LocationManager
import com.valdeto.app.util.LogE
import com.valdeto.app.util.TransferHelper
import com.valdeto.app.util.playSoundIfNeed
import com.umeng.analytics.MobclickAgent
import com.lxj.xpopup.interfaces.OnConfirmListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketService : LifecycleService() {

    /**
     * Static entry points. Each start helper returns early when isLogin() is false; checkLocation
     * and startTracking also stop any running instance in that case.
     */
    companion object {
        const val ACTION_START_TRACKER = "ACTION_START_TRACKER"
        const val ACTION_UPLOAD_LOCATION = "ACTION_UPLOAD_LOCATION"

        /**
         * Starts the service with ACTION_START_TRACKER, so besides connecting it also enables the
         * tracker. On API 26+ this must be a foreground start, which onCreate meets by calling
         * startForeground.
         */
        fun launchWebSocket(context: Context) {
            if (!isLogin()) {
                return
            }
            LogE("launchWebSocket", "WEBSOCKET_SERVICE")
            val intent = Intent(context, WebSocketService::class.java)
            intent.action = ACTION_START_TRACKER
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * Sends ACTION_UPLOAD_LOCATION, which takes one location fix and schedules the next run.
         * When logged out it stops the live service instead, and onDestroy then cancels the queued
         * location work.
         */
        fun checkLocation(context: Context) {
            if (!isLogin()) {
                instance?.stopSelf()
                return
            }
            val intent = Intent(context, WebSocketService::class.java)
            intent.action = ACTION_UPLOAD_LOCATION
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * Sends the same intent as launchWebSocket. The only difference is that it stops a running
         * instance when the user is logged out.
         */
        fun startTracking(context: Context) {
            if (!isLogin()) {
                instance?.stopSelf()
                return
            }
            val intent = Intent(context, WebSocketService::class.java)
            intent.action = ACTION_START_TRACKER
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * Sets isStop before stopSelf, so disconnect callbacks that arrive during shutdown cannot
         * start the retry timer.
         */
        fun stopService() {
            instance?.isStop = true
            instance?.stopSelf()
        }

        /**
         * Assigned in the constructor and cleared in onDestroy. It is null whenever no service
         * exists, so every use goes through a safe call.
         */
        var instance: WebSocketService? = null
    }

    private val mainScope = MainScope()

    /**
     * Set true by onOpen and cleared by onClosing, onClosed and onFailure. Together with
     * mWebSocket, it decides in onStartCommand whether a new connection is opened.
     */
    private var isConnected = false
    private var isConnecting = false
    /**
     * True once stopping is requested. retryConnect refuses to start a timer while it is set, and
     * each onStartCommand resets it to false.
     */
    private var isStop = false
    /**
     * Assigned only in onOpen, so it stays null while a handshake is pending. It is cleared by
     * closeWebSocket, onClosed and onFailure.
     */
    private var mWebSocket: WebSocket? = null

    /**
     * Hold the last coordinates sent. A fix is uploaded only when it differs from them. Because
     * both start at 0.0, the first fix is sent unless it is exactly 0.0, 0.0.
     */
    private var lastLat = 0.0
    private var lastLng = 0.0

    /**
     * Moves listener events onto the main thread: what 0 stops the retry timer, 1 starts it
     * through retryConnect, and 2 closes the current socket. Messages sent without delay are
     * handled in order, so onFailure's 2 then 1 closes first and schedules reconnects after.
     */
    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    stopTimer()
                }
                1 -> retryConnect()
                2 -> {
                    closeWebSocket()
                }
            }
        }
    }

    /**
     * One client serves the whole service lifetime. The 10 s ping interval lets OkHttp detect a
     * dead socket and report it through onFailure; the 3 s timeouts keep a stalled connect or read
     * short.
     */
    private val mClient: OkHttpClient

    init {
        mClient = OkHttpClient.Builder()
            .pingInterval(10, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .connectTimeout(3, TimeUnit.SECONDS)
            .dispatcher(Dispatcher().apply {
                // With at most one request running, a newWebSocket call made while another
                // handshake is still in flight waits in the dispatcher queue instead of running in
                // parallel. clearConnectQueued relies on this to drop such extra attempts.
                maxRequests = 1
                maxRequestsPerHost = 1
            })
            .build()

        // Publishes this object to the companion before onCreate runs, so stopService and the
        // start helpers can reach it as soon as it exists.
        instance = this
    }

    /**
     * Calls startForeground first, as a service started with startForegroundService must on API
     * 26+. It then initializes the tracker and enables it again whenever EVENT_START_TRACKER
     * arrives through Messenger while this service's lifecycle is active.
     */
    override fun onCreate() {
        super.onCreate()
        LogE("启动WebSocketService  ---> onCreate()", "WEBSOCKET_SERVICE")
        startForeground()
        TrackerManager.get().initTracker()
        Messenger.receiver<String>(this, "EVENT_START_TRACKER") { TrackerManager.get().enableTracker() }
    }

    /**
     * Runs for every start intent. mWebSocket is only set on open, so a start during a pending
     * handshake calls connectOkhttpWebSocket again. That second call is queued behind the running
     * one and removed by clearConnectQueued.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogE("启动WebSocketService  ---> onStartCommand()", "WEBSOCKET_SERVICE")
        isStop = false
        if (mWebSocket == null && !isConnected) {
            connectOkhttpWebSocket()
        }
        handleIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Only the action matters here. START_TRACKER enables the tracker, UPLOAD_LOCATION takes a fix
     * and reschedules, and a null intent or any other action does neither.
     */
    private fun handleIntent(intent: Intent?) {
        val shouldStartLoc = intent?.action == ACTION_UPLOAD_LOCATION

        if (intent?.action == ACTION_START_TRACKER) {
            TrackerManager.get().enableTracker()
        }

        if (shouldStartLoc) {
            // Requests a single fix through the shared LocationManager. The callback compares it
            // with lastLat and lastLng, so a device that has not moved triggers no upload.
            LocationManager.getInstance(KtApplication.instance)
                .build(LocationBuilder().apply {
                    isOkStop = true
                    isOnceLocation = true
                }).startLocation { location ->
                    if (location.errorCode == 0) {
                        val lat = location.latitude
                        val lng = location.longitude
                        if (lastLat != lat || lastLng != lng) {
                            // The cached point is updated before the request is sent, and both
                            // subscribe callbacks ignore the result. The subscription is disposed
                            // together with the service lifecycle.
                            lastLat = lat
                            lastLng = lng

                            //每隔60秒向后台发送坐标信息
                            Injection.userService.locationUpload(LatLngPoint(lat, lng))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({}, {}).disposeLifecycle(this@WebSocketService)


                            LogE("lat=$lat lng=$lng", "LocationWorker")
                        }
                    } else {
                        LogE(
                            "定位失败, " + location.errorCode + " " + location.errorInfo,
                            "LocationWorker"
                        )
                    }
                }


            //60秒后重复该动作
            val locWorkRequest =
                OneTimeWorkRequest.Builder(LocationWorker::class.java).setInitialDelay(60, TimeUnit.SECONDS)
                    .build()
            LogE("new Work " + locWorkRequest.id, "LocationWorker")
            // The next run is enqueued whether or not this fix succeeded. REPLACE under the unique
            // name ACTION_UPLOAD_LOCATION keeps at most one pending LocationWorker, so repeated
            // checkLocation calls restart the 60 s delay instead of stacking runs.
            WorkManager.getInstance(KtApplication.instance)
                .enqueueUniqueWork(
                    ACTION_UPLOAD_LOCATION, ExistingWorkPolicy.REPLACE, locWorkRequest
                )
        }
    }


    /**
     * Starts an asynchronous handshake; the socket is only delivered later, through
     * mWebSocketListener.onOpen. Without a token it returns before setting isConnecting and opens
     * nothing.
     */
    private fun connectOkhttpWebSocket() {
        LogE("connectOkhttpWebSocket", "WEBSOCKET_SERVICE")
        val token = getToken()
        if (token.isNullOrEmpty()) {
            LogE("connectOkhttpWebSocket isConnecting=$isConnecting or token is empty", "WEBSOCKET_SERVICE")
            return
        }

        isConnecting = true
        // Replaces the first "http" in SERVER_URL with "ws", so an https base becomes wss and an
        // http base becomes ws. The path order/ws/order/ and the token are appended directly, so
        // SERVER_URL needs a trailing slash.
        val url = "${com.valdeto.app.BuildConfig.SERVER_URL.replaceFirst("http", "ws")}order/ws/order/${getToken()}"

        val mRequest = Request.Builder().url(url).build()

        mClient.newWebSocket(mRequest, mWebSocketListener)
        // Runs right after enqueueing. If another handshake still occupies the single dispatcher
        // slot, the call just made is among those cancelled.
        clearConnectQueued()
    }

    /**
     * Requests a normal closure with code 1000, which the listener treats as deliberate and does
     * not reconnect after. isConnected is left for the close callbacks to clear.
     */
    private fun closeWebSocket() {
        LogE("closeWebSocket", "WEBSOCKET_SERVICE")
        mWebSocket?.close(1000, "USER_SHUTDOWN")
        mWebSocket = null
        isConnecting = false
    }

    /**
     * Cancels every call waiting in the dispatcher queue. In this service the client only makes
     * websocket calls, so these are connection attempts made while another handshake was still
     * running.
     */
    private fun clearConnectQueued() {
        val runningCalls = mClient.dispatcher.runningCallsCount()
        val queuedCalls = mClient.dispatcher.queuedCallsCount()
        LogE("RunningCalls=$runningCalls, QueuedCalls=$queuedCalls", "WEBSOCKET_SERVICE")
        if (queuedCalls > 0) {
            mClient.dispatcher.queuedCalls().forEach {
                it.cancel()
            }
        }
    }

    /**
     * Callbacks arrive on OkHttp's threads, so timer and socket work is handed to the main-looper
     * handler rather than done inline.
     */
    private val mWebSocketListener: WebSocketListener = object : WebSocketListener() {

        // Stores the live socket and posts 0, which stops any reconnect timer now that a
        // connection has succeeded.
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            isConnected = true
            isConnecting = false
            mWebSocket = webSocket
            handler.sendEmptyMessage(0)
            LogE("onOpen --->  WebSocket已经打开了  ", "WEBSOCKET_SERVICE")
        }

        // Every message posts 0, whether or not it parses. Parse errors are caught here, so a
        // malformed message only produces a log line.
        override fun onMessage(webSocket: WebSocket, message: String) {
            super.onMessage(webSocket, message)
            handler.sendEmptyMessage(0)
            try {
                parseMessage(message)
                LogE("新的消息来了 $message", "WEBSOCKET_SERVICE")
            } catch (e: Exception) {
                LogE("onMessage --->  解析消息异常了-->" + e.localizedMessage, "WEBSOCKET_SERVICE")
            }
        }

        // The peer started the close. A code other than 1000 is reported to analytics and posts 2
        // so this side closes too; reconnecting is left to onClosed.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            isConnected = false
            isConnecting = false
            if (code != 1000) {
                MobclickAgent.onEventObject(
                    KtApplication.instance,
                    "websocket_closing",
                    mapOf("reason" to reason)
                )
                handler.sendEmptyMessage(2)
            }
            LogE(
                "onClosing --->  WebSocket已经关闭了！code=$code  reason=$reason",
                "WEBSOCKET_SERVICE"
            )
        }

        // A code other than 1000 posts 1 to start the retry timer. A 1000 close ends the
        // connection without retries, for example after closeWebSocket or a normal close from the
        // server.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            mWebSocket = null
            isConnected = false
            isConnecting = false
            if (code != 1000) {
                handler.sendEmptyMessage(1)
                MobclickAgent.onEventObject(
                    KtApplication.instance,
                    "websocket_closed",
                    mapOf("reason" to reason)
                )
            }
            LogE(
                "onClose --->  WebSocket已经关闭了！code=$code  reason=$reason",
                "WEBSOCKET_SERVICE"
            )
        }

        // Covers handshake errors, timeouts and missed pings. It posts 2 then 1 to close any
        // stored socket and start retrying. retryConnect does nothing while a timer exists, so
        // repeated failures during retries do not add timers.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            mWebSocket = null
            isConnected = false
            isConnecting = false
            handler.sendEmptyMessage(2)
            handler.sendEmptyMessage(1)
            MobclickAgent.onEventObject(
                KtApplication.instance,
                "websocket_failure",
                mapOf("reason" to t.message.toString())
            )
            LogE("onError --->  WebSocket出错了！ " + t.localizedMessage, "WEBSOCKET_SERVICE")
        }
    }

    /**
     * Dispatches on the top-level type string and ignores messages with no type or an unknown one.
     * Invalid JSON makes parseObject throw, which onMessage catches. Each handler parses the raw
     * message again.
     */
    private fun parseMessage(message: String) {
        val json = JSON.parseObject(message)
        if (json.containsKey("type")) {
            val type = json.getString("type")
            when {
                type == OrderMessageType.ADD_.type -> {
                    playSoundIfNeed()
                    sendMessageNewOrder(message) //订单新增
                }
                type == OrderMessageType.DELETE_.type -> {
                    sendMessageDeleteOrder(message) //订单删除
                }
                type == OrderMessageType.PAGE_.type -> {
                    parseOrderList(message) //批量订单全量刷新
                }
                type == OrderMessageType.CANCEL.type -> {
                    playSoundIfNeed(R.raw.alert_cancel)
                    parseCancelOrder(message) //订单取消
                }
                type == OrderMessageType.TRANSFER_APPLY.type -> {
                    playSoundIfNeed(R.raw.transfer_new)
                    parseNewTransfer(message)//转单申请
                }
                type == OrderMessageType.TRANSFER_ORDER.type -> {
                    sendTransferNewOrder(message)//转单成功,新转入的单
                }
                type == OrderMessageType.TRANSFER_RESULT.type -> {
                    parseTransferResult(message)//转单申请结果
                }
                type == "buyOrderPay"-> {
                    parsebuyOrderPay(message) //买单支付
                }
                type == "orderDesignate" ->{
                    parseOrderDesignate(message) //订单指派
                }
                type == "beOrderReassign" -> {
                    parseBeOrderReassign(message) //被调配订单通知
                }
                type == "orderReassign" -> {
                    parseOrderReassign(message) //已转单订单通知
                }
            }
        }
    }

    /**
     * Handles an order moved onto this user. It sends code 3 with YQH when orderStatus is at or
     * past HAD_TAKE and YDD otherwise, then shows the transfer dialog. A missing orderStatus or
     * orderPrice reads as 0 through getIntValue.
     */
    private fun parseOrderReassign(message: String) {
        playSoundIfNeed(R.raw.alert_designate_in)
        val jsonObject = JSON.parseObject(message)
        val statusObj = jsonObject.getJSONObject("data")
        val deliveryman = statusObj.getString("deliveryman")
        val tansferTyp = statusObj.getString("tansferTyp")
        val orderStatus = statusObj.getIntValue("orderStatus")
        val orderPrice = statusObj.getIntValue("orderPrice")
        if(orderStatus >= OrderStatus.HAD_TAKE.status){
            Messenger.sendCode(3, OrderParamStatus.YQH.value)
        }else{
            Messenger.sendCode(3, OrderParamStatus.YDD.value)
        }
        showBgDialog {
            val orderTransfer = DialogOrderTransfer(it)
            orderTransfer.deliveryman = deliveryman
            orderTransfer.operator = tansferTyp
            orderTransfer.operatorTitle = "转单方式"
            orderTransfer.title = "订单调入"
            orderTransfer.orderStatus =orderStatus
            orderTransfer.orderPrice = orderPrice

            XPopup.Builder(it)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(orderTransfer)
                .show()
        }
    }

    /**
     * Shows the same dialog as parseOrderReassign, but with the operator field and its own titles.
     * It sends code 2 with true instead of a status-dependent code 3.
     */
    private fun parseOrderDesignate(message: String) {
        playSoundIfNeed(R.raw.alert_designate_in)
        val jsonObject = JSON.parseObject(message)
        val statusObj = jsonObject.getJSONObject("data")
        val deliveryman = statusObj.getString("deliveryman")
        val operator = statusObj.getString("operator")
        val orderStatus = statusObj.getIntValue("orderStatus")
        val orderPrice = statusObj.getIntValue("orderPrice")
        Messenger.sendCode(2, true)
        showBgDialog {
            val orderTransfer = DialogOrderTransfer(it)
            orderTransfer.deliveryman = deliveryman
            orderTransfer.operator = operator
            orderTransfer.operatorTitle = "调度人"
            orderTransfer.title = "新订单指派"
            orderTransfer.orderStatus =orderStatus
            orderTransfer.orderPrice = orderPrice
            XPopup.Builder(it)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(orderTransfer)
                .show()
        }
    }

    /**
     * Same flow as parseOrderReassign, with its own sound and titles. For example, an orderStatus
     * below HAD_TAKE sends code 3 with YDD.
     */
    private fun parseBeOrderReassign(message: String) {//被调配订单通知
        playSoundIfNeed(R.raw.alert_reassign_out)
        val jsonObject = JSON.parseObject(message)
        val statusObj = jsonObject.getJSONObject("data")
        val deliveryman = statusObj.getString("deliveryman")
        val tansferTyp = statusObj.getString("tansferTyp")
        val orderStatus = statusObj.getIntValue("orderStatus")
        val orderPrice = statusObj.getIntValue("orderPrice")
        if(orderStatus >= OrderStatus.HAD_TAKE.status){
            Messenger.sendCode(3, OrderParamStatus.YQH.value)
        }else{
            Messenger.sendCode(3, OrderParamStatus.YDD.value)
        }
        showBgDialog {
            val orderTransfer = DialogOrderTransfer(it)
            orderTransfer.deliveryman = deliveryman
            orderTransfer.operator = tansferTyp
            orderTransfer.operatorTitle = "调度方式"
            orderTransfer.title = "订单调出"
            orderTransfer.orderStatus =orderStatus
            orderTransfer.orderPrice = orderPrice

            XPopup.Builder(it)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(orderTransfer)
                .show()
        }
    }

    /**
     * payType and orderId are assigned to non-null Kotlin types. If either is missing, the
     * assignment throws, onMessage catches it, and no EventOrderPayBuy is posted.
     */
    private fun parsebuyOrderPay(message: String) {
        val jsonObject = JSON.parseObject(message)
        val statusObj = jsonObject.getJSONObject("data")
        val payType: Int = statusObj.getInteger("payType")
        val orderId: String = statusObj.getString("orderId")
        val event = LiveEventBus.get(EventOrderPayBuy::class.java)
        event.post(EventOrderPayBuy(orderId, payType))
    }

    /**
     * Only a successful transfer deletes the order locally through EVENT_DELETE_ORDER. In both
     * cases the result dialog is shown and removeTransferring runs on the main thread. A missing
     * result throws before any of this happens.
     */
    private fun parseTransferResult(message: String) {
        val jsonObject = JSON.parseObject(message)
        val statusObj = jsonObject.getJSONObject("data")
        val result: Boolean = statusObj.getBoolean("result")
        val orderId: String = statusObj.getString("orderId")

        if (result) {
            Messenger.send("EVENT_DELETE_ORDER", EventOrderDelete(orderId))
        }
        showTransferResultDialog(result, orderId)
        handler.post {
            TransferHelper.removeTransferring(orderId)
        }
    }

    /**
     * On failure the confirm button offers another transfer and opens OrderTransferActivity for
     * the same order. On success there is no listener, and the result flag is passed as the
     * hide-cancel argument, so a single dismiss button shows.
     */
    private fun showTransferResultDialog(result: Boolean, orderId: String) {
        //弹出转单结果框
        if (result) { //转单成功
            playSoundIfNeed(R.raw.transfer_accept)
        } else {
            playSoundIfNeed(R.raw.transfer_reject)
        }
        showBgDialog {
            XPopup.Builder(it).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                    if (result) "转单成功" else "转单失败",
                    if (result) "您的转单请求已被接受" else "您的转单请求已被拒绝",
                    "我知道了",
                    if (result) "我知道了" else "再次转单",
                    if (result) null else OnConfirmListener {
                        OrderTransferActivity.start(it, orderId)
                    },
                    null,
                    result,
                    R.layout.dialog_app_confirm
                ).show()
        }
    }

    /**
     * Runs body on the UI thread with the current activity. With no current activity, the dialog
     * is dropped. While the activity is finishing or destroyed, it checks again every second until
     * mCurActivity is usable or becomes null.
     */
    private fun showBgDialog(body: (Activity) -> Unit) {
        ThreadUtils.runOnUiThread {
            val curActivity =
                KtApplication.mCurActivity ?: return@runOnUiThread
            if (curActivity.isDestroyed || curActivity.isFinishing) {
                ThreadUtils.runOnUiThreadDelayed({
                    showBgDialog(body)
                }, 1000)
            } else {
                body(curActivity)
            }
        }
    }

    /**
     * Unlike showBgDialog, a missing or closing activity does not lead to a retry. The raw message
     * is added to transferChannel with the current time. The dialog itself is shown on the
     * activity's UI thread.
     */
    private fun parseNewTransfer(message: String) {
        val jsonObject = JSON.parseObject(message)
        val statusObj = jsonObject.getJSONObject("data")
        val transferNewData = statusObj.toJavaObject(TransferNewData::class.java)
        KtApplication.mCurActivity?.let { activity ->
            if (activity.isDestroyed || activity.isFinishing) {
                addToChannelBuffer(message)
            } else {
                activity.runOnUiThread {
                    XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            DialogNewTranser(activity).apply {
                                this.transferNewData = transferNewData
                            }
                        )
                        .show()
                }
            }
        } ?: addToChannelBuffer(message)

    }

    private fun addToChannelBuffer(message: String) {
        KtApplication.transferChannel.add(
            KtApplication.ChannelEvent(message, System.currentTimeMillis())
        )
    }

    /**
     * Collects the cancel fields into one map, publishes it as EVENT_CANCEL_ORDER, and then shows
     * the dialog. Fields missing from data become null map values, which showGlobalDialog
     * defaults.
     */
    private fun parseCancelOrder(message: String) {
        val jsonObject = JSON.parseObject(message)
        val statusObj = jsonObject.getJSONObject("data")
        val newStatus = statusObj.getString("newStatus")
        val orderId = statusObj.getString("orderId")
        val oldStatus = statusObj.getString("oldStatus")
        val reason = statusObj.getString("reason")
        val storeName = statusObj.getString("storeName")
        val source = statusObj.getString("source")
        val ticketNo = statusObj.getString("ticketNo")

        val params = mapOf(
            "id" to orderId,
            "newStatus" to newStatus,
            "oldStatus" to oldStatus,
            "reason" to reason,
            "storeName" to storeName,
            "source" to source,
            "ticketNo" to ticketNo
        )

        Messenger.send("EVENT_CANCEL_ORDER", params)

        showGlobalDialog(params)
    }

    /**
     * Returns without a dialog when oldStatus is missing. A non-numeric value makes toInt throw,
     * which onMessage catches after the event has already been sent. source defaults to 0, and
     * there is no retry when no usable activity exists.
     */
    private fun showGlobalDialog(params: Map<String, String>) {
        val id = params["id"]
        val oldStatus = params["oldStatus"]?.toInt() ?: return
        val storeName = params["storeName"] ?: ""
        val source = params["source"]?.toInt() ?: 0
        val ticketNo = params["ticketNo"] ?: ""
        val reason = params["reason"] ?: "其他原因"

        val curActivity =
            KtApplication.mCurActivity ?: return  // 如果不在前台，返回
        if (curActivity.isDestroyed || curActivity.isFinishing) {
            return
        }

        curActivity.runOnUiThread {
            // Orders whose old status is below HAD_TAKE count as isPlan. Their title omits the
            // request to return goods, and the detail screen is launched with 1 instead of 2.
            val isPlan = oldStatus < OrderStatus.HAD_TAKE.status
            val title = if (!isPlan) {
                "您的“${storeName} ${
                    SourceOrder.ordinal(
                        source
                    ).idName
                }${ticketNo}”订单，已被商家取消，请尽快退回货物！"
            } else {
                "您的“${storeName} ${
                    SourceOrder.ordinal(
                        source
                    ).idName
                }${ticketNo}”订单，已被商家取消！"
            }
            val content = "取消原因: ${reason}"

            XPopup.Builder(curActivity).asConfirm(
                title,
                content,
                "我知道了",
                "查看详情",
                {
                    OrderDetailActivity.launch(
                        curActivity,
                        id,
                        if (isPlan) 1 else 2,
                        isPlan
                    )
                    // If the current screen is already the detail screen for this order, it is
                    // finished after the new one is launched, leaving only the fresh copy.
                    if (curActivity is OrderDetailActivity && id == curActivity.id) {
                        curActivity.finish()
                    }
                },
                null,
                false,
                R.layout.dialog_app_confirm
            ).show()
        }
    }

    /**
     * Parses the message first, so invalid JSON throws before anything is sent. The whole raw
     * message is then forwarded as EVENT_REFRESH_TAKE_LIST.
     */
    private fun parseOrderList(message: String?) {
        message?.let {
            val jsonObject = JSON.parseObject(it)
            val statusObj = jsonObject.getJSONObject("data")

            Messenger.send("EVENT_REFRESH_TAKE_LIST", message)
        }
    }

    /**
     * getString returns data as text whether it arrives as a quoted string, as in the example, or
     * as a nested object. Gson reads that text into OrderItemData or OrderItemNoAuthData,
     * depending on isAuth, for the matching TakeTaskFragment event. Any failure falls back to a
     * full list refresh.
     */
    private fun sendMessageNewOrder(message: String) {
        //  "data":"{\"id\":\"111\"}"
        try {
            val dataStr = JSON.parseObject(message).getString("data")
            if (isAuth()) {
                val data = GsonUtils.fromJson(Injection.gson, dataStr, OrderItemData::class.java)
                TakeTaskFragment.newInstance.viewModel.newOrderLiveEvent.postValue(data)
            } else {
                val data = GsonUtils.fromJson<OrderItemData>(
                    Injection.gson,
                    dataStr,
                    OrderItemNoAuthData::class.java
                )
                TakeTaskFragment.newInstance.viewModel.newOrderNoAuthLiveEvent.postValue(data)
                LogUtils.d("parse result=$data")
            }
        } catch (e: Exception) {
            Messenger.send("EVENT_REFRESH_TAKE_LIST", message)
        }

    }

    /**
     * Orders with status 3 or 4 go to WaitTakeFragment's feed, and every other status goes to
     * WaitSendFragment's; for example, status 5 lands in WaitSend. A parse failure triggers a list
     * refresh instead.
     */
    private fun sendTransferNewOrder(message: String) {
        try {
            val dataStr = JSON.parseObject(message).getString("data")
            val data = GsonUtils.fromJson(Injection.gson, dataStr, OrderItemData::class.java)

            if (arrayOf(3, 4).contains(data.status)) {
                WaitTakeFragment.newInstance.viewModel.newOrderLiveEvent.postValue(data)
            } else {
                WaitSendFragment.newInstance.viewModel.newOrderLiveEvent.postValue(data)
            }
        } catch (e: Exception) {
            Messenger.send("EVENT_REFRESH_TAKE_LIST", message)
        }
    }

    /**
     * Accepts both shapes shown in the comments. It first reads data as an object holding orderId.
     * If that throws, it reads data as the id itself, and only when both fail is the list
     * refreshed.
     */
    private fun sendMessageDeleteOrder(message: String) {
//  "data":"{orderId:2131231231}"
        // "data":"2131231231"
        val jsonObject = JSON.parseObject(message)
        try {
            val prderId = jsonObject.getJSONObject("data").getString("orderId")
            TakeTaskFragment.newInstance.viewModel.orderDeleteLiveEvent.postValue(prderId)
        } catch (e: Exception) {
            try {
                val prderId = jsonObject.getString("data")
                TakeTaskFragment.newInstance.viewModel.orderDeleteLiveEvent.postValue(prderId)
            } catch (e: Exception) {
                Messenger.send("EVENT_REFRESH_TAKE_LIST", message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Below API 26 nothing happens here. On 26+ it creates the channel, which is a no-op if the
     * channel already exists, and posts a minimum-priority notification under id 133.
     */
    private fun startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "websocket_service"
            val channel = NotificationChannel(
                channelId, "订单推送服务", NotificationManager.IMPORTANCE_DEFAULT
            )
            NotificationManagerCompat.from(this)
                .createNotificationChannel(channel)
            val notification = NotificationCompat.Builder(this, channelId)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build()
            startForeground(133, notification)
            LogE("startForeground", "WEBSOCKET_SERVICE")
        }
    }

    /**
     * Sets isStop before closing, so the shutdown cannot schedule retries. It then stops the
     * timer, closes with code 1000, cancels the pending location work, removes the notification,
     * disables the tracker, cancels mainScope and clears instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        isStop = true
        instance?.stopTimer()
        instance?.closeWebSocket()

        WorkManager.getInstance(KtApplication.instance).cancelUniqueWork(ACTION_UPLOAD_LOCATION)
        stopForeground(true)
        TrackerManager.get().disabledTracker()

        mainScope.cancel()

        instance = null
        LogE("WEBSOCKET_SERVICE", "Service Destroy")
    }

    /**
     * Non-null exactly while reconnect attempts are scheduled; retryConnect uses this as its
     * guard.
     */
    var timer: Timer? = null
    /**
     * The first attempt comes after 1 s, then one every 5 s on the Timer's own thread, until a 0
     * message calls stopTimer. Each tick connects even if an attempt is still running; the single
     * dispatcher slot queues that extra call and clearConnectQueued cancels it.
     */
    private fun retryConnect() {
        if (timer == null && !isStop) {
            val token = getToken()
            //如果连接的时候没有token就不再尝试连接了 应该是已经退出登录
            if (!token.isNullOrEmpty()) {
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        LogE("WebSocket失去连接，正在重新连接中...", "WEBSOCKET_SERVICE")
                        connectOkhttpWebSocket()
                    }
                }, 1000, 5000)
            }
        }
    }

    /**
     * Cancelling the Timer drops all pending ticks. Resetting it to null lets the next failure
     * start a new one.
     */
    private fun stopTimer() {
        LogE("可以stopTimer了", "WEBSOCKET_SERVICE")
        timer?.cancel()
        timer = null
    }
}

package com.valdeto.app.main.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valdeto.app.account.getToken
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.EventOrderDelete
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.binder.WaitSendItemBinder
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.ui.MainActivity
import com.valdeto.app.util.LogE
import com.valdeto.app.util.MainThreadUtils
import com.valdeto.app.util.playAlertSoundIfNeed
import com.valdeto.app.util.showConfirm
import java.util.Timer
import java.util.TimerTask

/**
 * 待派单
 */
class WaitSendFragment : BaseOrderFragment() {

    companion object {
        /**
         * Created lazily once, so every caller of newInstance gets the same fragment object.
         */
        val newInstance by lazy { WaitSendFragment() }
        /**
         * The flag lives in the companion, so all instances share it and it outlasts view
         * recreation. scanOrder clears it each time it starts a timer, so the alert sound plays at
         * most once per scan run.
         */
        var hadAlerted = false //是否已经提示过 即将过期
    }

    /**
     * This is non-null only while a scan is running. scanOrder checks it to avoid starting a
     * second timer, and stopScanOrder clears it.
     */
    var timer: Timer? = null
    /**
     * onRefresh and onLoadMore set this before each request, so the list observers know whether to
     * replace the items or append to them.
     */
    var isRefresh = true
    /**
     * A 1-based page index passed to getHadTakeList. A refresh resets it to 1 and each load-more
     * advances it by one.
     */
    var curPage = 1
    var PAGE_SIZE = 10

    override fun getRefreshConfig(): RefreshConfig = RefreshConfig()

    override fun initViewModel() {
        viewModel.launchCameraEvent.observe(this) {
            checkPermissionAndLaunchCamera(it)
        }
        viewModel.hadOrderCountLiveData.observe(this) {
            Messenger.sendCode(13, it)
        }
        viewModel.orderStatusChangeEvent.observe(this, ::onOrderStatusChanged)
        viewModel.uploadProcessEvent.observe(this) { event ->
            when {
                // Upload progress codes: 0 shows the loading dialog, 1 dismisses it, and any other
                // code offers a retry.
                event.code == 0 -> {
                    showLoading("正在上传照片中, 请稍后")
                }
                event.code == 1 -> {
                    dismissLoading()
                }
                else -> {
                    showRetryUploadDialog()
                }
            }
        }
        viewModel.hadReceivedListData.observe(this) { data ->
            showErrorTips(false)
            if (isRefresh) { //如果是刷新
                items.clear()
            }
            items.addAll(data)
            adapter.notifyDataSetChanged()
            hidNoOrderView()
            hasMoreData()
            loadDone()
            // Every successful page load tries to start the expiry scan. scanOrder ignores the
            // call if a timer already exists.
            scanOrder()
        }
        viewModel.statusLiveData.observeNotSticky(this) { event ->
            if (event.code == 555 && items.isNotEmpty()) {
                showErrorTips(true)
                // A failed load-more gives its page back, so the next one asks for it again.
                if (!isRefresh) curPage--
            } else {
                showErrorTips(false)
                if (isRefresh) {
                    showNoOrderView()
                    items.clear()
                    adapter.notifyDataSetChanged()
                }
                noMoreData()
            }
            loadDone()
            stopScanOrder()
        }
        viewModel.newOrderLiveEvent.observe(this, ::addItemData)
        Messenger.receiverCode(this, this::onMessageEvent)
        Messenger.receiver<EventOrderDelete>(this, "EVENT_DELETE_ORDER") {
            removeItemData(it.orderId)
        }
        Messenger.receiver(this, "EVENT_CANCEL_ORDER", this::onOrderCanceling)
        Messenger.receiver<String>(this, "EVENT_RECOVER_ORDER") {
            onRefresh()
        }
        // The first page is requested only after all observers above are registered, so its result
        // reaches them.
        viewModel.getHadTakeList(curPage, PAGE_SIZE)
    }

    fun contactShop(tel: String, phoneNo: String) {
        viewModel.callUserPhone(requireActivity(), tel, phoneNo)
    }

    override fun onRegisterItemBinder() {
        adapter.register(OrderItemData::class.java, WaitSendItemBinder(this, viewModel))
    }

    override fun onRefresh() {
        // Load-more is re-enabled before page 1 is fetched again, since an earlier failure may
        // have turned it off.
        hasMoreData()
        isRefresh = true
        curPage = 1
        viewModel.getHadTakeList(curPage, PAGE_SIZE)
    }

    override fun onLoadMore() {
        isRefresh = false
        curPage++
        viewModel.getHadTakeList(curPage, PAGE_SIZE)
        loadDone()
    }

    /**
     * 扫描是否有即将快超时的订单
     */
    private fun scanOrder() {
        // Returns early when a timer is already running or no token is present, so repeated loads
        // never stack timers.
        if (timer != null || getToken().isNullOrEmpty()) return
        hadAlerted = false
        timer = Timer()
        // The first check runs after 1 second, then every 60 seconds on the timer's own thread.
        // The adapter refresh is posted to the main thread because views may only be touched
        // there.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                parseOrder()
                MainThreadUtils.post {
                    adapter.notifyDataSetChanged()
                }
            }
        }, 1000, 60000)
    }

    /**
     * 检查列表中是否有即将超时的订单
     */
    private fun parseOrder() {
        LogE("开始扫描了")
        // Scans the list value last delivered by the view model, not the adapter's items.
        val items = viewModel.hadReceivedListData.value
        if (items != null) {
            for (it in items) {
                val outDt = it.expectedDelivery - System.currentTimeMillis()
                // Minutes left are truncated toward zero. With 5 min 59 s left, 359000 / 60000 =
                // 5, which matches. With 6 min left the result is 6, which does not. An overdue
                // order gives a negative value and also matches. Orders with status 51 are
                // skipped.
                if (outDt / (1000 * 60) <= 5 && it.status != 51) {
                    if (!hadAlerted) {
                        playAlertSoundIfNeed()
                        hadAlerted = true
                    }
                    // Code 14 is sent on every tick while any near-due order exists, but
                    // hadAlerted limits the sound to once. When no order matches, code 15 is sent
                    // instead.
                    Messenger.sendCode(14, 14)
                    return //发现一个订单即将超时 就直接返回
                }
            }
        }
        Messenger.sendCode(15, 15)
    }

    private fun stopScanOrder() {
        timer?.cancel()
        timer = null
        // Stopping sends the same code 15 as a tick that finds no near-due order.
        Messenger.sendCode(15, 15)
        LogE("停止扫描了")
    }

    /**
     * 检查权限后再传到Activity
     */
    private fun checkPermissionAndLaunchCamera(uri: Uri) {
        // Only a granted permission goes on to the camera. A denial ends here without further
        // action.
        checkAndRequestPermission(arrayOf("android.permission.CAMERA"), "需要相机权限才能进行下一步操作!") { isGrant, _ ->
            if (isGrant) takePictureOnActivity(uri)
        }
    }

    private fun takePictureOnActivity(uri: Uri) {
        // The cast gives null when the host is not a MainActivity, and then no camera is launched.
        val activity = lifecycleActivity as? MainActivity
        activity?.launchCamera(uri, "wait_send")
    }

    /**
     * 拍照的结果
     */
    fun onTakePictureResult(it: Boolean?) {
        // Drops a camera result that arrives after the fragment has left its activity.
        if (isDetached || !isAdded) return
        viewModel.makeCameraResult(it)
    }

    private fun showRetryUploadDialog() {
        // Confirming retries the upload by passing a successful camera result back to the view
        // model.
        requireActivity().showConfirm("", "图片上传失败, 是否重试?", confirmListener = {
            viewModel.makeCameraResult(true)
        })
    }

    /**
     * 处理订单相关的消息
     *
     * @param event 事件
     */
    fun onMessageEvent(event: EventBusMsg<Int>) {
        when (event.code) {
            3 -> { //订单状态变更
                // Only these two status values trigger a reload. Other status changes leave the
                // list as it is.
                if (event.data == OrderParamStatus.YQH.value || event.data == OrderStatus.HAD_SENDED.status) {
                    onRefresh()
                }
            }
            5 -> { //订单item回显
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scan ends with the view. After recreation, the next successful load starts a new
        // one.
        stopScanOrder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

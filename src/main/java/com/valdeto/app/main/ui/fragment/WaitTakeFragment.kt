/*
 * Shows the list of orders waiting to be taken and pages it through viewModel.getWaitTakeList. A
 * refresh resets to page 1 and replaces the list, while load-more moves to the next page and
 * appends. ViewModel LiveData fills or empties the list, and LiveEventBus and Messenger events can
 * refresh it, remove an order or report a cancellation. The pay-request dialog's photo flow also
 * runs here. Camera and picker launchers registered in onAttach pass their results to payDialog,
 * and isFromDialog picks whether the camera opens here or on MainActivity, which reports back
 * through onTakePictureResult.
 */
package com.valdeto.app.main.ui.fragment

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.EventOrderDelete
import com.valdeto.app.event.EventOrderPayBuy
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.binder.WaitTakeItemBinder
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.dialog.DialogPayRequest
import com.valdeto.app.main.ui.MainActivity
import com.valdeto.app.permission.IPermissionCallback
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.util.callPhone
import com.valdeto.app.util.showConfirm

/**
 * 描述: 等待接单
 */
class WaitTakeFragment : BaseOrderFragment() {


    private var isFromDialog: Boolean = false

    private var payDialog: DialogPayRequest? = null


    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>

    private lateinit var pictureLauncher: ActivityResultLauncher<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration happens in onAttach because registerForActivityResult must be called before
        // the fragment reaches STARTED. The callback receives whether the photo was saved.
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) {
            payDialog?.onCameraTaked(it)
        }

        pictureLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
            // GetContent hands back a null Uri when the user cancels, and the dialog receives that
            // null unchanged.
            payDialog?.onPictureGeted(it)
        }
    }

    override fun initViewModel() {


        viewModel.launchCameraEvent.observe(this) {
            // A camera request from the ViewModel clears the flag so it goes through MainActivity
            // instead of this fragment's launcher.
            isFromDialog = false
            checkPermissionAndLaunchCamera(it)
        }


        viewModel.hadOrderCountLiveData.observe(this) {
                Messenger.sendCode(12, it)
        }

        viewModel.uploadProcessEvent.observe(this) {
                // Code 0 shows the loading text and 1 hides it. Any other code is treated as a
                // failure and offers a retry.
                when (it.code) {
                    0 -> showLoading("正在上传照片中, 请稍后")
                    1 -> dismissLoading()
                    else -> showRetryUploadDialog()
                }
            }


        viewModel.hadReceivedListData.observe(this) {
            //已接单数据回调
            showErrorTips(false)
            // A refresh drops earlier pages, while load-more appends. For example, page 1 with 10
            // items followed by page 2 with 10 leaves 20.
            if (isRefresh) {
                items.clear()
            }
            items.addAll(it)
            adapter.notifyDataSetChanged()
            hidNoOrderView()
            loadDone()
        }


        viewModel.statusLiveData.observeNotSticky(this) {

            // Code 555 counts as an error only while the list has content. The same code on an
            // empty first refresh goes to the else branch, which shows the no-order view and stops
            // further loading.
            if (it.code == 555 && items.isNotEmpty()) {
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
            // Called after both branches so that either outcome ends the current load.
            loadDone()
        }




        viewModel.newOrderLiveEvent.observe(this) {
            addItemData(it)
        }

        //临时支付成功，刷新等待接单
        LiveEventBus.get(EventOrderPayBuy::class.java)
            .observe(this) {
                // A successful temporary payment reloads from page 1.
                onRefresh()
            }

        Messenger.receiverCode(this) {
            onMessageEvent(it)
        }

        Messenger.receiver<EventOrderDelete>(this, "EVENT_DELETE_ORDER") {
            // Removes the order whose orderId matches the delete event.
            removeItemData(it.orderId)
        }

        Messenger.receiver<Map<String, String>>(this,"EVENT_CANCEL_ORDER"){
            onOrderCanceling(it)
        }
    }

    fun onMessageEvent(event: EventBusMsg<Int>) {
        // Codes 2 and 3 reload from page 1, and code 5 only redraws the current items. Other codes
        // are ignored.
        when (event.code) {
            2 -> onRefresh()
            3 -> onRefresh()
            5 -> adapter.notifyDataSetChanged()
        }
    }


    /**
     * 拍照前检查相机权限, 来自弹窗时用本页的拍照入口, 否则交给 MainActivity
     */
    private fun checkPermissionAndLaunchCamera(uri: Uri) {

        checkAndRequestPermission(arrayOf(Manifest.permission.CAMERA), "需要相机权限才能进行下一步操作!") { isGrant, _ ->
            if (isGrant) {

                // A denied permission falls through and does nothing here.
                if (isFromDialog) {
                    cameraLauncher.launch(uri)
                } else {
                    takePictureOnActivity(uri)
                }

            }
        }

    }

    private fun takePictureOnActivity(uri: Uri) {
        (lifecycleActivity as? MainActivity)?.launchCamera(uri, "wait_take")
    }

    fun onTakePictureResult(isTaken: Boolean?) {
        // The photo result can arrive after the fragment is detached or removed. In that case it is ignored.
        if (isDetached || !isAdded) return
        viewModel.makeCameraResult(isTaken)
    }


    /**
     * Page numbers start at 1. Only onRefresh resets the counter, and onLoadMore advances it.
     */
    var curPage: Int = 1
    var PAGE_SIZE: Int = 10

    /**
     * Decides whether the next list result replaces the items or is appended to them.
     */
    var isRefresh: Boolean = true

    /**
     * Built lazily because it needs viewModel. Its data observer is registered in
     * onRegisterItemBinder and removed in onDestroyView.
     */
    private val itemBinder: WaitTakeItemBinder by lazy { WaitTakeItemBinder(viewModel, this) }

    override fun onRegisterItemBinder() {
        adapter.register(OrderItemData::class.java, itemBinder)
        itemBinder.registerDataObserver()
    }


    override fun initData() {
        super.initData()
        viewModel.getWaitTakeList(curPage, PAGE_SIZE)
    }

    override fun onRefresh() {
        // Loading is re-enabled before resetting, so a list that earlier hit noMoreData can page
        // again.
        hasMoreData()
        isRefresh = true
        //刷新
        curPage = 1

        viewModel.getWaitTakeList(curPage, PAGE_SIZE)
    }

    /**
     * 联系商家
     */
    fun contactShop(tel: String) {

        val perms = arrayOf(Manifest.permission.CALL_PHONE)
        checkAndRequestPermission(perms, "拨打电话需要开启权限哦", object : IPermissionCallback {

            override fun callBack(isGrant: Boolean, permission: String?) {

                if (isGrant) {
                    callPhone(context = context, phone = tel)
                } else {
                    ToastUtil.toast("授予拨打电话权限后才可以拨打电话")
                }

            }
        })
    }

    override fun onLoadMore() {
        isRefresh = false
        // The page advances before the request. A 555 failure on a non-empty list steps it back.
        curPage += 1
        viewModel.getWaitTakeList(curPage, PAGE_SIZE)
    }
    private fun showRetryUploadDialog() {
        // Confirming reports a successful capture to the ViewModel again, which repeats the
        // upload.
        requireActivity().showConfirm("", "图片上传失败, 是否重试?", confirmListener = {
            viewModel.makeCameraResult(true)
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     *  [等待接单]  申请切换支付方式的弹窗
     */
    fun showPayRequestDialog(item: OrderItemData) {
        // Each call replaces payDialog, so launcher results always reach the most recently opened
        // dialog. Back presses and outside touches cannot close it.
        payDialog =DialogPayRequest(requireContext()).apply {
            itemData = item
            onTakePicture = { OnTakePicture(it) }
            onGetPicture = { OnGetPicture() }
            XPopup.Builder(requireContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(this@apply).show()
        }
    }

    fun OnTakePicture(uri: Uri) {
        // Setting the flag before the permission check makes the granted branch use
        // cameraLauncher, whose result goes to payDialog.
        this@WaitTakeFragment.isFromDialog = true
        checkPermissionAndLaunchCamera(uri)
    }

    fun  OnGetPicture(){
        // The picker is limited to the image/jpeg MIME type.
        pictureLauncher.launch("image/jpeg")
    }

    companion object {
        /**
         * The lazy delegate returns the same fragment object on every access.
         */
        val newInstance: WaitTakeFragment by lazy {
            WaitTakeFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registerDataObserver call made in onRegisterItemBinder.
        itemBinder.unregisterDataObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialog reference so launcher callbacks after destruction reach no dialog.
        payDialog = null
    }
}

/*
 * Shows one delivery order to a courier and drives the actions open to the courier at the order's
 * current stage. handleParams reads the order id, a stage type and a view-only flag from the
 * launch intent before the layout is bound, and initViewModel then asks OrderDetailViewModel for
 * the order. Each emission of orderDetailLiveData goes through initData, which rebuilds the
 * address, income, time and product sections. It then either fills the read-only header (view
 * mode) or starts a walking-route search and sets up the three action buttons for the stage held
 * in curType. Clicks go to the view model, whose LiveData events and Messenger messages make the
 * screen redraw, relaunch itself in view mode or finish, while the map view, two RxJava countdowns
 * and the activity-result launchers are released or driven by the lifecycle overrides at the end.
 */
package com.valdeto.app.main.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.toSpanned
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkPath
import com.amap.api.services.route.WalkRouteResult
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityOrderDetailBinding
import com.valdeto.app.databinding.LayoutGoodsInfoBinding
import com.valdeto.app.databinding.LayoutOrderViewHeaderBinding
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.EventOrderDelete
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.binder.OrderView
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.main.data.OrderPreemptParam
import com.valdeto.app.main.data.OrderPriceData
import com.valdeto.app.main.data.OrderProductInfo
import com.valdeto.app.main.data.OrderRefundDetails
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.data.OrderTransferDetail
import com.valdeto.app.main.data.OrderTurning
import com.valdeto.app.main.data.OrderType
import com.valdeto.app.main.data.WebUrlParams
import com.valdeto.app.main.dialog.DialogCallPhone
import com.valdeto.app.main.dialog.DialogPayRequest
import com.valdeto.app.main.dialog.DialogTakeOrderTip
import com.valdeto.app.main.transfer.OrderTransferActivity
import com.valdeto.app.main.ui.report.ReportActivity
import com.valdeto.app.main.viewmodel.OrderDetailViewModel
import com.valdeto.app.map.route.AMapUtil
import com.valdeto.app.map.route.WalkRouteOverlay
import com.valdeto.app.permission.BasePermission
import com.valdeto.app.util.GpsUtil
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.util.TransferHelper
import com.valdeto.app.util.jumpToNav
import com.valdeto.app.util.showConfirm
import com.valdeto.app.widget.AdressTipBubble
import com.valdeto.app.widget.TagViewLayout
import com.valdeto.app.widget.UrlClickSpan

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Extends BasePermission, which supplies the checkAndRequestPermission, setDataBindingContent,
 * showLoading and dismissLoading calls used below.
 */
class OrderDetailActivity : BasePermission() {

    /**
     * Assigned in onCreate after handleParams, so nothing may read it before that point; initView,
     * every init*For* method and the lifecycle overrides all go through it.
     */
    lateinit var viewBinding: ActivityOrderDetailBinding

    /**
     * Order id from the intent; it can be null when the extra is missing, so lookups fall back to
     * "" and event handlers compare against it directly.
     */
    var id: String? = ""

    /**
     * Non-null only in view mode, where initView inflates it and inserts it at index 0 of
     * rootContent; initViewModeData and initTransferHeader write into it through a safe call.
     */
    private var viewHeaderBinding: LayoutOrderViewHeaderBinding? = null

    /**
     * Padding used when zooming the map to a route. Example: with a 1080px-wide screen this is
     * Rect(108, 216, 108, 324), so the bottom edge keeps the most room and the sides the least.
     */
    private val rect =
        Rect(
            (ScreenUtils.getScreenWidth() * 0.1f).toInt(),
            (ScreenUtils.getScreenWidth() * 0.2f).toInt(),
            (ScreenUtils.getScreenWidth() * 0.1f).toInt(),
            (ScreenUtils.getScreenWidth() * 0.3f).toInt()
        )

    /**
     * Created lazily on first use, which is handleParams calling setViewMode after super.onCreate.
     */
    private val viewModel by viewModels<OrderDetailViewModel>()

    /**
     * 仅查看模式
     */
    private var isViewMode = false

    companion object {
        private const val PARAMS_KEY_ID = "_params_key_id"
        const val PARAMS_ORDER_TYPE = "_params_order_type"
        const val PARAM_VIEW_MODE = "_params_view_mode"

        /**
         * 待抢单
         */
        const val TYPE_ORDER_DQD = 0

        /**
         * 待取货
         */
        const val TYPE_ORDER_DQH = 1

        /**
         * 待送单
         */
        const val TYPE_OrDER_DSD = 2

        /**
         * Puts the id, one of the TYPE_* stage constants and the view-mode flag into the intent; a
         * type matching none of the constants leaves the action buttons unset, because initData's
         * when has no other branch.
         */
        fun launch(context: Context, id: String? = "", type: Int, viewMode: Boolean = false) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(PARAMS_KEY_ID, id)
            intent.putExtra(PARAMS_ORDER_TYPE, type)
            intent.putExtra(PARAM_VIEW_MODE, viewMode)
            context.safeStartActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: isViewMode decides the status bar handling here, and initView and the
        // map lifecycle calls below branch on it.
        handleParams()
        // Binds the layout and passes viewModel to it as a binding variable; the cast assumes the
        // layout produces ActivityOrderDetailBinding.
        viewBinding = setDataBindingContent(
            4,
            viewModel,
            R.layout.activity_order_detail
        ) as ActivityOrderDetailBinding
        initView()
        // Registers every observer and then starts the order fetch, so the first result already
        // reaches initData.
        initViewModel()
        // The map view only gets lifecycle calls outside view mode, which matches the same checks
        // in onResume, onPause and onDestroy.
        if (!isViewMode) {
            viewBinding.mapView.onCreate(savedInstanceState)
        }
    }

    private fun handleParams() {
        intent?.let {
            id = it.getStringExtra(PARAMS_KEY_ID)
            // A missing type extra falls back to the "待抢单" stage.
            curType = it.getIntExtra(PARAMS_ORDER_TYPE, TYPE_ORDER_DQD)
            isViewMode = it.getBooleanExtra(PARAM_VIEW_MODE, isViewMode)
            // The view model learns the mode before the layout binds it.
            viewModel.setViewMode(isViewMode)
            if (!isViewMode) {
                // The status bar is adjusted only in the map layout; view mode colours the toolbar
                // in initView instead.
                handleStatusBar()
            }
        }
    }

    fun initView() {
        viewBinding.apply {
            viewBinding.toolbarContainer.root.insert(true)
            toolbarContainer.toolbarTitle.text = "订单详情"
            toolbarContainer.back.setOnClickListener {
                finish()
            }
            // View mode hides the bottom action bar and the relocate control and gives the toolbar
            // a themed background with white text and icon.
            if (isViewMode) {
                toolbarContainer.root.setBackgroundColor(ColorUtils.getColor(R.color.main_theme))
                toolbarContainer.toolbarTitle.setTextColor(Color.WHITE)
                toolbarContainer.back.imageTintList = ColorStateList.valueOf(Color.WHITE)
                bottomLayout.visibility = View.GONE
                relocationTv.visibility = View.GONE
                incomeTitle.text = "收入明细"
                // The header is 150dp tall and llRoot is pushed down by only 110dp, so the content
                // sits 40dp into the header area.
                viewHeaderBinding =
                    LayoutOrderViewHeaderBinding.inflate(
                        this@OrderDetailActivity.layoutInflater
                    )
                rootContent.addView(
                    viewHeaderBinding?.root, 0, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        ConvertUtils.dp2px(150f)
                    )
                )
                llRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                    topMargin = ConvertUtils.dp2px(110f)
                }
                // Route icons are hidden because no map route is drawn in view mode.
                ivRoute1.isVisible = false
                ivRoute2.isVisible = false
            } else {
                // Only the interactive mode sets up the map; in view mode mAmap stays null and the
                // map calls that use it do nothing.
                initMap(this)
            }
            // When another part of the app reports that this order was deleted (matched by id),
            // the screen shows a toast and closes.
            Messenger.receiver(this@OrderDetailActivity, "EVENT_DELETE_ORDER") { event: EventOrderDelete ->
                if (event.orderId == id) {
                    ToastUtils.showShort("改订单已转单成功")
                    finish()
                }
            }
        }
    }

    /**
     * 有进行中的转单时显示倒计时，否则查询可用转单次数
     */
    private fun setTransferStatusIfNeed() {
        // Looks up a transfer started earlier for this order; a missing id is looked up as "".
        val timeOrder = TransferHelper.getTransferringOrder(id ?: "")
        if (timeOrder != null) {
            // During a transfer tvRight becomes a plain label: no icon and no click action, so
            // "申请转单" cannot be pressed again.
            viewBinding.toolbarContainer.tvRight.isVisible = true
            viewBinding.toolbarContainer.tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            viewBinding.toolbarContainer.tvRight.setOnClickListener(null)
            // Seconds left until the stored end time. Example: time 30,500ms ahead gives countS =
            // 30.
            val countS = (timeOrder.time - System.currentTimeMillis()) / 1000
            LogUtils.d(countS)
            // An expired end time starts no countdown and leaves tvRight visible with its existing
            // text.
            if (countS <= 0) return
            // Any earlier countdown is disposed first so only one subscription writes to tvRight.
            countDownDisposable?.dispose()
            // intervalRange(1, countS, 0, 1s) emits 1..countS, one per second starting at once;
            // mapped as countS - it, a countS of 30 shows 29, 28 … down to 0.
            countDownDisposable = Observable.intervalRange(1L, countS, 0L, 1L, TimeUnit.SECONDS)
                .map {
                    countS - it
                }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Draws "转单中" and the remaining seconds in two colours, e.g. "转单中(29s)".
                    viewBinding.toolbarContainer.tvRight.text = buildSpannedString {
                        color(Color.parseColor("#FF892B")) {
                            append("转单中")
                        }
                        color(Color.parseColor("#B1B8BF")) {
                            append("(${it}s)")
                        }
                    }
                }
        } else {
            // With no transfer running, the view model fetches the remaining transfer count, and
            // its result reaches showTransferEnter through transferNumLiveData.
            viewModel.getTransferNum()
        }
    }

    /**
     * 转单完成，移除转单状态
     */
    private fun checkTransferState(status: Int) {
        // Orders with status 2 or lower get no transfer UI at all.
        if (status <= 2) return
        // Subscribes to the "transfer_order_remove" message each time it runs; for this order it
        // stops the countdown, clears the label and asks for the transfer count again, so the
        // "申请转单" entry can come back.
        Messenger.receiver<String>(this, "transfer_order_remove") {
            if (it == id) {
                countDownDisposable?.dispose()
                viewBinding.toolbarContainer.tvRight.text = ""
                viewModel.getTransferNum()
            }
        }
        setTransferStatusIfNeed()
    }

    /**
     * Ticks the transfer countdown in tvRight; disposed before being replaced and in onDestroy.
     */
    private var countDownDisposable: Disposable? = null

    /**
     * Changes the status of the cached order object in place and redraws only the delivery-stage
     * buttons, with no server fetch; nothing happens if the order has not loaded yet.
     */
    private fun refreshReportStatus(status: Int) {
        val data = viewModel.orderDetailLiveData.value
        if (data != null) {
            data.status = status
            initViewForDsd(data)
        }
    }

    /**
     * Stage "待抢单": only the single take-order button is shown.
     */
    private fun initViewForJrw(data: OrderItemData) {
        viewBinding.apply {
            dqhContainer.isVisible = false
            btnTakeOrder.isVisible = true
            data.let {
                OrderView.applyTakeOrderBtn(btnTakeOrder, it, 0)
                btnTakeOrder.setOnClickListener { _ ->
                    val value = viewModel.orderDetailLiveData.value ?: run {
                        ToastUtil.toast("还未获取到数据，请稍等")
                        return@setOnClickListener
                    }
                    // Sends a take-order request with the app's last known address and
                    // coordinates; success comes back through preemptListData and may first pass
                    // through insuranceDialogLiveData.
                    viewModel.preemptOrder(
                        OrderPreemptParam(
                            value.id, OrderParamStatus.QD.value,
                            KtApplication.curAddress, KtApplication.curLng, KtApplication.curLat
                        )
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViewForDqh(data: OrderItemData) {
        // Pickup needs a photo when the order asks for photo verification or is of type 4.
        val canTakeByCamera = data.photoVerify || data.type == 4
        viewBinding.apply {
            dqhContainer.isVisible = true
            btnTakeOrder.isVisible = false
            btnAction1.isVisible = true
            btnAction2.isVisible = true
            btnAction3.isVisible = true
            // The first button's label depends first on isUserGetGoods, then on type 4; its click
            // handler below calls a different address for type 4.
            btnAction1.text = when {
                data.isUserGetGoods -> {
                    "联系发货人"
                }
                data.type == 4 -> {
                    "联系顾客"
                }
                else -> {
                    "联系商家"
                }
            }
            btnAction3.text = if (canTakeByCamera) "拍照取货" else "取货"
            // The middle button has three states: arrived at the shop, status _41 (shown as paid
            // or cash on delivery), and not yet arrived.
            if (data.status == OrderStatus.HAD_ARRIVED_SHOP.status) {
                if (data.type == 4) {
                    // For type 4 a payExpire of 0 or more counts as waiting for payment; the
                    // button is disabled and the countdown below updates its text.
                    if (data.payExpire >= 0) {
                        btnAction2.text = "待付款${data.payExpire}s"
                        btnAction2.setIconResource(0)
                        btnAction2.setBackgroundResource(R.drawable.bg_gray_round_3dp)
                        btnAction2.isEnabled = false
                    } else if (data.payApply?.payType == 2) {
                        btnAction2.text = "货到付款"
                        btnAction2.setIconResource(R.mipmap.ic_pay_req)
                        btnAction2.setBackgroundResource(R.drawable.bg_gray_round_3dp)
                        btnAction2.isEnabled = false
                    } else {
                        // Otherwise the courier can ask for payment, which opens DialogPayRequest
                        // with this order.
                        btnAction2.isEnabled = true
                        btnAction2.text = "申请付款"
                        btnAction2.setBackgroundResource(
                            if (data.isFirstOrder) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg
                        )
                        btnAction2.setIconResource(R.mipmap.ic_pay_req)
                        btnAction2.setOnClickListener {
                            showPayRequestDialog(data)
                        }
                    }
                } else {
                    // Other order types just show the arrived state; this branch sets no new click
                    // listener.
                    btnAction2.text = if (data.isUserGetGoods) "已到达" else "已到店"
                    btnAction2.setIconResource(R.mipmap.ic_daodian)
                    btnAction2.setBackgroundResource(R.drawable.bg_gray_round_3dp)
                }
            } else if (data.status == OrderStatus._41.status) {
                if (data.payApply?.payType == 2) {
                    btnAction2.text = "货到付款"
                    btnAction2.setIconResource(R.mipmap.ic_pay_req_1)
                } else {
                    btnAction2.text = "已付款"
                    btnAction2.setIconResource(R.mipmap.ic_pay_suc)
                }
                btnAction2.setBackgroundResource(R.drawable.bg_gray_round_3dp)
                // Status _41 is final for this button, so it is always disabled here.
                btnAction2.isEnabled = false
            } else {
                btnAction2.text = if (data.isUserGetGoods) "上报到达" else "上报到店"
                btnAction2.text = if (data.isUserGetGoods) "上报到达" else "上报到店"
                btnAction2.setIconResource(R.mipmap.ic_daodian)
                btnAction2.setBackgroundResource(
                    if (data.isFirstOrder) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg
                )
                btnAction2.setBackgroundResource(
                    if (data.isFirstOrder) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg
                )
                // The button asks the view model to check the location and report arrival; the
                // view the click came from is passed along.
                btnAction2.setOnClickListener {
                    viewModel.checkLocationAndInShop(data, it)
                }
            }
            // Clearing the tint lets the icon keep its own colours.
            btnAction2.iconTint = null
            // Counts the payment wait down. Example: payExpire 10 emits 1..10 and shows 9s … 0s;
            // on completion the order is fetched again, and the orderDetailLiveData observer
            // disposes this subscription before redrawing.
            if (data.payExpire > 0) {
                val total = data.payExpire
                dispose =
                    Observable.intervalRange(1L, total, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            btnAction2.text = "待付款${total - it}s"
                        }
                        .doOnComplete {
                            viewModel.getOrderById(data.id)
                        }
                        .subscribe()
            }
            btnAction3.setIconResource(if (canTakeByCamera) R.mipmap.ic_camera else R.mipmap.ic_take_good)
            btnAction1.setBackgroundResource(R.drawable.shape_xadka)
            // Type 4 calls the phone on addressShippingVo and other types the one on
            // addressDeliveryVo; a missing address passes "".
            btnAction1.setOnClickListener {
                if (data.type == 4) {
                    callPhone(data.addressShippingVo?.phone ?: "")
                } else
                    callPhone(data.addressDeliveryVo?.phone ?: "")
            }
            // Pickup is gated by the earlier step: type 4 needs payType 2 or status _41, other
            // types need the arrived-at-shop status; otherwise a toast names the missing step.
            btnAction3.setOnClickListener {
                if (data.type == 4) {
                    if (data.payApply?.payType == 2 || data.status == OrderStatus._41.status) {
                        viewModel.checkLocationAndInTakeGoods(data, it)
                    } else {
                        ToastUtil.toast("请先完成上一步操作")
                    }
                } else {
                    if (data.status == OrderStatus.HAD_ARRIVED_SHOP.status) {
                        viewModel.checkLocationAndInTakeGoods(data, it)
                    } else {
                        ToastUtil.toast("请先点击已到店操作")
                    }
                }
            }
            btnAction3.setBackgroundResource(
                if (data.isFirstOrder) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViewForDsd(data: OrderItemData) {
        viewBinding.apply {
            dqhContainer.isVisible = true
            btnTakeOrder.isVisible = false
            btnAction1.isVisible = true
            btnAction2.isVisible = true
            btnAction3.isVisible = true
            btnAction1.iconTint = null
            btnAction2.iconTint = null
            btnAction1.setBackgroundResource(R.drawable.shape_xadka)
            btnAction2.setBackgroundResource(R.drawable.shape_xadka)
            btnAction1.setIconResource(R.mipmap.ic_throwable)
            btnAction2.setIconResource(R.mipmap.ic_phone)
            btnAction1.text = "异常上报"
            btnAction2.text = "联系"
            // Type 4 orders get no exception-report button.
            if (data.type == 4) {
                btnAction1.isVisible = false
            }
            // A cancelling order turns the main button into "确认退回"; its click still goes to
            // checkLocationAndMakeSend, because only WRONG is handled differently below.
            if (data.status == OrderStatus.CANCELING.status) {
                btnAction3.text = "确认退回"
                btnAction3.setIconResource(R.mipmap.ic_refund_goods)
                btnAction3.setBackgroundResource(
                    if (data.isFirstOrder) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg
                )
            } else if (data.status == OrderStatus.WRONG.status) {
                btnAction1.isVisible = false
                btnAction3.text = "恢复配送"
                btnAction3.setIconResource(R.mipmap.ic_recovery)
                btnAction3.setBackgroundResource(R.drawable.shape_sphy_header_hy_bg)
            } else {
                btnAction3.text = "确认送达"
                // The camera icon appears only when the order asks for photo verification.
                btnAction3.setIconResource(if (data.photoVerify) R.mipmap.ic_camera else R.mipmap.ic_send_confirm)
                btnAction3.setBackgroundResource(
                    if (data.isFirstOrder) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg
                )
            }
            // Copies the first button's text colours so both secondary buttons look the same.
            btnAction2.setTextColor(btnAction1.textColors)
            btnAction2.setOnClickListener {
                callPhoneDialog(data)
            }
            btnAction1.setOnClickListener {
                // Opens the report screen through mGetReportResult, whose OK result marks the
                // order as WRONG here.
                ReportActivity.launch(mGetReportResult, this@OrderDetailActivity, data)
            }
            btnAction3.setOnClickListener {
                // An exception order is recovered; any other status goes to the location check and
                // then the delivered action.
                if (data.status == OrderStatus.WRONG.status) {
                    viewModel.recvoerOrder(data)
                } else {
                    viewModel.checkLocationAndMakeSend(data, it)
                }
            }
        }
    }

    /**
     * 非付款弹窗发起的拍照结果
     */
    private val mGetCamera =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            onTakePictureResult(it)
        }

    /**
     * 异常上报成功后将订单刷新为异常状态
     */
    private val mGetReportResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshReportStatus(OrderStatus.WRONG.status)
            }
        }

    private fun initViewModel() {
        // The event map carries "id" and "status" as strings; an unparseable status becomes 0,
        // which matches neither checked status.
        viewModel.orderStatusChangeEvent.observe(this) {
            val orderId = it["id"]
            val status = it["status"]?.toIntOrNull() ?: 0
            if (status in arrayOf(OrderStatus.HAD_SENDED.status, OrderStatus.HAD_CANCEL.status)) {
                val value = viewModel.orderDetailLiveData.value
                // When the open order is delivered or cancelled, the screen reopens itself in view
                // mode with the same stage type and closes this copy.
                if (value?.id == orderId) {
                    launch(this, orderId, curType, true)
                    finish()
                }
            }
        }
        viewModel.uploadProcessEvent.observe(this) {
            // Code 0 shows the upload progress, 1 hides it, and any other code offers a retry.
            when (it.code) {
                0 -> showLoading("正在上传照片中, 请稍后")
                1 -> dismissLoading()
                else -> {
                    showRetryUploadDialog()
                }
            }
        }
        viewModel.orderDetailLiveData.observe(this) {
            // Stops the payment countdown of the previous render so it cannot overwrite the new
            // button text.
            dispose?.dispose()
            initData(it)
        }
        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
        // Nothing is fetched when the intent carried no id.
        id?.let {
            viewModel.getOrderById(it)
        }
        viewModel.transferNumLiveData.observe(this) {
            showTransferEnter()
        }
        viewModel.preemptListData.observe(this) {
            // Also tells other screens, through message code 2, that an order was taken.
            ToastUtil.toast("抢单成功")
            Messenger.sendCode(2, true)
            finish()
        }
        viewModel.insuranceDialogLiveData.observe(this) {
            // The view model asks for a confirm dialog before taking the order; the same
            // parameters are sent again only on confirm.
            showInsuranceDialog(it)
        }
        viewModel.launchCameraEvent.observe(this) {
            // Camera requests from the view model send their result to mGetCamera, not to the pay
            // dialog.
            isFromDialog = false
            checkPermissionAndLaunchCamera(it)
        }
        Messenger.receiver<Map<String, String>>(this, "EVENT_CANCEL_ORDER", ::onOrderCanceling)
        /**
         * 恢复订单的消息
         */
        Messenger.receiver<String>(this, "EVENT_RECOVER_ORDER") {
            if (it == id) {
                refreshReportStatus(OrderStatus.HAD_TAKE.status)
                viewModel.getOrderById(it)
            }
        }
        // Codes 2 and 3 are handled in onMessageEvent.
        Messenger.receiverCode<Int>(this, ::onMessageEvent)
    }

    private fun showInsuranceDialog(param: OrderPreemptParam) {
        // Back and outside taps are disabled, so the dialog closes only through its own buttons
        // and only confirm takes the order.
        val dialog = DialogTakeOrderTip(this)
        dialog.onConfirmListener = OnConfirmListener {
            viewModel.preemptOrder(param)
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
    }

    private fun checkPermissionAndLaunchCamera(uri: Uri) {
        // Denial only shows the rationale text; isFromDialog decides whether the photo goes to the
        // pay dialog's launcher or to mGetCamera.
        checkAndRequestPermission(arrayOf(Manifest.permission.CAMERA), "需要相机权限才能进行下一步操作!") { isGrant, _ ->
            if (isGrant) {
                if (isFromDialog) {
                    cameraLauncher.launch(uri)
                } else
                    mGetCamera.launch(uri)
            }
        }
    }

    private fun onTakePictureResult(it: Boolean?) {
        // Forwards the success flag from TakePicture; showRetryUploadDialog calls the same view
        // model method with true to retry.
        viewModel.makeCameraResult(it)
    }

    /**
     * Called for every order emission, so each section clears or re-sets its own views rather than
     * assuming a fresh layout.
     */
    private fun initData(data: OrderItemData) {
        viewBinding.apply {
            remarkTv.visibility = if (data.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
            OrderView.showTags(tagLayout, data)
            // The distance, shop line and first route icon all depend on a delivery address.
            itemBinderDistance.visibility = if (data.addressDeliveryVo != null) View.VISIBLE else View.GONE
            itemShopLine.visibility = if (data.addressDeliveryVo != null) View.VISIBLE else View.GONE
            ivRoute1.visibility = if (data.addressDeliveryVo != null) View.VISIBLE else View.GONE
            quAddressTv.visibility = if (data.type != 4) View.VISIBLE else View.GONE
            data.addressDeliveryVo?.apply {
                itemBinderDistance.text = deliverDistance.toString()
                ivRoute1.setOnClickListener {
                    // Navigation starts only when both coordinates are non-zero.
                    if (locationLat != 0.0 && locationLng != 0.0)
                        jumpToNav(it.context, address, locationLat, locationLng, pjAddress)
                }
            }
            initIncomeDetail(data.status, data.orderPriceVo, data.orderRefundDetailsVo)
            initOrderTimes(data, data.orderTurningVoList)
            // Product details are shown only for BUY orders that carry product info.
            if (data.type == OrderType.BUY.status) {
                data.productInfo?.let {
                    initProductInfo(it)
                }
            }
            // View mode stops here: no transfer state, no route search and no action buttons.
            if (isViewMode) {
                initViewModeData(data)
                return
            }
            // Type 4 orders never show transfer state.
            if (data.type != 4) {
                checkTransferState(data.status)
            }
            initRoteLines(data)
            when (curType) {
                TYPE_ORDER_DQD -> initViewForJrw(data)
                TYPE_ORDER_DQH -> initViewForDqh(data)
                TYPE_OrDER_DSD -> initViewForDsd(data)
            }
        }
    }

    /**
     * Clears the container first so repeated emissions do not stack product cards.
     */
    private fun initProductInfo(productInfo: OrderProductInfo) {
        viewBinding.flGoodsInfo.removeAllViews()
        val binding =
            LayoutGoodsInfoBinding.inflate(this@OrderDetailActivity.layoutInflater, viewBinding.flGoodsInfo, true)
        // Prices are in cents. Example: realPrice 2599 gives "商品实付: 25.99元" (or "货到付款" when
        // payType is 2); with no real price the reference price is shown, and with neither the
        // line is hidden.
        if (productInfo.realPrice > 0) {
            binding.tvRecomPrice.text = "${if (productInfo.payType == 2) "货到付款" else "商品实付"}: ${productInfo.realPrice / 100f}元"
        } else if (productInfo.price > 0) {
            binding.tvRecomPrice.text = "商品参考价: ${productInfo.price / 100f}元"
        } else {
            binding.tvRecomPrice.isVisible = false
        }
        binding.tvRemark.text = productInfo.remark
        // Each URL gets a 50dp×50dp centre-cropped thumbnail, and tapping one opens a full-screen
        // viewer starting from that image.
        productInfo.pictureUrls?.let {
            binding.flImageList.isVisible = true
            for (url in it) {
                val imageView = ImageView(this)
                binding.flImageList.addView(imageView, ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f))
                Glide.with(this).load(url).centerCrop()
                    .into(imageView)
                imageView.setOnClickListener {
                    XPopup.Builder(this)
                        .asImageViewer(imageView, url, SmartGlideImageLoader())
                        .show()
                }
            }
        }
        // Tags become identically styled chips; a null or empty list hides the tag row.
        productInfo.tags?.let {
            if (it.isNotEmpty()) {
                binding.tagViewLayout.isVisible = true
                binding.tagViewLayout.setTags(
                    ArrayList(
                        it.map {
                            TagViewLayout.TagEntry(
                                it,
                                "",
                                R.drawable.bg_bwq_tag,
                                R.color.ff892b,
                                11
                            )
                        },
                    )
                )
            } else {
                binding.tagViewLayout.isVisible = false
            }
        } ?: run { binding.tagViewLayout.isVisible = false }
        viewBinding.flGoodsInfo.isVisible = true
    }

    /**
     * The pay dialog shown most recently; the camera and picture launchers send their results to
     * it.
     */
    private var payDialog: DialogPayRequest? = null

    /**
     * Set to true only by OnTakePicture and to false by launchCameraEvent, so it records which
     * flow asked for the camera last.
     */
    private var isFromDialog = false

    fun showPayRequestDialog(item: OrderItemData) {
        val dialog = DialogPayRequest(this)
        dialog.itemData = item
        // The dialog calls back into these activity methods to use launchers that only the
        // activity can register.
        dialog.onTakePicture = ::OnTakePicture
        dialog.onGetPicture = ::OnGetPicture
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
        payDialog = dialog
    }

    fun OnTakePicture(uri: Uri) {
        isFromDialog = true
        checkPermissionAndLaunchCamera(uri)
    }

    /**
     * Opens a content picker filtered to JPEG images; a cancelled pick returns null, which
     * pictureLauncher ignores.
     */
    fun OnGetPicture() {
        pictureLauncher.launch("image/jpeg")
    }

    /**
     * Camera results started from the pay dialog go back to that dialog, if one was shown.
     */
    private var cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            payDialog?.onCameraTaked(it)
        }

    private var pictureLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            if (it != null) {
                payDialog?.onPictureGeted(it)
            }
        }

    /**
     * 处理订单取消的消息
     */
    private fun onOrderCanceling(it: Map<String, String>) {
        val orderId = it["id"]
        // A message without newStatus or oldStatus is dropped.
        val newStatus = it["newStatus"]?.toInt() ?: return
        val oldStatus = it["oldStatus"]?.toInt() ?: return
        // Acts only when an order is loaded and the message is about this order.
        viewModel.orderDetailLiveData.value?.let { item ->
            if (id == orderId) {
                // A taken order moving to 51 is updated in place and fully redrawn; a newStatus of
                // 7 reopens the screen in view mode instead.
                if (oldStatus == OrderStatus.HAD_TAKE.status && newStatus == 51) {
                    item.status = newStatus
                    initData(item)
                } else if (newStatus == 7) {
                    launch(this, item.id, curType, true)
                    finish()
                }
            }
        }
    }

    /**
     * Fills the view-mode header; transfer-out orders take priority over every other header.
     */
    private fun initViewModeData(data: OrderItemData) {
        viewHeaderBinding?.apply {
            if (isTransferOrderBool(data)) {
                initTransferHeader(data)
                return
            }
            // Status 7 shows the cancel header, built from the order's turning records.
            if (data.status == 7) {
                headerTitle.text = "订单已取消"
                val list = data.orderTurningVoList
                val order =
                    list?.find {
                        it.status == OrderStatus.CANCELING.status
                    } ?: list?.find {
                        it.status == OrderStatus.HAD_CANCEL.status
                    }
                val reason = order?.reason
                headerSubtitle.text = SpannableStringBuilder().apply {
                    append("取消原因: $reason")
                    append("\n")
                    append("取消时间: ${TimeUtils.millis2String(order?.createTime ?: 0L)}")
                }.toSpanned()
                // The contact buttons use the cancel time for their 24-hour window, or 0 when no
                // record was found.
                initDoneBtn(data, order?.createTime ?: 0L)
            } else {
                val expectTime = data.expectedDelivery
                val inShopTime =
                    data.orderTurningVoList?.find {
                        it.status == OrderStatus.HAD_ARRIVED_SHOP.status
                    }?.createTime ?: 0L
                val sendTime =
                    data.orderTurningVoList?.find {
                        it.status == OrderStatus.HAD_SENDED.status
                    }?.createTime ?: 0L
                // Delivery counts as on time when the expected time is not before the recorded
                // delivery time.
                if (expectTime >= sendTime) {
                    headerTitle.text = "准时到达"
                    // Time from shop arrival to delivery, shown in whole minutes with a minimum of
                    // 1. Example: 45,000ms shows 1 minute, 600,000ms shows 10.
                    val userTookTime = Date(sendTime).time - Date(inShopTime).time
                    val text = if (userTookTime < 60000) 1 else userTookTime / 60000
                    headerSubtitle.text = "用时${text}分钟"
                } else {
                    // Lateness is split into hours and remaining minutes. Example: 5,400,000ms
                    // gives hour = 1 and s = (5,400,000 − 3,600,000) / 60,000 = 30, shown as
                    // "超时1小时30分钟"; 30,000ms shows "超时1分钟".
                    val lateTime = Date(sendTime).time - Date(expectTime).time
                    headerTitle.text = "超时到达"
                    headerTitle.setTextColor(Color.RED)
                    val hour = if (lateTime < 60000 * 60) 0 else lateTime / (60000 * 60)
                    val s =
                        if (lateTime < 60000) {
                            1
                        } else {
                            if (hour > 0) {
                                (lateTime - hour * 1000 * 60 * 60) / (60000)
                            } else {
                                lateTime / (60000)
                            }
                        }
                    val s2 = "超时${if (hour > 0) "${hour}小时" else ""}${s}分钟"
                    headerSubtitle.text = s2
                }
                initDoneBtn(data, sendTime)
            }
        }
    }

    private fun initTransferHeader(data: OrderItemData) {
        // Uses the last transfer record and does nothing if there is none.
        val s = isTransferOrder(data) ?: return
        viewHeaderBinding?.apply {
            headerTitle.text = "订单已转单"
            headerTitle.setTextColor(Color.WHITE)
            headerSubtitle.text = "转单原因: ${s.reason}\n转单时间: ${TimeUtils.millis2String(s.createTime)}\n"
            headerTitle.setTextColor(Color.WHITE)
        }
        // For a transferred-out order the income section is replaced by one row naming the courier
        // who took the order, with their phone.
        viewBinding.apply {
            incomeTitle.text = "订单价格"
            llIncomeDetail.removeAllViews()
            val v1 =
                layoutInflater.inflate(
                    R.layout.laout_income_price,
                    viewBinding.llIncomeDetail,
                    false
                ) as FrameLayout
            (v1[0] as TextView).text = "接单骑手"
            (v1[1] as TextView).text = "${data.deliverymanName} ${data.deliverymanPhone}"
            llIncomeDetail.addView(v1)
        }
    }

    private fun initDoneBtn(data: OrderItemData, l: Long) {
        // Whole hours since the given time, by integer division; contact buttons stay until that
        // count passes 24. Example: 24.5 hours gives 24, so they still show; a time of 0 gives a
        // huge count and nothing is shown.
        val isOverTime = (System.currentTimeMillis() - Date(l).time) / 3600000 > 24
        if (isOverTime) return
        viewBinding.apply {
            bottomLayout.isVisible = true
            dqhContainer.isVisible = true
            btnTakeOrder.isVisible = false
            // Labels depend on isUserGetGoods and type 4, while the click handlers always use
            // addressShippingVo for the first button and addressSendingVo for the second.
            btnAction1.text = if (data.isUserGetGoods || data.type == 4) "联系收货人" else "联系顾客"
            btnAction2.text = if (data.isUserGetGoods) "联系发货人" else "联系商家"
            btnAction1.setBackgroundResource(R.drawable.shape_unselected_item_tag_bg)
            btnAction2.setBackgroundResource(R.drawable.shape_unselected_item_tag_bg)
            btnAction2.setTextColor(btnAction1.textColors)
            btnAction1.isVisible = true
            btnAction2.isVisible = true
            btnAction3.isVisible = false
            // Type 4 shows only the first contact button.
            if (data.type == 4) {
                btnAction2.isVisible = false
            }
            btnAction1.setOnClickListener {
                callPhone(data.addressShippingVo?.phone ?: "", data.addressShippingVo?.phoneNo ?: "")
            }
            btnAction2.setOnClickListener {
                callPhone(data.addressSendingVo?.phone ?: "", data.addressSendingVo?.phoneNo ?: "")
            }
        }
    }

    /**
     * Each row appears according to where data.status falls in the numeric order of OrderStatus
     * values; addTimeItem skips any null time.
     */
    private fun initOrderTimes(data: OrderItemData, orderTurningVoList: List<OrderTurning>?) {
        viewBinding.llOrderTimes.removeAllViews()
        val isTransferOut = isTransferOrderBool(data)
        if (data.status <= OrderStatus.WAIT_RECEIVE.status)
            addTimeItem("下单时间", data.createTime)
        if (data.status >= OrderStatus.HAD_RECEIVED.status)
            addTimeItem("预计${if (data.type == 3) "取货" else "到店"}时间", data.expectedArrived)
        // Transfer-out orders skip the actual arrival, delivery and cancel times and get the
        // transfer time at the end instead.
        if (data.status >= OrderStatus.HAD_ARRIVED_SHOP.status && !isTransferOut)
            addTimeItem(
                "实际${if (data.type == 3) "取货" else "到店"}时间",
                orderTurningVoList?.find {
                    it.status == OrderStatus.HAD_ARRIVED_SHOP.status
                }?.createTime
            )
        if (data.status > OrderStatus.HAD_ARRIVED_SHOP.status)
            addTimeItem("预计送达时间", data.expectedDelivery)
        if (data.status == OrderStatus.HAD_SENDED.status && !isTransferOut)
            addTimeItem(
                "实际送达时间",
                orderTurningVoList?.find {
                    it.status == OrderStatus.HAD_SENDED.status
                }?.createTime
            )
        if (data.status == OrderStatus.HAD_CANCEL.status && !isTransferOut)
            addTimeItem(
                "订单取消时间",
                orderTurningVoList?.find {
                    it.status == OrderStatus.HAD_CANCEL.status
                }?.createTime
            )
        if (isTransferOut) {
            val s = isTransferOrder(data)
            if (s != null) {
                addTimeItem("订单转单时间", s.createTime)
            }
        }
    }

    /**
     *
     * true: 如果转出单
     * false: 不是被转出
     */
    private fun isTransferOrderBool(data: OrderItemData): Boolean {
        val userId = getUserInfo()?.id
        return userId != data.deliverymanId
    }

    /**
     *
     * OrderTransferDetail: 如果转出单
     * null: 不是被转出
     */
    private fun isTransferOrder(data: OrderItemData): OrderTransferDetail? {
        val index = ((data.orderTransferVoList?.size) ?: 1) - 1
        if (index < 0) return null
        return data.orderTransferVoList?.get(index)
    }

    /**
     * Rebuilds the income rows on every render; all amounts are in cents.
     */
    private fun initIncomeDetail(status: Int, priceData: OrderPriceData?, refundData: OrderRefundDetails?) {
        viewBinding.llIncomeDetail.removeAllViews()
        // Cancelled or cancelling orders show only a positive compensation amount and nothing
        // else.
        if (status == OrderStatus.HAD_CANCEL.status || status == OrderStatus.CANCELING.status) {
            if (refundData == null) return
            if (refundData.compensatePrice > 0)
                addPriceItem("取消订单补偿", refundData.compensatePrice)
            return
        }
        if (priceData == null) return
        // Each earning component is listed only when it is greater than zero, in this fixed order.
        if (priceData.deliverymanProfit > 0) addPriceItem("订单佣金", priceData.deliverymanProfit)
        if (priceData.deliverymanFestivalProfit > 0) addPriceItem("特殊时段加价", priceData.deliverymanFestivalProfit)
        if (priceData.deliverymanMerchandiseProfit > 0) addPriceItem("物品加价", priceData.deliverymanMerchandiseProfit)
        if (priceData.deliverymanNightProfit > 0) addPriceItem("夜间加价", priceData.deliverymanNightProfit)
        if (priceData.deliverymanTypeProfit > 0) addPriceItem("专送加价", priceData.deliverymanTypeProfit)
        if (priceData.deliverymanWeatherProfit > 0) addPriceItem("天气加价", priceData.deliverymanWeatherProfit)
        if (priceData.deliverymanAppointProfit > 0) addPriceItem("预约加价", priceData.deliverymanAppointProfit)
        if (priceData.tipPrice > 0) addPriceItem("小费", priceData.tipPrice)
        if (priceData.deliverymanFirstProfit > 0) addPriceItem("首单奖励", priceData.deliverymanFirstProfit)
        // Shared tip text for both penalty rows; the title part of the span opens
        // WebUrlParams.URL_KKGZ.
        val builder = SpannableStringBuilder().apply {
            append("试行期间（11月1日-12月15日）的处罚为正常阶段处罚的20%，详情查看")
            val clickSpan = UrlClickSpan(WebUrlParams.URL_KKGZ)
            val start = length
            append("《骑手订单质量处罚规则》")
            setSpan(clickSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (priceData.deliverymanArrivalPunish > 0) {
            // Penalties are shown negated, so their rows read as deductions, and the title gets a
            // help icon that opens the tip bubble.
            val item = addPriceItem("上门超时", -priceData.deliverymanArrivalPunish)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(item, 0, 0, R.mipmap.icon_ask, 0)
            item.compoundDrawablePadding = ConvertUtils.dp2px(8f)
            item.gravity = Gravity.CENTER_VERTICAL
            item.setOnClickListener {
                showBadgeView(item, builder.toSpanned())
            }
        }
        if (priceData.deliverymanDeliveryPunish > 0) {
            val item = addPriceItem("配送超时", -priceData.deliverymanDeliveryPunish)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(item, 0, 0, R.mipmap.icon_ask, 0)
            item.compoundDrawablePadding = ConvertUtils.dp2px(8f)
            item.gravity = Gravity.CENTER_VERTICAL
            item.setOnClickListener {
                showBadgeView(item, builder.toSpanned())
            }
        }
    }

    /**
     * Shows the text in a bubble anchored to the tapped row, with no dimmed background.
     */
    private fun showBadgeView(it: TextView, str: CharSequence) {
        val view = AdressTipBubble(this)
        view.tipText = str
        XPopup.Builder(this)
            .atView(it)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .asCustom(view)
            .show()
    }

    /**
     * The inflated row must hold a title TextView at child 0 and a value TextView at child 1.
     * Example: 1250 gives "+12.5元" and −300 gives "-3.0元"; the title view is returned so callers
     * can add an icon and a click handler.
     */
    private fun addPriceItem(title: String, price: Int): TextView {
        val v1 =
            layoutInflater.inflate(
                R.layout.laout_income_price,
                viewBinding.llIncomeDetail,
                false
            ) as FrameLayout
        (v1[0] as TextView).text = title
        (v1[1] as TextView).text = "${if (price > 0) "+" else ""}${price / 100f}元"
        viewBinding.llIncomeDetail.addView(v1)
        return v1[0] as TextView
    }

    private fun addTimeItem(title: String, millis: Long?) {
        // A missing time adds no row.
        millis ?: return
        val v1 =
            layoutInflater.inflate(
                R.layout.laout_income_price,
                viewBinding.llOrderTimes,
                false
            ) as FrameLayout
        (v1[0] as TextView).text = title
        (v1[1] as TextView).text = "${TimeUtils.millis2String(Date(millis).time)}"
        viewBinding.llOrderTimes.addView(v1)
    }

    /**
     * The payment-wait countdown from initViewForDqh; disposed on each new order emission and in
     * onDestroy.
     */
    private var dispose: Disposable? = null

    /**
     * Stage type from the intent; it picks the initViewFor* method and is passed on when the
     * screen reopens in view mode.
     */
    private var curType: Int = TYPE_ORDER_DQD

    /**
     * Used in the delivery stage; the dialog gets the whole order and chooses whom to call itself.
     */
    private fun callPhoneDialog(order: OrderItemData) {
        val dialog = DialogCallPhone(this)
        dialog.orderItemData = order
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * Dialing goes through the view model; phoneNo is passed only by the view-mode contact
     * buttons.
     */
    private fun callPhone(phone: String, phoneNo: String? = null) {
        viewModel.callUserPhone(this, phone, phoneNo)
    }

    /**
     * Turns off zoom, my-location and compass controls and traffic, and uses the normal map type.
     */
    private fun initMap(viewBinding: ActivityOrderDetailBinding) {
        mAmap = viewBinding.mapView.map
        mAmap?.uiSettings?.isZoomControlsEnabled = false
        mAmap?.uiSettings?.isMyLocationButtonEnabled = false

        mAmap?.isTrafficEnabled = false
        mAmap?.uiSettings?.isCompassEnabled = false
        mAmap?.mapType = AMap.MAP_TYPE_NORMAL
        // Each map touch asks the parent not to intercept, so drags move the map instead of
        // scrolling the container.
        viewBinding.mapView.map.setOnMapTouchListener {
            viewBinding.mapView.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Centers on the last known location only when both coordinates are non-zero.
        if (KtApplication.curLat != 0.0 && KtApplication.curLng != 0.0) {
            locationMapAt(KtApplication.curLat, KtApplication.curLng)
        }
        // Re-fits the route on tap; before a route overlay exists the tap does nothing.
        viewBinding.relocationTv.setOnClickListener {
            mDrivingRouteOverlay ?: return@setOnClickListener
            mDrivingRouteOverlay?.zoomToSpanRect(rect.left, rect.right, rect.top, rect.bottom)
        }
    }

    /**
     * 定位地图到某地
     */
    private fun locationMapAt(lat: Double, lng: Double) {
        // Moves the camera at once, without animation, to the point at zoom level 15.
        val cameraUpdate =
            CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(lat, lng), 15f, 0f, 30f))
        mAmap?.moveCamera(cameraUpdate)
    }

    /**
     * 根据订单信息初始化地图线路
     */
    private fun initRoteLines(data: OrderItemData) {
        // A new RouteSearch is created on every render; only the walking callback is handled, and
        // the others are empty.
        routeSearch = RouteSearch(this)
        routeSearch?.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(busRouteResult: BusRouteResult, errorCode: Int) {
            }

            override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult, errorCode: Int) {
            }

            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult, errorCode: Int) {
                handleRouteSearchResult(walkRouteResult, errorCode)
            }

            override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
            }
        })
        // The route starts at the delivery address or, when there is none, at the courier's last
        // known location.
        val mStartPoint =
            LatLng(
                data.addressDeliveryVo?.locationLat ?: KtApplication.curLat,
                data.addressDeliveryVo?.locationLng ?: KtApplication.curLng
            )
        // The route ends at the shipping address, or at 0,0 when there is none.
        val mEndPoint =
            LatLng(data.addressShippingVo?.locationLat ?: 0.0, data.addressShippingVo?.locationLng ?: 0.0)
        val fromAndTo =
            RouteSearch.FromAndTo(
                AMapUtil.convertToLatLonPoint(mStartPoint),
                AMapUtil.convertToLatLonPoint(mEndPoint)
            )
        val query = RouteSearch.WalkRouteQuery(fromAndTo)
        routeSearch?.calculateWalkRouteAsyn(query)
    }

    private var mAmap: AMap? = null

    private var routeSearch: RouteSearch? = null

    private var mDrivingRouteOverlay: WalkRouteOverlay? = null

    private fun handleRouteSearchResult(result: WalkRouteResult?, errorCode: Int) {
        // Clears everything drawn on the map before drawing the new result, including on failure.
        mAmap?.clear()
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.paths != null && result.paths.isNotEmpty()) {
                // Only the first returned path is drawn.
                val drivePath: WalkPath = result.paths[0]
                val orderInfo = viewModel.orderDetailLiveData.value
                // The overlay also gets the order type and whether the order has no sending
                // address.
                mDrivingRouteOverlay = WalkRouteOverlay(
                    this,
                    mAmap,
                    drivePath,
                    result.startPos,
                    result.targetPos,
                    orderInfo?.type ?: 0,
                    orderInfo?.addressSendingVo == null
                )
                // Removes the overlay's own elements, adds them again and fits the route inside
                // the rect padding.
                mDrivingRouteOverlay?.removeFromMap()
                mDrivingRouteOverlay?.addToMap()
                mDrivingRouteOverlay?.zoomToSpanRect(rect.left, rect.right, rect.top, rect.bottom)
            }
        }
    }

    fun onMessageEvent(event: EventBusMsg<Int>) {
        // Code 2 closes after a successful take-order; code 3 closes after picking up, arriving or
        // delivering, with a toast for pickup and delivery.
        if (event.code == 2) {
            ToastUtil.toast("抢单成功")
            finish()
        } else if (event.code == 3) {
            val type = event.data
            if (type == OrderParamStatus.YQH.value) {
                ToastUtil.toast("取货成功")
                finish()
            } else if (type == OrderParamStatus.YDD.value) {
                finish()
            } else if (type == OrderStatus.HAD_SENDED.status) {
                ToastUtil.toast("已送达")
                finish()
            }
        }
    }

    /**
     * 根据可用转单次数显示转单入口
     */
    private fun showTransferEnter() {
        // Shows "申请转单" only when the remaining count is above zero; zero or no value hides the
        // entry and removes its click action.
        val toolbar = viewBinding.toolbarContainer
        if ((viewModel.transferNumLiveData.value ?: 0) > 0) {
            toolbar.tvRight.text = "申请转单"
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(toolbar.tvRight, R.mipmap.ic_order_transfer, 0, 0, 0)
            toolbar.tvRight.compoundDrawablePadding = ConvertUtils.dp2px(10f)
            toolbar.tvRight.isVisible = true
            toolbar.tvRight.setOnClickListener {
                showTransferDialog()
            }
        } else {
            toolbar.tvRight.isVisible = false
            toolbar.tvRight.setOnClickListener(null)
        }
    }

    private fun showTransferDialog() {
        // Orders with status 51 or 52 get only a toast and no dialog.
        if ((viewModel.orderDetailLiveData.value?.status) in arrayOf(51, 52)) {
            ToastUtils.showShort("当前状态不可转单")
            return
        }
        // A confirm dialog that shows the remaining transfer count; "提交转单" opens
        // OrderTransferActivity for this order id.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                "转单提醒",
                buildSpannedString {
                    color(Color.parseColor("#222222")) {
                        append("今日可用转单机会：${viewModel.transferNumLiveData.value ?: 0}次")
                    }
                    append("\n")
                    color(Color.parseColor("#B1B8BF")) {
                        append("每转出一个订单，转单机会-1")
                    }
                },
                "取消",
                "提交转单",
                {
                    OrderTransferActivity.start(this, id ?: "")
                },
                null,
                false
            )
            .show()
    }

    /**
     * Asks the view model to process the camera result as successful again, which repeats the
     * upload.
     */
    private fun showRetryUploadDialog() {
        showConfirm(
            "",
            "图片上传失败, 是否重试?",
            confirmListener = {
                viewModel.makeCameraResult(true)
            }
        )
    }

    /**
     * Releases the map view outside view mode and stops both countdowns.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isViewMode)
            viewBinding.mapView.onDestroy()
        countDownDisposable?.dispose()
        dispose?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (!isViewMode)
            viewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (!isViewMode)
            viewBinding.mapView.onPause()
    }

    /**
     * 从GPS设置页或转单页返回后的处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 closes the screen if GPS is still off; code 100 with RESULT_OK shows the transfer
        // state again, which starts the countdown if a transfer is now running.
        when (requestCode) {
            2 -> {
                if (!GpsUtil.isOPen(this)) {
                    ToastUtil.toast("请打开GPS服务在进入本页面")
                    finish()
                }
            }
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setTransferStatusIfNeed()
                }
            }
        }
    }
}

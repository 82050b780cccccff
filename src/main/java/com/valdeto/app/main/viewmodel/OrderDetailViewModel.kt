/*
 * Drives one delivery order's detail screen: grabbing it, transferring it to another deliveryman,
 * moving it through its status steps, navigating to pickup or drop-off, and calling the customer.
 * Network calls go through disposeByVm, and results reach the screen through LiveData fields or
 * SingleLiveEvent one-shot events. Status changes that need a photo take a longer path.
 * updateOrderStatus picks a local file and stores it in mCameraFile, and the screen takes the
 * picture from launchCameraEvent. makeCameraResult then compresses and uploads the photo, and only
 * after that does turningOrder send the new status. The screen must report the camera outcome
 * through makeCameraResult before another photo step starts, because both steps share mCameraFile.
 */
package com.valdeto.app.main.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.valdeto.app.Injection
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.FileApiService
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.account.data.PageInfoBean
import com.valdeto.app.account.isAuth
import com.valdeto.app.account.isShowInsuranceDialog
import com.valdeto.app.account.updateInsuranceDialogDate
import com.valdeto.app.arch.ext.first
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.data.DeliveryManData
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.main.data.OrderPreemptParam
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.data.OrderTurningParam
import com.valdeto.app.main.request.OrderApiService
import com.valdeto.app.map.route.MapUtil
import com.valdeto.app.util.LogE
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.util.callPhone
import com.valdeto.app.util.copyContentToClip
import com.valdeto.app.util.showConfirm
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData
import com.evdafen.network.retrofit.BasicResponse
import id.zelory.compressor.Compressor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Subclasses BaseStatusViewModel, whose postNoDataStatusData, postErrorStatusData, netScheduler
 * and disposeByVm report failures to the screen and tie every subscription to this ViewModel's
 * lifetime.
 */
open class OrderDetailViewModel(application: Application) :
    BaseStatusViewModel(application) {
    /**
     * Holds the last order loaded by getOrderById; copyOrderId and both route methods read it and
     * do nothing until it holds a value.
     */
    val orderDetailLiveData = MutableLiveData<OrderItemData>()
    /**
     * Number of transfers still available, posted as 0 when the server sends no data.
     */
    val transferNumLiveData = MutableLiveData<Int>()
    val preemptListData = SingleLiveEvent<BasicResponse<OrderItemData>>()
    val transferReasonLiveData = MutableLiveData<DictSimpleItemBean>()
    /**
     * Filled with an empty first page when the server sends no data, so observers always get a
     * list to render.
     */
    val transferDeliveryManListLiveData = MutableLiveData<PageInfoBean<DeliveryManData>>()
    val transferSelectReasonEvent = SingleLiveEvent<Int>()
    val transferSelectDeliveryManEvent = SingleLiveEvent<Int>()
    /**
     * Pair of success flag and message for one transfer attempt; network errors post false with a
     * fixed message.
     */
    val transferOrderLiveData = SingleLiveEvent<Pair<Boolean, String>>()
    /**
     * Carries the order id and new status, both as strings, after each successful turningOrder
     * call.
     */
    val orderStatusChangeEvent = SingleLiveEvent<Map<String, String>>()

    // 恢复出错配送中的订单MutableLiveData
    val recoverDeliveryLiveData = SingleLiveEvent<String>()

    /**
     * Receives the grab request that has not been sent yet, so the screen can show the insurance
     * dialog and send it later.
     */
    val insuranceDialogLiveData = SingleLiveEvent<OrderPreemptParam>()
    /**
     * StatusData(0) when a photo upload starts, 1 when it completes and 2 when it fails.
     */
    val uploadProcessEvent = SingleLiveEvent<StatusData>()
    /**
     * Content Uri the camera should write the photo into; this Uri comes from getFileUrl.
     */
    val launchCameraEvent = SingleLiveEvent<Uri>()

    //需要拍照的货物类型
    private val needCamera = arrayListOf("生日蛋糕", "鲜花", "文件")

    /**
     * The pending photo step. shouldLaunchCamera sets it, makeCameraResult reads and clears it,
     * and turningOrder uses it as the default argument. Both clearFile and a cancelled camera
     * result reset it to null.
     */
    private var mCameraFile: OrderCameraFile? = null

    //是否判断保险弹框
    fun preemptOrder(param: OrderPreemptParam) {
        // Grabs the order straight away when isShowInsuranceDialog() is true. Otherwise it asks
        // the server whether the insurance dialog is due today.
        if (isShowInsuranceDialog()) {
            disposeByVm(Injection.getApiService(OrderApiService::class.java)
                    .preemptOrder(param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.code == 200 && response.data != null) {
                            // Broadcasts code 2 with the order's status only when the response has
                            // code 200 and a body; any other response shows the server message.
                            Messenger.sendCode(2, param.status)
                        } else {
                            postNoDataStatusData("抢单失败：${response.msg}", param.status)
                        }
                    }, { e ->
                        postErrorStatusData("抢单失败：$e")
                        LogE("接口请求异常：OrderManagerViewModel-->preemptOrder()___" + e?.toString())
                    }))
        } else {
            // netScheduler wraps the call with its threading. An error here is reported as a
            // failed grab, but a non-ok response only shows a toast.
            disposeByVm(netScheduler(Injection.getApiService(AccountApiService::class.java).judgeFirstTimeToday()).subscribe({ res ->
                if (res.isOk) {
                    val isShowDialog = res.data
                    if (isShowDialog) {
                        // Stops here so the dialog can be shown. The screen must call preemptOrder
                        // again to actually grab the order.
                        insuranceDialogLiveData.postValue(param)
                    } else {
                        // Records that the dialog date was handled, then calls this method again.
                        updateInsuranceDialogDate()
                        // This retry reaches the direct grab branch only if
                        // isShowInsuranceDialog() returns true by then; if not, it asks the server
                        // again.
                        preemptOrder(param)
                    }
                } else {
                    ToastUtils.showShort(res.msg)
                }
            }) { e -> postNoDataStatusData("抢单失败：${e.message}", param.status) })
        }
    }

    /**
     * Fetches how many free transfers the deliveryman has left and posts the free count.
     */
    fun getTransferNum() {
        disposeByVm(
                netScheduler(
                        Injection.getApiService(OrderApiService::class.java)
                                .getTransferNum()
                )
                        .subscribe({ doResult ->
                            transferNumLiveData.postValue(doResult.data?.free ?: 0)
                        }, {
                            LogE("接口请求异常：OrderManagerViewModel-->getTransferNum()___" + it?.toString())
                        }))
    }

    /**
     * Searches deliverymen who can take the order. Only the first page of 20 matches is requested,
     * with content as the search text.
     */
    fun getTransferDeliveryManList(content: String) {
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["size"] = "20"
        params["search"] = content
        disposeByVm(
                netScheduler(
                        Injection.getApiService(OrderApiService::class.java)
                                .getTransferDeliveryManList(params)
                )
                        .subscribe({ doResult ->
                            transferDeliveryManListLiveData.postValue(
                                    doResult.data ?: PageInfoBean(0, listOf(), 0, 0, 0, false, false, false)
                            )
                        }, {
                            LogE("接口请求异常：OrderManagerViewModel-->getTransferNum()___" + it?.toString())
                        }))
    }

    /**
     * Loads the transfer reasons by their dictionary type and publishes only the first entry of
     * the result.
     */
    fun getTransferReason() {
        disposeByVm(
                netScheduler(
                        Injection.getApiService(FileApiService::class.java)
                                .getRelationDictionaryByDictType("转单原因父字典")
                )
                        .subscribe({ doResult ->
                            val simpleItems = doResult.data
                            // An empty list counts as a failure just like a non-200 code, so index
                            // 0 below is always present.
                            if (doResult.code == 200 && simpleItems.isNotEmpty()) {
                                transferReasonLiveData.postValue(simpleItems[0])
                            } else {
                                postNoDataStatusData("获取数据失败：${doResult.data}")
                            }
                        }, {
                            LogE("接口请求异常：OrderManagerViewModel-->getTransferReason()___" + it?.toString())
                        }))
    }

    /**
     * Sends the transfer request, stamped with the deliveryman's current address and coordinates
     * from KtApplication.
     */
    fun transferOrder(deliveryManId: String, orderId: String, reason: DictSimpleItemBean) {
        val params = HashMap<String, String>()
        params["address"] = KtApplication.curAddress
        params["locationLat"] = KtApplication.curLat.toString()
        params["locationLng"] = KtApplication.curLng.toString()
        params["orderId"] = orderId
        params["reason"] = reason.title
        params["reasonId"] = reason.id.toString()
        params["deliverymanId"] = deliveryManId
        // Any response the server gives is passed on as Pair(code == 200, msg), so the screen
        // shows the server's own failure message.
        disposeByVm(
                netScheduler(
                        Injection.getApiService(OrderApiService::class.java)
                                .transferOrder(params)
                )
                        .subscribe({ doResult ->
                            transferOrderLiveData.postValue(Pair(doResult.code == 200, doResult.msg))
                        }, {
                            // Network failures post false so the screen can leave its waiting
                            // state.
                            transferOrderLiveData.postValue(Pair(false, "网络错误, 请重试"))
                            LogE("接口请求异常：OrderManagerViewModel-->getTransferReason()___" + it?.toString())
                        }))
    }

    /**
     * Sends a status change and returns a new LiveData for this call alone. That LiveData is only
     * ever set to true, after a code-200 response, so observers never hear about failures. The
     * default cameraFile is read from mCameraFile when the call is made.
     */
    fun turningOrder(param: OrderTurningParam, cameraFile: OrderCameraFile? = mCameraFile): LiveData<Boolean> {
        val updateSuccess = MutableLiveData<Boolean>()
        disposeByVm(Injection.getApiService(OrderApiService::class.java)
                .turningOrder(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ doResult ->
                    if (doResult.code == 200) {
                        Messenger.sendCode(3, param.status)
                        // An order with a null id is reported with an empty id string.
                        orderStatusChangeEvent.postValue(
                                mapOf(
                                        "id" to (param.orderId ?: ""),
                                        "status" to param.status.toString()
                                )
                        )
                        updateSuccess.postValue(true)
                        // Only status changes that carry extraInfo delete the photo they sent.
                        if (!param.extraInfo.isNullOrEmpty()) {
                            //清除文件缓存
                            clearFile(cameraFile)
                        }
                    } else {
                        postNoDataStatusData("操作失败：${doResult.msg}")
                    }
                }, { e ->
                    postErrorStatusData("操作失败：$e")
                    LogE("接口请求异常：OrderManagerViewModel-->preemptOrder()___" + e?.toString())
                }))
        // Returned right away, before the request finishes; callers must observe it to learn the
        // outcome.
        return updateSuccess
    }

    /**
     * Deletes the photo that was sent with a status change.
     */
    private fun clearFile(mCameraFile: OrderCameraFile?) {
        if (mCameraFile != null) {
            FileUtils.delete(mCameraFile.sourceFile)
            // This clears the field, not the parameter it shadows, unless a later photo step holds it.
            if (this.mCameraFile == mCameraFile) this.mCameraFile = null
        }
    }

    /**
     * Loads one order into orderDetailLiveData. A response with no data is reported as no-data,
     * and an exception as an error.
     */
    fun getOrderById(orderId: String) {
        disposeByVm(Injection.getApiService(OrderApiService::class.java)
                .getOrderById(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code == 200 && response.data != null) {
                        orderDetailLiveData.postValue(response.data)
                    } else {
                        postNoDataStatusData("获取数据失败：${response.data}")
                    }
                }, { e ->
                    postErrorStatusData("获取数据失败：请稍后再试}")
                    LogE("接口请求异常：OrderManagerViewModel-->preemptOrder()___" + e?.toString())
                }))
    }

    /**
     * Copies the order id to the clipboard and shows a toast. It does nothing when no order is
     * loaded or the id is null.
     */
    fun copyOrderId() {
        orderDetailLiveData.value?.id?.let {
            copyContentToClip(it)
            ToastUtil.toast("已复制到粘贴板")
        }
    }

    /**
     * Set through setViewMode; while true, both navigation methods return without doing anything.
     */
    private var isViewMode = false

    /**
     * 导航到商家
     */
    fun routeTakeDelivery(context: Context) {

        // Navigates to the merchant's pickup address, using addressDeliveryVo.
        if (isViewMode) return

        val address = orderDetailLiveData.value?.addressDeliveryVo
        // A coordinate of exactly 0.0 counts as unset. A missing address object also stops
        // navigation.
        if (address == null || address.locationLat == 0.0 || address.locationLng == 0.0) {
            return
        }
        // The address and both coordinates were checked just above, so the null fallbacks here
        // never apply.
        jumpToNav(
            context, address?.locationLat ?: 0.0, address?.locationLng ?: 0.0,
            address?.pjAddress ?: ""
        )
    }

    /**
     * 导航到收货人
     */
    fun routeSendShipping(context: Context) {

        if (isViewMode) return

        val address = orderDetailLiveData.value?.addressShippingVo
        if (address == null || address.locationLat == 0.0 || address.locationLng == 0.0) {
            return
        }
        jumpToNav(
            context, address?.locationLat ?: 0.0, address?.locationLng ?: 0.0,
            address?.pjAddress ?: ""
        )
    }

    /**
     * Opens turn-by-turn navigation in the first installed map app, checking them in a fixed
     * order. The target is lat/lng, labelled with address.
     */
    private fun jumpToNav(context: Context, lat: Double, lng: Double, address: String) {
        when {
            // The first two choices use the deliveryman's current position as the start point.
            MapUtil.isGdMapInstalled() -> MapUtil.openGaoDeNavi(
                context,
                KtApplication.curLat,
                KtApplication.curLng,
                "起点",
                lat,
                lng,
                address
            )
            MapUtil.isBaiduMapInstalled() -> MapUtil.openBaiDuNavi(
                context,
                KtApplication.curLat,
                KtApplication.curLng,
                null,
                lat,
                lng,
                address
            )
            // The third choice gets 0.0 start coordinates and no start name.
            MapUtil.isTencentMapInstalled() -> MapUtil.openTencentMap(context, 0.0, 0.0, null, lat, lng, address)
            else -> ToastUtil.toast("您的手机没有安装任何地图软件,无法导航")
        }
    }

    //更新到已送达
    fun checkLocationAndMakeSend(order: OrderItemData, view: View) {
        // A canceling order means the goods go back to the merchant, so the drop-off check is
        // replaced by the return check.
        if (order.status == OrderStatus.CANCELING.status) {
            checkLocationAndRefundGoods(order, view)
            return
        }
        // An order in the error state is recovered instead of marked delivered.
        if (order.status == OrderStatus.WRONG.status) {
            recvoerOrder(order)
            return
        }
        // When the distance to the receiver is unknown, the method returns and nothing happens.
        // The other location checks instead treat an unknown distance as 0.
        val shippingDistanceValue = order.addressShippingVo?.distanceValue ?: return
        // Uses the same 500 threshold as the dialog text. For example, 650 asks the user to
        // confirm delivery, while 300 marks the order delivered at once.
        if (shippingDistanceValue > 500) {
            XPopup.Builder(view.context)
                .asConfirm(
                    "", "检测到您当前位置距离收货人位置超过500米，是否确认送达？", "取消", "确认",
                    { updateOrderStatus(order, OrderStatus.HAD_SENDED.status, view) },
                    null,
                    false,
                    R.layout.dialog_location_waring
                )
                .show()
        } else {
            updateOrderStatus(order, OrderStatus.HAD_SENDED.status, view)
        }
    }

    /**
     * Asks the server to restore an order from the error state, sending the current address and
     * coordinates.
     */
    fun recvoerOrder(order: OrderItemData) {
        val map = mutableMapOf(
            "address" to KtApplication.curAddress,
            "locationLat" to KtApplication.curLat.toString(),
            "locationLng" to KtApplication.curLng.toString(),
            "orderId" to order.id.toString()
        )
        // Success needs both an ok response and data true. It then broadcasts EVENT_RECOVER_ORDER
        // with the order id so other screens can refresh.
        disposeByVm(netScheduler(Injection.getApiService(AccountApiService::class.java).recoverOrder(map))
            .subscribe({ res ->
                if (res.isOk && res.data) {
                    Messenger.send("EVENT_RECOVER_ORDER", order.id)
                    ToastUtils.showShort("恢复成功")
                } else {
                    ToastUtils.showShort("恢复失败，请检查订单状态")
                }
            }) {
                ToastUtils.showShort("操作失败，网络错误")
            })
    }

    //更新为已退货
    private fun checkLocationAndRefundGoods(order: OrderItemData, view: View) {
        // Checks the distance to the merchant, not the receiver, because the goods are being
        // returned. A missing distance counts as 0, so the order is marked cancelled with no
        // dialog.
        val shippingDistanceValue = order.addressDeliveryVo?.distanceValue ?: 0f
        if (shippingDistanceValue > 500) {
            XPopup.Builder(view.context)
                .asConfirm(
                    "", "检测到您当前位置距离商家位置超过500米，是否确认送回？", "取消", "确认",
                    { updateOrderStatus(order, OrderStatus.HAD_CANCEL.status, view) },
                    null,
                    false,
                    R.layout.dialog_location_waring
                )
                .show()
        } else {
            updateOrderStatus(order, OrderStatus.HAD_CANCEL.status, view)
        }
    }

    //更新到已到店
    fun checkLocationAndInShop(order: OrderItemData, view: View) {
        // Marks arrival at the shop. Beyond 500 from the merchant the user must confirm first; a
        // missing distance counts as 0.
        val deliveryDistanceValue = order.addressDeliveryVo?.distanceValue ?: 0f
        if (deliveryDistanceValue > 500) {
            XPopup.Builder(view.context)
                .asConfirm(
                    "", "检测到您当前位置距离商家位置超过500米，是否确认到店？", "取消", "确认",
                    { updateOrderStatus(order, OrderParamStatus.YDD.value, view) },
                    null,
                    false,
                    R.layout.dialog_location_waring
                )
                .show()
        } else {
            updateOrderStatus(order, OrderParamStatus.YDD.value, view)
        }
    }

    //更新到已取货
    fun checkLocationAndInTakeGoods(order: OrderItemData, view: View) {
        // Marks the goods as picked up, with the same merchant-distance confirmation as arrival.
        val deliveryDistanceValue = order.addressDeliveryVo?.distanceValue ?: 0f
        if (deliveryDistanceValue > 500) {
            XPopup.Builder(view.context)
                .asConfirm(
                    "", "检测到您当前位置距离商家位置超过500米，是否确认取货？", "取消", "确认",
                    { updateOrderStatus(order, OrderParamStatus.YQH.value, view) },
                    null,
                    false,
                    R.layout.dialog_location_waring
                )
                .show()
        } else {
            updateOrderStatus(order, OrderParamStatus.YQH.value, view)
        }
    }

    /**
     * Sends a status change, either directly or through the photo path. The view's context must be
     * an Activity that is also a LifecycleOwner, because it is cast to both.
     */
    private fun updateOrderStatus(item: OrderItemData, status: Int, view: View) {
        // Does nothing for an unauthenticated account.
        if (!isAuth()) {
            return
        }

        // A photo is needed only for pickup (YQH) or delivered (HAD_SENDED), and only if the order
        // has photoVerify set or type 4. For example, photoVerify false with type 2 never needs a
        // photo, type 4 at pickup does, and arriving at the shop (YDD) never does.
        if ((!item.photoVerify && item.type != 4) ||
            !arrayOf(OrderParamStatus.YQH.value, OrderStatus.HAD_SENDED.status)
                .contains(status)
        ) {
            val turningParam = OrderTurningParam(
                item.id, status, KtApplication.curAddress,
                KtApplication.curLng, KtApplication.curLat
            )
            // Runs only after a successful change. It updates the local order's status and greys
            // the tapped view.
            turningOrder(turningParam).first(view.context as LifecycleOwner) {
                item.status = status
                view.setBackgroundResource(R.drawable.bg_gray_round_3dp)
            }
        } else {
            // Before a delivery photo, a privacy prompt must be confirmed; dismissing it starts
            // nothing.
            if (status == OrderStatus.HAD_SENDED.status) {
                (view.context as Activity).showConfirm(
                    "提示",
                    "为保证收货人隐私安全,拍照请勿拍摄面部",
                    confirmListener = { shouldLaunchCamera(item, status, view) })
            } else shouldLaunchCamera(item, status, view)
        }
    }

    /**
     * Prepares the photo file and records it as the pending step. It then either opens the camera
     * or offers to reuse an earlier photo.
     */
    private fun shouldLaunchCamera(item: OrderItemData, status: Int, view: View) {
        val orderCameraFile = getFileUrl(item, status)
        mCameraFile = orderCameraFile

        orderCameraFile?.let { cameraFile ->
            var fileSize = 0L
            // Reads the file's size through the content resolver. A missing file, missing row or
            // null size leaves fileSize at 0.
            getApplication<Application>().contentResolver.query(cameraFile.uri, null, null, null, null, null).use { cursor ->
                cursor?.let {
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (!cursor.isNull(index)) {
                            fileSize = cursor.getLong(index)
                        }
                    }
                }
            }

            // Under 1024 bytes is treated as no usable photo, so the camera opens. A larger file
            // asks whether to reuse it: confirming uploads the existing file through
            // makeCameraResult(true), and cancelling retakes it.
            if (fileSize < 1024) {
                launchCameraEvent.postValue(cameraFile.uri)
            } else {
                (view.context as Activity).showConfirm("", "该订单物品照片已存在，是否继续使用",
                    confirmListener = {
                        this.makeCameraResult(true)
                    }, cancelListener = {
                        launchCameraEvent.postValue(cameraFile.uri)
                    })
            }
        }
    }

    /**
     * Sends the status change with the uploaded fileId, passing cameraFile explicitly so
     * turningOrder deletes that photo and not whatever mCameraFile holds then.
     */
    fun updateOrderStatusWithPicture(item: OrderItemData, status: Int, fileId: String, cameraFile: OrderCameraFile) {
        val turningParam = OrderTurningParam(
            item.id, status, KtApplication.curAddress,
            KtApplication.curLng, KtApplication.curLat, fileId
        )
        turningOrder(turningParam, cameraFile)
    }

    /**
     * Receives the camera outcome. Only false counts as cancelled; true and null both go on to
     * upload.
     */
    fun makeCameraResult(result: Boolean?) {
        // On cancel, the partly written photo is deleted and the pending step is dropped.
        if (result == false) {
            mCameraFile?.sourceFile?.let {
                if (it.exists()) {
                    FileUtils.delete(it)
                }
            }
            mCameraFile = null
            return
        }
        mCameraFile?.let { cameraFile ->
            val sourceFile = cameraFile.sourceFile
            // The upload key is made unique by the current time in milliseconds.
            val fileName = "order/deliveryman/${System.currentTimeMillis()}.jpg"
            LogUtils.d(fileName, sourceFile.absolutePath)
            // Shrinks the photo to at most 640 px wide at quality 80 before uploading.
            val zipOb = Compressor(getApplication())
                .setMaxWidth(640)
                .setQuality(80)
                .compressToFileAsFlowable(sourceFile)
                .toObservable()

            // 压缩图片并获取上传地址，上传完成后返回文件ID
            disposeByVm(Observable.zip(zipOb,
                Injection.getApiService(FileApiService::class.java).getFileUploadAuth(fileName),
                BiFunction<File, BasicResponse<String>, String> { compressedFile, fileUrl ->
                    if (fileUrl.code != 200 || fileUrl.data == null) {
                        // A failed upload authorization ends the stream with an error, which posts
                        // StatusData(2) below.
                        throw Throwable("获取文件ID失败,Code=${fileUrl.code}")
                    }
                    val uri = Uri.parse(fileUrl.data)
                    // The fileId comes from the query string of the authorized URL, and is empty
                    // when that parameter is absent.
                    val fileId = uri.getQueryParameter("fileId") ?: ""
                    // The upload URL is everything before the last '&'; for example, a?b&fileId=7
                    // becomes a?b. A URL with no '&' makes substring throw, which goes to the
                    // error callback.
                    val url = fileUrl.data!!.substring(0, fileUrl.data!!.lastIndexOf("&"))
                    // put() blocks on the network, so this combiner must not run on the main
                    // thread.
                    val response = put(
                        "image/jpeg; charset=utf-8".toMediaType(),
                        url,
                        FileIOUtils.readFile2BytesByStream(compressedFile)
                    )
                    // The PUT response is logged. A failed HTTP code throws inside put(), so the
                    // fileId is only returned after a successful upload.
                    LogE(response)
                    // The BiFunction's result is the fileId, which becomes the single value the
                    // subscriber receives.
                    fileId
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fileId ->
                    // This uses the photo step captured when the upload started, so a later step for
                    // another order does not take its place.
                    updateOrderStatusWithPicture(cameraFile.order, cameraFile.newStatus, fileId, cameraFile)
                }, { e ->
                    uploadProcessEvent.postValue(StatusData(2))
                    LogE("接口请求异常：UploadFileViewModel-->getFileAuth()___" + e?.toString())
                }, {
                    // The four callbacks are next, error, complete and subscribe, in that order,
                    // so StatusData(0) is posted first.
                    uploadProcessEvent.postValue(StatusData(1))
                }) { uploadProcessEvent.postValue(StatusData(0)) })
        }
    }

    /**
     * Uploads the bytes with a synchronous HTTP PUT on the calling thread, using a new
     * OkHttpClient with long connect, read and write timeouts.
     */
    private fun put(mediaType: MediaType, uploadUrl: String, bytes: ByteArray): String {
        val body = bytes.toRequestBody(mediaType)
        val request: Request = Request.Builder()
            .url(uploadUrl)
            .put(body)
            .build()
        val client = OkHttpClient.Builder()
            .connectTimeout(600, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS)
            .writeTimeout(600, TimeUnit.SECONDS)
            .build()
        val response = client.newCall(request).execute()
        // The returned text is the response body followed by ':' and the HTTP code.
        val result = response.body?.string() + ":${response.code}"
        // Any code outside 200–299 throws, so callers only see a result for a successful upload.
        if (!response.isSuccessful) {
            throw Throwable("上传文件失败,Code=${response.code}")
        }
        return result
    }

    /**
     * Builds the photo's location in app-private storage, along with a FileProvider Uri the camera
     * app can write to.
     */
    private fun getFileUrl(order: OrderItemData, status: Int): OrderCameraFile? {
        val fileDir = getApplication<Application>().filesDir
        // The name comes from the order id and its current status, so retries of the same step
        // reuse one file; this is what lets shouldLaunchCamera find an earlier photo.
        val file = File(fileDir, "${order.id}_${order.status}.jpg")
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        val fileUri = FileProvider.getUriForFile(getApplication(), "com.zentania.app.hb.fileprovider", file)
        return OrderCameraFile(fileUri, order, status, file)
    }

    /**
     * Dials the customer and does nothing when phone is null or empty.
     */
    fun callUserPhone(context: Activity, phone: String?, phoneNo: String?) {
        if (phone.isNullOrEmpty()) {
            return
        }
        // With an extension, a dialog shows it. Confirming dials the number and extension joined
        // by ';', and cancelling dials only the base number.
        if (!phoneNo.isNullOrEmpty()) {
            context.showConfirm(
                "当前号码为虚拟号码, 分机号码为", phoneNo,
                confirmListener = {
                    callPhone(context, "$phone;$phoneNo")
                },
                cancelListener = {
                    callPhone(context, phone)
                },
                customLayout = R.layout.dialog_phone_confirm
            )
        } else {
            callPhone(context, phone)
        }
    }

    /**
     * Turns off both navigation methods while true.
     */
    fun setViewMode(viewMode: Boolean) {
        this.isViewMode = viewMode
    }

    /**
     * One pending photo step: the Uri the camera writes to, the order it belongs to, the status to
     * send once it is uploaded, and the file on disk.
     */
    class OrderCameraFile(val uri: Uri, val order: OrderItemData, val newStatus: Int, val sourceFile: File)
}

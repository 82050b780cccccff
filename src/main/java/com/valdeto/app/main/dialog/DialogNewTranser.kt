/*
 * Presents an incoming order-transfer offer and sends the courier's accept or reject answer to the
 * server. transferNewData must be set before the popup is created. onCreate fills in the text,
 * wires the buttons and starts a 60-second countdown whose end rejects the offer automatically.
 * Accept and reject build the same TransferResultParams, differing only in agreeOrNot, and run the
 * request off the main thread with the result handled on it. A button is disabled while its
 * request runs and enabled again on network error, and onDismiss releases the timer and the
 * request.
 */
package com.valdeto.app.main.dialog

import android.content.Context
import android.os.CountDownTimer
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.valdeto.app.Injection
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.databinding.DialogNewTransferBinding
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.data.TransferNewData
import com.valdeto.app.main.data.TransferResultParams
import com.valdeto.app.main.request.OrderApiService
import com.valdeto.app.util.callPhone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DialogNewTranser(context: Context) : CenterPopupView(context) {

    /**
     * Holds only the most recent request, which onDismiss disposes.
     */
    private var disposable: Disposable? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_transfer
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() / 2f).toInt()
    }

    lateinit var transferNewData: TransferNewData

    private var timer: CountDownTimer? = null

    /**
     * Lazy so that it binds only after popupImplView exists; reading it earlier would fail.
     */
    val binding by lazy {
        DialogNewTransferBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        // Stops any timer left from an earlier creation before a new one is started at the end of
        // onCreate.
        timer?.cancel()
        binding.run {
            tvTransferFrom.text = "转单人：${transferNewData.name}\t${transferNewData.phone}"
            tvTransferOrderStatus.text = "订单状态：${OrderStatus.ordinal(transferNewData.orderStatus).desc}"
            tvTransferReason.text = "转单原因：${transferNewData.reason}"

            tvTransferFrom.setOnClickListener {
                callPhone(context, transferNewData.phone)
            }

            tvCancel.setOnClickListener {
                it.isEnabled = false
                // Cancelling here keeps onFinish from sending a second reject.
                timer?.cancel()
                rejectTransfer()
            }

            tvConfirm.setOnClickListener {
                it.isEnabled = false
                acceptTransfer()
            }
        }
        countDown()
    }

    private fun acceptTransfer() {
        val params = TransferResultParams(
            address = KtApplication.curAddress,
            agreeOrNot = true,
            deliverymanId = transferNewData.id,
            fromAddress = transferNewData.address,
            fromLocationLat = transferNewData.locationLat,
            fromLocationLng = transferNewData.locationLng,
            locationLat = KtApplication.curLat,
            locationLng = KtApplication.curLng,
            orderId = transferNewData.orderId,
            reason = transferNewData.reason,
            reasonId = transferNewData.reasonId
        )
        // When data is not true, the server message is appended only when code is 200, and either
        // way the dialog closes. On error the popup stays open and the confirm button is enabled
        // again, which also lets the timer's onFinish reject the offer if time runs out.
        disposable = Injection.getApiService(OrderApiService::class.java)
            .transferOrderResult(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.data == true) {
                    ToastUtils.showShort("接单成功")
                } else {
                    ToastUtils.showShort("接单失败.${if (it.code == 200) it.msg else ""}")
                }
                dismiss()
            }, {
                it.printStackTrace()
                binding.tvConfirm.isEnabled = true
                ToastUtils.showShort("接单失败.网络错误,请重试")
            })
    }

    private fun rejectTransfer() {
        val params = TransferResultParams(
            address = KtApplication.curAddress,
            agreeOrNot = false,
            deliverymanId = transferNewData.id,
            fromAddress = transferNewData.address,
            fromLocationLat = transferNewData.locationLat,
            fromLocationLng = transferNewData.locationLng,
            locationLat = KtApplication.curLat,
            locationLng = KtApplication.curLng,
            orderId = transferNewData.orderId,
            reason = transferNewData.reason,
            reasonId = transferNewData.reasonId
        )
        disposable = Injection.getApiService(OrderApiService::class.java)
            .transferOrderResult(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Closes whatever the response says. On error only tvCancel is enabled again, and
                // since the timer is no longer running, no automatic retry follows.
                dismiss()
            }, {
                binding.tvCancel.isEnabled = true
                it.printStackTrace()
                ToastUtils.showShort("操作失败.网络错误,请重试")
            })
    }

    private fun countDown() {
        timer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, rounded down, so 59500 ms shows 59.
                binding.tvCancel.text = "拒绝(${millisUntilFinished / 1000}s)"
            }

            override fun onFinish() {
                // An accept request is still pending; its result decides the offer.
                if (!binding.tvConfirm.isEnabled) return
                rejectTransfer()
            }

        }
        timer?.start()
    }

    override fun onDismiss() {
        timer?.cancel()
        disposable?.dispose()
    }
}

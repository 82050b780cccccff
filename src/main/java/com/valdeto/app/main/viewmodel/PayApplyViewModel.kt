/*
 * Submits a payment application for one order. It sends the order id, the picture references and
 * the real price as a form map to the order API, then reports the outcome through payApplyLiveData
 * and a toast.
 */
package com.valdeto.app.main.viewmodel

import android.app.Application

import androidx.lifecycle.SingleLiveEvent

import com.valdeto.app.Injection
import com.valdeto.app.account.viewmodel.UploadFileViewModel
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.request.OrderApiService
import com.valdeto.app.util.ToastUtil

class PayApplyViewModel(application: Application) : UploadFileViewModel(application) {

    val payApplyLiveData = SingleLiveEvent<Boolean>()

    fun payApply(itemData: OrderItemData, pictureList: ArrayList<String>, pice: String) {
        val map = HashMap<String, String>()
        map["orderId"] = itemData.id.toString()
        // Pictures are sent as one string joined by "|", e.g. [a, b] gives "a|b".
        val realPicture = pictureList.joinToString(separator = "|")
        map["realPicture"] = realPicture
        // The price string is scaled by 100 and rounded to whole fen, e.g. "4.20" gives 420. A
        // non-numeric string throws here, before any request is made.
        map["realPrice"] = Math.round((pice.toFloat())*100).toString()
        disposeByVm(netScheduler(Injection.getApiService(OrderApiService::class.java).payApply(map))
            .subscribe({ res ->
                payApplyLiveData.postValue(res.data ?: false)
                // A null data field is posted as false; the server message is toasted only when
                // the response is ok.
                if (res.isOk()) {
                    ToastUtil.toast(res.msg)
                }
            }, { error ->
                ToastUtil.toast("网络错误, 提交失败")
                // Errors also post false, so observers get an outcome for every request.
                payApplyLiveData.postValue(false)
            }))
    }
}

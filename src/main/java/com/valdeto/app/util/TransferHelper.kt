/*
 * Tracks orders under transfer, each with a 60-second deadline. addTransferring records the order
 * and starts an RxJava timer. removeTransferring, called by that timer or directly, disposes the
 * timer, drops the order and broadcasts its id over Messenger. The order set and the timer map are
 * both keyed by order id and change together.
 */
package com.valdeto.app.util

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.event.Messenger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

object TransferHelper {

    private val transferList = ArraySet<KtApplication.TransferOrder>()

    private val rxDisposableMap = HashMap<String, Disposable>()

    /**
     *  开启订单转单
     */
    fun addTransferring(orderId:String){
        // A repeat call for an order already tracked is ignored, so neither its deadline nor its
        // timer restarts.
        var order = transferList.find { it.orderId == orderId }
        if (order == null) {
            order = KtApplication.TransferOrder(orderId, System.currentTimeMillis()+60_000)

            transferList.add(order)
            startCountDown(orderId)
        }
    }

    /**
     * 倒计时
     */
    private fun startCountDown(orderId:String){
        val countDownDisposable = Observable.timer(60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {}, {
                //倒计时截止
                playSoundIfNeed(R.raw.transfer_no_response)
                removeTransferring(orderId)
            })
        // Stored so removeTransferring can dispose the timer when the order finishes early.
        rxDisposableMap[orderId] = countDownDisposable
    }

    /**
     * 完成订单转单
     * @param orderId 订单ID
     */
    fun removeTransferring(orderId:String):Boolean{
        val order = transferList.find { it.orderId == orderId }
        order?.run {
            // Disposing first stops the pending timer from later playing the no-response sound and
            // removing the order again.
            rxDisposableMap[orderId]?.dispose()
            rxDisposableMap.remove(orderId)
            transferList.remove(order)
            Messenger.send("transfer_order_remove",orderId)
            return true
        }
        return false
    }

    fun getTransferringOrder(orderId: String):KtApplication.TransferOrder?{
        transferList.forEach {
            if (it.orderId==orderId){
                return it
            }
        }
        return null
    }

    /**
     * Registers observer with Messenger under a key built from the order id, tied to
     * lifecycleOwner.
     */
    fun listener(orderId: String,lifecycleOwner: LifecycleOwner, observer: Observer<Int>){
        Messenger.receiver(lifecycleOwner, "transfer_id_$orderId", observer)
    }

}

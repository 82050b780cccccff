/*
 * Loads wallet balance data and withdrawal details from PayApiService and exposes them to the UI.
 * getMyWaltYue and checkWithDraw subscribe themselves, hand the subscription to disposeByVm and
 * publish results as SingleLiveEvent values. countWithdrawPrice instead returns its Observable for
 * the caller to subscribe to. Errors surface as status LiveData in one case and as toasts in the
 * other.
 */
package com.valdeto.app.account.viewmodel

import android.app.Application

import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.SingleLiveEvent

import com.blankj.utilcode.util.ToastUtils
import com.valdeto.app.Injection
import com.valdeto.app.account.PayApiService
import com.valdeto.app.account.data.MyWaltYueData
import com.valdeto.app.account.data.WithdrawCheckData
import com.valdeto.app.account.data.WithdrawPrice
import com.valdeto.app.util.LogE
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData
import com.evdafen.network.retrofit.BasicResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 我的钱包的viewModel
 */
class MyWaltViewModel(app: Application) : BaseStatusViewModel(app) {
    var zhyeCount: ArchLiveData<String> = ArchLiveData()  //账户余额
    var wdzCount: ArchLiveData<String> = ArchLiveData()  // 我的钱包

    /**
     * As a SingleLiveEvent, each balance result is delivered once rather than replayed to
     * observers that attach later.
     */
    val mywaltYueData = SingleLiveEvent<MyWaltYueData>()

    val withdrawCheckData = SingleLiveEvent<WithdrawCheckData>()

    fun getMyWaltYue() {
        // Subscribes on the io scheduler and observes on the main thread; the returned Disposable
        // is passed to disposeByVm.
        disposeByVm(
            Injection.getApiService(PayApiService::class.java).getMyWaltYue()
                .subscribeOn(Schedulers.io())//请求在io线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe({result->
                    if (result.code == 200 && result.data!=null) {
                        mywaltYueData.postValue(result.data)
                    } else {
                        // A non-200 code or missing data reports the server's code and message
                        // through the inherited statusLiveData.
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                },{ t ->
                    statusLiveData.postValue(StatusData(555, "\u83b7\u53d6\u6536\u76ca\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"))
                    LogE("\u83b7\u53d6\u6536\u76ca\u5217\u8868\u5931\u8d25\uff1aAccountViewModel-->withdrawList()___${t?.toString()}")
                })
        )
    }

    /**
     * Nothing is subscribed here, so the caller owns the subscription and its disposal; amount is
     * sent as a whole number.
     */
    fun countWithdrawPrice(amount: Int): Observable<BasicResponse<WithdrawPrice>> {
        return netScheduler(Injection.getApiService(PayApiService::class.java).withdrawCountPrice(amount))
    }

    fun checkWithDraw(){
        disposeByVm(
            netScheduler(Injection.getApiService(PayApiService::class.java).checkWithdraw())
                .subscribe({ t ->
                   if(t.isOk()){
                       // Success is judged by isOk() here, not by the code 200 check used in
                       // getMyWaltYue.
                       withdrawCheckData.postValue(t.data)
                   }else{
                       // A failed check shows a short toast and posts nothing, so
                       // withdrawCheckData receives no error value.
                       ToastUtils.showShort(t.msg)
                   }
                },{
                    // Transport errors also end in a toast, with no status posted.
                    ToastUtils.showShort("\u7f51\u7edc\u9519\u8bef")
                })
        )
    }
}

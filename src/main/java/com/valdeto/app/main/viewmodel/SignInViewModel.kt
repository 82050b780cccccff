/*
 * Loads and posts data for a sign-in screen. Each public method sends one AccountApiService
 * request and hands the subscription to disposeByVm. On success the result is posted to that
 * method's own LiveData, while failures go to the shared statusLiveData from BaseStatusViewModel.
 * The three month methods differ only in the date they send and the LiveData they fill. The
 * methods need no call order, and results arrive later through postValue, so observers must not
 * expect a value right after a call.
 */
package com.valdeto.app.main.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.TimeUtils
import com.valdeto.app.Injection
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.data.RiderActivity
import com.valdeto.app.main.data.IntegralData
import com.valdeto.app.main.data.SignInCalendarData
import com.valdeto.app.main.data.SignInData
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData

import java.util.Calendar

class SignInViewModel(application: Application) : BaseStatusViewModel(application) {

    /**
     * Filled only by getUserIntegral, which posts the response data without a null check.
     */
    val userIntegralLiveData = MutableLiveData<IntegralData>()

    /**
     * The current, last and next month lists are each filled by their own method from the same
     * signOfMonth request, so a screen can show three months at once.
     */
    val currentMonthLiveData = MutableLiveData<List<String>>()
    val lastMonthLiveData = MutableLiveData<List<String>>()
    val nextMonthLiveData = MutableLiveData<List<String>>()

    val signInLiveData = MutableLiveData<SignInData>()

    val riderAcLiveData = MutableLiveData<List<RiderActivity>>()

    /**
     * Holds only the latest page from getIntegral, because each post replaces the previous list
     * instead of appending to it.
     */
    val listRecordLiveData = MutableLiveData<List<SignInCalendarData>>()

    /**
     * Requests page `page` with a fixed size of 10. A non-OK response posts the server's code and
     * msg. A thrown error prints its stack trace and posts code 555 with a network-error message.
     */
    fun getIntegral(page: Int) {
        disposeByVm(
            netScheduler(
                Injection.getApiService(AccountApiService::class.java).getSourceDetail(page, 10)
            )
                .subscribe({
                    if (it.isOk()) {
                        val value = it.data.list
                        // A null list on an OK response becomes an empty list, so observers never
                        // receive null here.
                        if (value == null) listRecordLiveData.postValue(listOf())
                        else listRecordLiveData.postValue(value)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    it.printStackTrace()
                    statusLiveData.postValue(StatusData(555, "网络错误"))
                })
        )
    }

    fun getUserIntegral() {
        disposeByVm(
            netScheduler(
                Injection.getApiService(AccountApiService::class.java).getIntegral()
            )
                .subscribe({
                    if (it.isOk()) {
                        userIntegralLiveData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "网络错误"))
                })
        )
    }

    /**
     * Sends today's date as a yyyy-MM-dd string, built from the device clock in its default time
     * zone.
     */
    fun getSignMonthList() {
        val splitStr =
            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        val apiService = Injection.getApiService(AccountApiService::class.java)
        disposeByVm(
            netScheduler(apiService.signOfMonth(splitStr))
                .subscribe({
                    if (it.isOk()) {
                        currentMonthLiveData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "网络错误"))
                })
        )
    }

    fun getLastMontList() {
        // Calendar.add clamps the day of month. For example, on the 31st, going back into a 30-day
        // month gives the 30th, so the date still falls inside the previous month.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val splitStr = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
        val apiService = Injection.getApiService(AccountApiService::class.java)
        disposeByVm(
            netScheduler(apiService.signOfMonth(splitStr))
                .subscribe({
                    if (it.isOk()) {
                        lastMonthLiveData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "网络错误"))
                })
        )
    }

    fun getNextMontList() {
        val calendar = Calendar.getInstance()
        // The same clamping applies going forward. On the 31st, a 30-day next month gives its 30th
        // day rather than rolling into the month after.
        calendar.add(Calendar.MONTH, +1)
        val splitStr = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
        val apiService = Injection.getApiService(AccountApiService::class.java)
        disposeByVm(
            netScheduler(apiService.signOfMonth(splitStr))
                .subscribe({
                    if (it.isOk()) {
                        nextMonthLiveData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "网络错误"))
                })
        )
    }

    /**
     * Posts the sign-in result, and any non-OK code and msg go to statusLiveData as in the other
     * methods.
     */
    fun userSignIn() {
        disposeByVm(
            netScheduler(Injection.getApiService(AccountApiService::class.java).userSignIn())
                .subscribe({
                    if (it.isOk()) {
                        signInLiveData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "网络错误"))
                })
        )
    }

    /**
     * Always asks for page 1 with size 20, and the third argument is passed unchanged as 2.
     */
    fun getRiderActivity() {
        disposeByVm(
            netScheduler(
                Injection.getApiService(AccountApiService::class.java)
                    .getRiderActivity(1, 20, 2)
            )
                .subscribe({
                    // isOk is not checked here, so a non-OK response still posts its list. A
                    // missing data or list posts an empty list.
                    val data = it.data?.list
                    if (data == null) riderAcLiveData.postValue(listOf())
                    else riderAcLiveData.postValue(data)
                }, {
                    statusLiveData.postValue(StatusData(555, "网络错误"))
                })
        )
    }

    /**
     * Unlike the other methods, this request is not wrapped in netScheduler, and it reports
     * results through toasts instead of LiveData.
     */
    fun joinActivity(id: String) {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java)
                .joinRiderActivity(id)
                .subscribe({
                    if (it.isOk()) {
                        // A true data value means the join succeeded and false means it failed.
                        // Only a thrown error reaches statusLiveData.
                        if (it.data) ToastUtil.toast("参加成功")
                        else ToastUtil.toast("参加失败")
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "网络错误"))
                })
        )
    }
}

/*
 * Fetches a delivery person's daily or monthly statistics from the account API and exposes them to
 * the UI through LiveData. Both load methods pass a date string to their endpoint, run the call
 * through netScheduler and register the subscription with disposeByVm. A 200 response publishes
 * its data to statisticsLiveData; any other code or a thrown error goes to the inherited
 * statusLiveData instead.
 */
package com.valdeto.app.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valdeto.app.Injection
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.data.StatisticsData
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData

//统计报告vm
class StatisticsViewModel(application: Application) : BaseStatusViewModel(application) {

    /**
     * Both load methods write here, so observers see whichever request finished last, whatever its
     * period.
     */
    val statisticsLiveData = MutableLiveData<StatisticsData>()

    fun loadDailyStatistics(millis2String: String) {
        disposeByVm(netScheduler(Injection.getApiService(AccountApiService::class.java).deliveryManDaily(millis2String))
                .subscribe({ resp ->
                    if (resp.code == 200) {
                        statisticsLiveData.value = resp.data
                    } else {
                        // A non-200 reply forwards the server's own code and message, and no
                        // statistics are published.
                        statusLiveData.value = StatusData(resp.code, resp.msg)
                    }
                }, {
                    // A failed request maps to the fixed code 555 with a retry message, and the
                    // error itself is discarded.
                    statusLiveData.value = StatusData(555, "网络错误，请重试")
                }))
    }

    /**
     * Same flow as the daily load, differing only in the monthly endpoint.
     */
    fun loadMonthStatistics(millis2String: String) {
        disposeByVm(netScheduler(Injection.getApiService(AccountApiService::class.java).deliveryManMonthly(millis2String))
                .subscribe({ resp ->
                    if (resp.code == 200) {
                        statisticsLiveData.value = resp.data
                    } else {
                        statusLiveData.value = StatusData(resp.code, resp.msg)
                    }
                }, {
                    statusLiveData.value = StatusData(555, "网络错误，请重试")
                }))
    }

}

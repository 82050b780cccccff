/*
 * Fetches learning tasks from the account API and posts the results to LiveData. Each call hands
 * its subscription to disposeByVm. An ok response posts its payload to that call's own LiveData. A
 * non-ok response posts its code and message to the shared statusLiveData, and an error posts code
 * 555 there.
 */
package com.valdeto.app.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valdeto.app.Injection
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData

class QsxyViewModel(application: Application) : BaseStatusViewModel(application) {
    val pageListLiveData = MutableLiveData<List<QsItemData>>()
    val learnResultLiveData = MutableLiveData<Boolean>()
    val taskDetailLiveData = MutableLiveData<QsItemData>()
    /**
     * Loads one task by id. Observers of taskDetailLiveData receive it, while failures go only to
     * statusLiveData.
     */
    fun refreshData(id:Long){
        disposeByVm(Injection.getApiService(AccountApiService::class.java).getDeliverymanTaskResult(id).netScheduler().subscribe({
            if (it.isOk) {
               taskDetailLiveData.postValue(it.data)
            } else {
                statusLiveData.postValue(StatusData(it.code, it.msg))
            }
        }, {
            statusLiveData.postValue(
                StatusData(
                    555,
                    "网络错误"
                )
            )
        }))
    }
    fun getTakeTaskList(page: Int){
        // Requests the given page with a fixed size of 10, both sent as strings in the parameter
        // map.
        disposeByVm(Injection.getApiService(AccountApiService::class.java).learnTaskList(mutableMapOf(Pair("page",page.toString()),Pair("size","10"))).netScheduler().subscribe({
            if (it.isOk) {
                val data = it.data
                // A null list is posted as an empty list, so observers never get null here.
                pageListLiveData.postValue(data.list?:listOf())
            } else {
                statusLiveData.postValue(StatusData(it.code, it.msg))
            }
        }, {
            statusLiveData.postValue(StatusData(555, "网络错误,加载失败"))
        }))
    }

    fun completeLearn(taskId: Long){
        disposeByVm(Injection.getApiService(AccountApiService::class.java).completeTask(taskId).netScheduler().subscribe({
            if (it.isOk) {
                learnResultLiveData.postValue(it.data)
            } else {
                statusLiveData.postValue(StatusData(it.code, it.msg))
            }
        }, {
            statusLiveData.postValue(StatusData(555, "网络错误,加载失败"))
        }))
    }
}

/*
 * Keeps one LiveData of StatusData; each post method fills it with its own fixed code, plus a
 * message and a status that have defaults.
 */
package com.valdeto.app.viewmodel

import android.app.Application
import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.ArchViewModel

/**
 * 设置LiveData状态的Vm
 */
open class BaseStatusViewModel(app: Application) : ArchViewModel(app) {
    var statusLiveData: ArchLiveData<StatusData> = ArchLiveData()
    fun postErrorStatusData(msg: String = "获取数据异常，请稍后再试", status: Int = 0) {
        statusLiveData.postValue(StatusData(0x22b, msg, status))
    }


    fun postNoDataStatusData(msg: String = "暂时没有数据哦", status: Int = 0) {
        statusLiveData.postValue(StatusData(201, msg, status))
    }
}

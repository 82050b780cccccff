/*
 * Holds four independent list streams of SzmxModel records, all, sr, zc and tx, each with its own
 * load method. Every load method builds a new empty list and posts it to its matching stream, so
 * observers receive an empty list.
 */
package com.valdeto.app.account.viewmodel

import android.app.Application
import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.ArchViewModel
import com.valdeto.app.account.data.SzmxModel

class SzmxViewModel(app: Application) : ArchViewModel(app) {
    /**
     * Each stream is separate, and loading one never changes the others.
     */
    val allListData = ArchLiveData<ArrayList<SzmxModel>>()
    val srListData = ArchLiveData<ArrayList<SzmxModel>>()
    val zcListData = ArchLiveData<ArrayList<SzmxModel>>()
    val txListData = ArchLiveData<ArrayList<SzmxModel>>()


    fun loadMxAllDatalist() {
        val datas = ArrayList<SzmxModel>()
        // A new list is created on every call, so no two posts share one list instance.
        allListData.postValue(datas)
    }

    fun loadMxSrDatalist() {
        val datas = ArrayList<SzmxModel>()
        srListData.postValue(datas)
    }

    fun loadMxZcDatalist() {
        val datas = ArrayList<SzmxModel>()
        zcListData.postValue(datas)
    }

    fun loadTxmxDatalist() {
        val datas = ArrayList<SzmxModel>()
        txListData.postValue(datas)
    }

}

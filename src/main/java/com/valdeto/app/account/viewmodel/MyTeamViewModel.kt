/*
 * Fetches team statistics, team member lists and team detail records from AccountApiService and
 * publishes each result through LiveData fields for the UI to observe. Every request runs on a new
 * thread and switches to the main thread for its callback. A response counts as successful only
 * when its code is 200 and its payload is present. Failures go to status LiveData instead:
 * getTjList reports through the inherited statusLiveData, while the count, list and detail calls
 * report server-side failures through noDataLiveData. getTeamCountList chooses between two
 * endpoints by memberType and fills one of two list fields, and both share hasModeDataLiveData.
 */
package com.valdeto.app.account.viewmodel

import android.app.Application

import androidx.lifecycle.ArchLiveData

import com.valdeto.app.Injection
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.data.MyTeamCountData
import com.valdeto.app.account.data.MyTeamDataModel
import com.valdeto.app.account.data.MyTeamPageModel
import com.valdeto.app.account.data.MyTeamSjCountData
import com.valdeto.app.account.data.MyTeamSjDataModel
import com.valdeto.app.account.data.MyTeamSjDetailCountData
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.util.LogE
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyTeamViewModel(app: Application) : BaseStatusViewModel(app) {
    /**
     * Written only by getTjList on success, so it keeps its previous value when that request
     * fails.
     */
    var dataList: ArchLiveData<MyTeamPageModel> = ArchLiveData()   //团队列表
    val userInfo = ArchLiveData<UserInfoData>()  //个人中心信息

    var countData: ArchLiveData<MyTeamCountData> = ArchLiveData()   //团队统计
    /**
     * Receives the page from getTeamCountList when memberType is 0.
     */
    var countListData: ArchLiveData<ArrayList<MyTeamCountData>> = ArchLiveData()   //用户团队列表
    /**
     * Receives the page from getTeamCountList for any memberType other than 0.
     */
    var countSjListData: ArchLiveData<ArrayList<MyTeamSjCountData>> = ArchLiveData()   //商家团队列表

    /**
     * Carries the server's code and message when a count, list or detail call returns a non-200
     * code or no data, or when a list call returns an empty list.
     */
    var noDataLiveData: ArchLiveData<StatusData> = ArchLiveData() // 团队列表无数据提示
    /**
     * Posted from hasNextPage only after a non-empty page arrives, so an empty page leaves its
     * previous value in place.
     */
    var hasModeDataLiveData: ArchLiveData<Boolean> = ArchLiveData() // hasMore

    /**
     * Filled only by getTeamSjDetailCountList.
     */
    var teamDetailDataLiveData: ArchLiveData<MyTeamSjDetailCountData> = ArchLiveData()

    fun getTjList() {
        Injection.getApiService(AccountApiService::class.java).getTeamTjList()
            .subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result ->
                if (result.code == 200 && result.data != null) {
                    dataList.postValue(result.data)
                } else {
                    statusLiveData.postValue(StatusData(result.code, result.msg))
                }
            }, {
                // Transport or parsing errors end here, with status code 555 set on the client
                // rather than returned by the server.
                statusLiveData.postValue(StatusData(555, "\u83b7\u53d6\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"))
                LogE("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38\uff1aAccountViewModel-->loginMsgCode()___${it?.toString()}")
            })
    }

    /**
     * 团队统计 get：「运营商」或「普通会员」的团队信息
     */
    fun getTeamCountInfo(subjectId: String) {
        Injection.getApiService(AccountApiService::class.java).getTeamUserIncoCount(subjectId)
            .subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result ->
                if (result.code == 200 && result.data != null) {
                    countData.postValue(result.data)
                } else {
                    noDataLiveData.postValue(StatusData(result.code, result.msg))
                }
            }, {
                // Unlike getTjList, errors here go to noDataLiveData, so observers of
                // statusLiveData do not see them.
                noDataLiveData.postValue(StatusData(555, "\u83b7\u53d6\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"))
                LogE("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38\uff1aAccountViewModel-->loginMsgCode()___${it?.toString()}")
            })
    }

    /**
     * 多合一：团队分销列表 get
     */
    fun getTeamCountList(page: Int = 1, size: Int = 10, level: Int = 1, memberType: Int = 0,
                         searchParam: String = "", subjectId: String = "") {
        // memberType 0 calls getTeamCountList and fills countListData; any other value, for
        // example 2, calls getTeamSjCountList and fills countSjListData. Both branches pass the
        // same paging and filter arguments, which default to page 1, size 10, level 1 and empty
        // search and subject strings.
        if (memberType == 0) {
            Injection.getApiService(AccountApiService::class.java).getTeamCountList(page, size, level, memberType
                , searchParam, subjectId)
                .subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ result ->
                    if (result.code == 200 && result.data?.list != null && result.data?.list?.isNotEmpty() == true) {
                        // A 200 response whose list is null or empty is treated as no data and
                        // takes the else branch with the server's message.
                        countListData.postValue(result.data.list)
                        hasModeDataLiveData.postValue(result.data.hasNextPage)
                    } else {
                        noDataLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, {
                    // Transport errors are reported through the base class helper rather than
                    // through noDataLiveData.
                    postErrorStatusData()
                    LogE("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38\uff1aOrderManagerViewModel-->getWaitTakeList()___${it?.toString()}")
                })
        } else {
            Injection.getApiService(AccountApiService::class.java).getTeamSjCountList(page, size, level, memberType
                , searchParam, subjectId)
                .subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ result ->
                    if (result.code == 200 && result.data?.list != null && result.data?.list?.isNotEmpty() == true) {
                        countSjListData.postValue(result.data.list)
                        hasModeDataLiveData.postValue(result.data.hasNextPage)
                    } else {
                        noDataLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, {
                    postErrorStatusData()
                    LogE("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38\uff1aOrderManagerViewModel-->getWaitTakeList()___${it?.toString()}")
                })
        }
    }

    /**
     * Requests one detail record for the given type and managerId; memberId is sent as an empty
     * string when omitted.
     */
    fun getTeamSjDetailCountList(type: String, managerId: String, memberId: String = "") {
        Injection.getApiService(AccountApiService::class.java).getTeamSjDetailCountList(type, managerId, memberId)
            .subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result ->
                if (result.code == 200 && result.data != null) {
                    teamDetailDataLiveData.postValue(result.data)
                } else {
                    noDataLiveData.postValue(StatusData(result.code, result.msg))
                }
            }, {
                // Errors here go to noDataLiveData with the client-side code 555, as in
                // getTeamCountInfo.
                noDataLiveData.postValue(StatusData(555, "\u83b7\u53d6\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"))
                LogE("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38\uff1aAccountViewModel-->loginMsgCode()___${it?.toString()}")
            })
    }
}

/*
 * Loads account data for the user-center screen and exposes it through observable holders. Each
 * request method calls AccountApiService on a new thread, switches to the Android main thread and
 * hands the subscription to disposeByVm. A reply with code 200 and non-null data goes to that
 * method's own holder. Any other reply, or an error, is posted to statusLiveData as a StatusData,
 * with code 555 for errors. getUserInfoDetail passes fetched data to saveUserInfo before
 * publishing it to userInfo, which getUserInfoData fills from getUserInfo().
 */
package com.valdeto.app.account.viewmodel

import android.app.Application
import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.SingleLiveEvent
import com.valdeto.app.Injection
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.data.UserAuthData
import com.valdeto.app.account.data.UserCenterData
import com.valdeto.app.account.data.UserCenterModel
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.saveUserInfo
import com.valdeto.app.util.LogE
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData
import com.evdafen.network.retrofit.BasicResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 账户
 */
class UserCenterViewModel(app: Application) : BaseStatusViewModel(app) {


    var dataSource = ArchLiveData<UserCenterModel>()

    val userInfo: ArchLiveData<UserInfoData> = ArchLiveData<UserInfoData>()
    fun getUserInfoData() {
        // Fills userInfo from getUserInfo() without any network request.
        userInfo.postValue(getUserInfo())
    }

    var userCenterData = SingleLiveEvent<UserCenterData>()

    fun getUserCenterData_2() {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java)
                .getUserCenterData()
                .subscribeOn(Schedulers.newThread())
                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(
                    { response ->
                        LogE("tag", response.data.toString())
                        // Both checks are needed: a 200 reply with null data is routed to
                        // statusLiveData like a failure, so userCenterData never receives null
                        // from this path.
                        if (response.code == 200 && response.data != null) {
                            userCenterData.postValue(response.data)
                        } else {
                            statusLiveData.postValue(StatusData(response.code, response.msg))
                        }
                    },
                    { e ->
                        statusLiveData.postValue(StatusData(555, "操作失败，请稍后再试"))
                        LogE("操作失败：AccountViewModel-->modifyPhone()___${e.toString()}")
                    }
                )
        )
    }

    /**
     * Keeps the whole BasicResponse rather than only its data, so observers also see code and msg;
     * only code 200 replies with non-null data are stored.
     */
    var userAuthData = ArchLiveData<BasicResponse<UserAuthData>>()

    fun getAuthStatus() {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java)
                .getAuthStatus()
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.code == 200 && response.data != null) {
                            userAuthData.postValue(response)
                        } else {
                            statusLiveData.postValue(StatusData(response.code, response.msg))
                        }
                    },
                    { e ->
                        statusLiveData.postValue(StatusData(555, "认证失败，请稍后再试"))
                        LogE("接口请求异常：AccountViewModel-->loginMsgCode()___${e.toString()}")
                    }
                )
        )
    }

    /**
     * id is passed unchanged to the request; on success the server data replaces whatever
     * getUserInfoData put in userInfo.
     */
    fun getUserInfoDetail(id: String) {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java)
                .getUserInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.code == 200 && response.data != null) {
                            // The !! cannot throw because the enclosing check already proved data
                            // non-null; the same object goes to saveUserInfo and then to userInfo.
                            saveUserInfo(response.data!!)
                            userInfo.postValue(response.data)
                        } else {
                            statusLiveData.postValue(StatusData(response.code, response.msg))
                        }
                    },
                    { e ->
                        statusLiveData.postValue(StatusData(555, "登录出现异常，请稍后再试"))
                        LogE("接口请求异常：AccountViewModel-->loginMsgCode()___${e.toString()}")
                    }
                )
        )
    }
}

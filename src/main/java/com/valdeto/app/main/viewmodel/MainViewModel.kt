/*
 * Fetches account data, points, work status and app-update information from the injected API
 * services and publishes the results into LiveData fields for the UI. Each method starts one
 * request, hands the subscription to disposeByVm, and reacts only in its success or error
 * callback. getUserInfoDetail, checkVersion and the token methods subscribe on a new thread and
 * observe on the Android main thread, while the other methods wrap their request in netScheduler.
 * online and offline both write userWorkStatusLiveData and the inherited statusLiveData. Because
 * of this, observers see whichever toggle result was posted last.
 */
package com.valdeto.app.main.viewmodel

import android.app.Application

import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent

import com.alibaba.fastjson.JSON
import com.valdeto.app.Injection
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.data.AppCheckUpdateData
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.account.getUserStatusDefault
import com.valdeto.app.account.saveUserInfo
import com.valdeto.app.account.setUserSattus
import com.valdeto.app.main.data.IntegralData
import com.valdeto.app.main.data.UserSatatus
import com.valdeto.app.util.LogE
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData
import com.evdafen.network.retrofit.BasicResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainViewModel(application: Application) : BaseStatusViewModel(application) {
    val userInfo: ArchLiveData<UserInfoData> =
        ArchLiveData()
    val moneryTotal: ArchLiveData<String> =
        ArchLiveData()
    var userInfoModel: ArchLiveData<UserInfoData> =
        ArchLiveData()

    /**
     * Nullable because checkVersion posts the response data as it arrives, and that data may be
     * null.
     */
    var appCheckUpdateData: SingleLiveEvent<AppCheckUpdateData?> =
        SingleLiveEvent()

    /**
     * 用户积分LiveData
     */
    val userIntegralLiveData = MutableLiveData<IntegralData>()
    /**
     * 用户工作状态 LiveData
     */
    val userWorkStatusLiveData = MutableLiveData<UserSatatus>()
    /**
     *  自动上下线LiveData
     */
    val onlineStatusLiveData = MutableLiveData< BasicResponse<Boolean> >()

    /**
     * 获取用户积分
     */
    fun getUserIntegral(){
        disposeByVm(netScheduler(Injection.getApiService(AccountApiService::class.java)
            .getIntegral())
            .subscribe({
            // A response that is not OK does not touch userIntegralLiveData; its message is shown
            // as a toast instead.
            if(it.isOk())
                userIntegralLiveData.postValue(it.data)
            else
                ToastUtil.toast(it.msg)
        }, {

        })
        )
    }

    /**
     * 获取用户完整信息
     */
    fun getUserInfoDetail(id: String) {
        disposeByVm(Injection.getApiService(AccountApiService::class.java)
            .getUserInfo(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // User info is saved through saveUserInfo and then posted only when the code is
                // 200 and data is non-null, so this path never posts null to userInfoModel.
                if (it.code == 200) {
                    if (it.data != null) {
                        it.data?.let(::saveUserInfo)
                        userInfoModel.postValue(it.data)
                    }
                }
            }, {
                LogE("接口请求异常：AccountViewModel-->loginMsgCode()___${it?.toString()}")
            }
            )
        )
    }

    /**
     * 检查APP版本更新
     */
    fun checkVersion() {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).checkVersion()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If the code is not 200, nothing is posted. No data means the app is current.
                    if (it.code == 200) {
                        appCheckUpdateData.postValue(it.data)
                    }
                }, {
                    LogE("操作失败：AccountViewModel-->flushToken()___${it?.toString()}")
                })
        )

    }

    fun tpnsTokenBinding(tpnsToken:String) {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).tpnsTokenBinding(tpnsToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                    }
                    // The whole response is serialized with fastjson and logged under the TPUSHLOG
                    // tag, whatever its code.
                    LogE("token绑定结果:：${JSON.toJSONString(it)}","TPUSHLOG")
                }, {
                    LogE("操作失败：AccountViewModel-->flushToken()___${it?.toString()}")
                })
        )

    }

    fun tpnsTokenUnBinding(tpnsToken:String) {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).tpnsTokenUnBinding(tpnsToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                    }
                }, {
                    LogE("操作失败：AccountViewModel-->flushToken()___${it?.toString()}")
                })
        )

    }

    /**
     * 切换上线
     */
    fun online(){
             disposeByVm (
                 netScheduler(Injection.getOrderService().online()).
                         subscribe({
                     // On success the STATUS_WORK type is recorded through setUserSattus before
                     // the enum is posted, so the recorded status and the observed value agree.
                     if(it.isOk()) {
                         setUserSattus(UserSatatus.STATUS_WORK.type )
                         userWorkStatusLiveData.postValue(UserSatatus.STATUS_WORK)
                     }
                     else {
                         // A server-side rejection passes its own code and message to
                         // statusLiveData from BaseStatusViewModel.
                         statusLiveData.postValue(StatusData(it.code,it.msg))
                     }
                 },{
                     // Any thrown error is reported with the fixed code 555 and a generic retry
                     // message.
                     statusLiveData.postValue(StatusData(555,"网络错误，请重试"))
                 })
             )
     }

    /**
     * 切换下线
     */
    fun offline(){
        disposeByVm(
            netScheduler(Injection.getOrderService().offline()).
                        subscribe({
            // Mirrors online: STATUS_REST is recorded and posted on success, and errors go to
            // statusLiveData the same way.
            if(it.isOk()) {
                setUserSattus(UserSatatus.STATUS_REST.type )
                userWorkStatusLiveData.postValue(UserSatatus.STATUS_REST)
            }
            else {
                statusLiveData.postValue(StatusData(it.code,it.msg))
            }
        },{
            statusLiveData.postValue(StatusData(555,"网络错误，请重试"))
        })
        )
    }

    /**
     *   获取用户在线状态
     */
    fun queryOnlineStatus(){
        // The server is queried only when getUserStatusDefault returns a negative value; otherwise
        // nothing is requested or posted.
        if (getUserStatusDefault()<0) {
            disposeByVm(
                netScheduler(Injection.getOrderService().status()).subscribe({
                    // The raw response is posted whether or not it is OK, so observers must check
                    // its code and data themselves.
                    onlineStatusLiveData.postValue(it)
                }, {
                    statusLiveData.postValue(StatusData(555,"网络错误，请重试"))
                })
            )
        }
    }

}

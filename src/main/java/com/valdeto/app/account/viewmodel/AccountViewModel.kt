/*
 * Runs the account screens' server calls: password and SMS-code login, sending and checking SMS
 * codes, agreement and region checks, referrer submission and lists, feedback, phone, password and
 * profile changes, and token refreshes. Each method builds one request, or a chain of requests,
 * from AccountApiService, registers the subscription through disposeByVm and posts the outcome to
 * one of the LiveData fields below. Server-side failures and thrown errors go to the inherited
 * statusLiveData instead. The saved token and saved user are shared state: login, recomindCreate,
 * modifyPhone and refreshUserInfo write them through saveToken and saveUserInfo. recomindCreate,
 * modifyPhone and refreshUserInfo read the saved user's id back through getUserInfo(), so a user
 * must already be saved before those three run.
 */
package com.valdeto.app.account.viewmodel

import android.app.Application
import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import com.valdeto.app.Injection
import com.valdeto.app.KtApplication
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.saveToken
import com.valdeto.app.account.saveUserInfo
import com.valdeto.app.account.data.AgreementData
import com.valdeto.app.account.data.MyRecomindData
import com.valdeto.app.account.data.RecomindData
import com.valdeto.app.account.data.SphyJsonData
import com.valdeto.app.account.data.TokenFlushData
import com.valdeto.app.account.data.UserAuthData
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.account.request.AccountRequestParam
import com.valdeto.app.account.request.FeedpackParam
import com.valdeto.app.account.request.GetVerfiCodeParam
import com.valdeto.app.account.request.LoginPasswordParam
import com.valdeto.app.account.request.ModifyPhoneParam
import com.valdeto.app.account.request.RecomindParam
import com.valdeto.app.account.request.SetPasswordParam
import com.valdeto.app.account.request.UpdateUserInfoParam
import com.valdeto.app.account.request.VerfiSmsCodeParam
import com.valdeto.app.main.data.ResponsePageData
import com.valdeto.app.util.LogE
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData
import com.valdeto.app.viewmodel.StatusDataParam
import com.evdafen.network.retrofit.BasicResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *
 * 说明 用户 viewmodel
 */
class AccountViewModel(app: Application) : BaseStatusViewModel(app) {

    /**
     * Phone number input. sendMsgCode, sendMsgCode2 and loginMsgCode read its current value, so it
     * must be set before any of them is called. sendMsgCode passes the value as it is, while
     * sendMsgCode2 first converts it with toString.
     */
    var telNumber: SingleLiveEvent<String> = SingleLiveEvent()    //手机号
    var password: SingleLiveEvent<String> = SingleLiveEvent()    //密码
    /**
     * SMS code that loginMsgCode pairs with telNumber in the same AccountRequestParam.
     */
    var smscode: SingleLiveEvent<String> = SingleLiveEvent()    //验证码登陆
    var isReadPracy: SingleLiveEvent<Boolean> = SingleLiveEvent() //是否同意用户协议
    var newPassword: SingleLiveEvent<String> = SingleLiveEvent() //设置新密码


    //发送验证码结果
    var sendSmsResult: ArchLiveData<BasicResponse<Boolean>> = ArchLiveData()
    /**
     * Filled by getUserInfoDetail and getUserProfileDetail, and only when the code is 200 and data
     * is present. Failures go to statusLiveData instead.
     */
    var userInfoModel: SingleLiveEvent<BasicResponse<UserInfoData>> = SingleLiveEvent()
    /**
     * Set by getAuthStatus, and only with a successful, non-null response.
     */
    var userAuthData: ArchLiveData<BasicResponse<UserAuthData>> = ArchLiveData()
    var recomindData: ArchLiveData<BasicResponse<RecomindData>> = ArchLiveData()
    /**
     * Holds only the list of the most recently requested page. Each getRecomindList call replaces
     * it, so any paging across calls is up to the observer.
     */
    var recomindListData: ArchLiveData<ArrayList<RecomindData>> = ArchLiveData()
    var feedBackData: ArchLiveData<BasicResponse<String>> = ArchLiveData()
    var verfySmsCodeData: ArchLiveData<BasicResponse<String>> = ArchLiveData()
    /**
     * Holds the user fetched at the end of the modifyPhone chain, not the modify-phone response
     * itself.
     */
    var modifyPhoneData: ArchLiveData<UserInfoData> = ArchLiveData()
    var setPasswordData: ArchLiveData<BasicResponse<Any>> = ArchLiveData()
    /**
     * Posted by getUserInfoDetail, so both login paths report completion here only after the user
     * record has been fetched and saved.
     */
    var loginPasswordData: SingleLiveEvent<BasicResponse<UserInfoData>> = SingleLiveEvent()
    /**
     * Receives the updateUserInfo response, but only after the follow-up token refresh in
     * waitRefreshToken succeeds.
     */
    var updateUserInfoData: ArchLiveData<BasicResponse<Any>> = ArchLiveData()

    var minRecomindListData: SingleLiveEvent<MyRecomindData> = SingleLiveEvent()
    /**
     * Receives false when the response carries no data. A network error posts nothing here.
     */
    val checkAgreementEvent: MutableLiveData<Boolean> = MutableLiveData()
    val agreementData: SingleLiveEvent<AgreementData> = SingleLiveEvent()
    val checkRegionEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Every outcome of updateUserInfo, success or failure, posts the submitted param back with a
     * code and message. An observer can therefore tell which edit the result belongs to.
     */
    val setUserParamData: MutableLiveData<StatusDataParam<UpdateUserInfoParam>> = MutableLiveData()
    /**
     * Only non-empty pages reach this field. See getSphyList.
     */
    var sphyListData: SingleLiveEvent<ResponsePageData<SphyJsonData>> = SingleLiveEvent()

    /**
     * Password login. A successful response only stores the token and starts getUserInfoDetail.
     * Completion is signalled later through userInfoModel and loginPasswordData, not by this
     * method.
     */
    fun login(param: LoginPasswordParam) {
        disposeByVm(
            netScheduler(Injection.getApiService(AccountApiService::class.java).loginForPassword(param))
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        // The response's value is used as the token. When it is null, nothing is
                        // saved but the user lookup below still runs.
                        result.data?.apply {
                            value?.apply {
                                saveToken(this)
                            }
                        }
                        // The user id comes from additionalInformation. If that is missing, no
                        // user lookup starts and no status is posted.
                        result.data?.apply {
                          additionalInformation?.apply {
                              getUserInfoDetail(id.toString())
                          }
                        }
                    } else {
                        // Any other code, or a 200 without data, forwards the server's code and
                        // message unchanged.
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "登录失败，请稍后再试"))
                    // Thrown errors post the fixed code 555 with a generic message; the exception
                    // itself is only logged.
                    LogE("登录失败：AccountViewModel-->login()___" + e?.toString())
                })
        )
    }


    /**
     * The errors of this call and of the next two are only printed. No event is posted, so an
     * observer gets no answer on failure.
     */
    fun checkDeliverymanAgreement() {
        disposeByVm(
            netScheduler(Injection.getApiService(AccountApiService::class.java).checkDeliverymanAgreement())
                .subscribe({ result ->
                    checkAgreementEvent.postValue(result.data ?: false)
                }, { e ->
                    e.printStackTrace()
                })
        )
    }

    /**
     * The region code is read from KtApplication when the call is made, not when the view model is
     * created.
     */
    fun checkRegionOpen() {
        disposeByVm(
            netScheduler(Injection.getApiService(AccountApiService::class.java).checkRegionOpen(KtApplication.curRegionCode))
                .subscribe({ result ->
                    checkRegionEvent.postValue(result.data ?: false)
                }, { e ->
                    e.printStackTrace()
                })
        )
    }

    /**
     * agreementData can receive null when the response has no data.
     */
    fun getAgreement() {
        disposeByVm(
            netScheduler(Injection.getApiService(AccountApiService::class.java).getAgreement())
                .subscribe({ result ->
                    agreementData.postValue(result.data)
                }, { e ->
                    e.printStackTrace()
                })
        )
    }

    fun register() {

    }

    /**
     * The response is posted for any code, so sendSmsResult observers must check the code
     * themselves. Only thrown errors go to statusLiveData.
     */
    fun sendMsgCode() {
        disposeByVm(
            netScheduler(Injection.getApiService(AccountApiService::class.java).sendSmsMessage(AccountRequestParam(telNumber.value, null)))
                .subscribe({ result ->
                    sendSmsResult.postValue(result)
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "发送验证码失败，请稍后再试"))
                    LogE("接口请求异常：AccountViewModel-->sendMsgCode()___" + e?.toString())
                })
        )

    }

    fun loginMsgCode() {
        LogE(telNumber.value.toString())
        // The success test here requires additionalInformation, not just data. So the token is
        // saved only when a user id is also available for the lookup.
        disposeByVm(
            netScheduler(Injection.getApiService(AccountApiService::class.java).loginForSmsCode(AccountRequestParam(telNumber.value, smscode.value)))
                .subscribe({ result ->
                    if (result.code == 200 && result.data?.additionalInformation != null) {
                        result.data?.apply {
                            value?.apply {
                                saveToken(this)
                            }
                        }
                        result.data?.additionalInformation?.apply {
                            getUserInfoDetail(id.toString())
                        }
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "登录出现异常，请稍后再试"))
                    LogE("接口请求异常：AccountViewModel-->loginMsgCode()___" + e?.toString())
                })
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfoDetail(id: String) {
        // The request runs on a new thread and results are delivered on the main thread. Both
        // login flows end in this method.
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).getUserInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        // The user is saved before posting, so observers that read getUserInfo()
                        // on delivery already see the new record.
                        saveUserInfo(result.data!!)
                        userInfoModel.postValue(result)
                        // The same response goes to both streams, so observers of either one see
                        // the fetched user.
                        loginPasswordData.postValue(result)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "登录出现异常，请稍后再试"))
                    LogE("接口请求异常：AccountViewModel-->loginMsgCode()___" + e?.toString())
                })
        )
    }

    /**
     * 获取用户个人信息
     */
    fun getUserProfileDetail() {
        // Fetches the current user without an id and, unlike getUserInfoDetail, does not save the
        // result locally.
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).getUserInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        userInfoModel.postValue(result)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "登录出现异常，请稍后再试"))
                    LogE("接口请求异常：AccountViewModel-->loginMsgCode()___" + e?.toString())
                })
        )
    }

    /**
     * 请求认证状态
     */
    fun getAuthStatus() {
        // On success the whole response is posted to userAuthData. Other codes and errors go to
        // statusLiveData.
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).getAuthStatus()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        userAuthData.postValue(result)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "认证失败，请稍后再试"))
                    LogE("接口请求异常：AccountViewModel-->loginMsgCode()___" + e?.toString())
                })
        )
    }


    /**
     * 提交推荐人
     */
    fun recomindCreate(param: RecomindParam) {
        // On success this starts a reload of the saved user, stores any token the response carries
        // and posts the response to recomindData.
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).recomindCreate(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        // The reload is a separate subscription, so the token save and post below
                        // do not wait for it. With no saved user, getUserInfo()?.id.toString()
                        // passes the string "null".
                        getUserInfoDetail(getUserInfo()?.id.toString())
                        result.data!!.token?.apply {
                            saveToken(this)
                        }
                        recomindData.postValue(result)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "提交失败，请稍后再试"))
                    LogE("接口请求异常：AccountViewModel-->loginMsgCode()___" + e?.toString())
                })
        )
    }


    /**
     * 获取推荐人列表
     */
    fun getRecomindList(page: Int, size: Int) {
        // page and size are passed to the server unchanged. Only the list from the response is
        // kept; see recomindListData.
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).getRecomindList(page, size)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        recomindListData.postValue(result.data!!.list)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "认证失败，请稍后再试"))
                    LogE("接口请求异常：AccountViewModel-->loginMsgCode()___" + e?.toString())
                })
        )
    }


    /**
     * Success requires a non-null data string as well as code 200. Otherwise the server code and
     * message go to statusLiveData.
     */
    fun feedBack(param: FeedpackParam) {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).feedBack(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        feedBackData.postValue(result)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "提交失败，请稍后再试"))
                    LogE("接口请求异常：AccountViewModel-->loginMsgCode()___" + e?.toString())
                })
        )
    }


    /**
     * Same pattern as feedBack: only a 200 with data reaches verfySmsCodeData.
     */
    fun verfySmsCode(param: VerfiSmsCodeParam) {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).verifySmsCode(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        verfySmsCodeData.postValue(result)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "验证码验证失败，请稍后再试"))
                    LogE("验证码验证失败：AccountViewModel-->verfySmsCode()___" + e?.toString())
                })
        )
    }

    /**
     * Sends the code with GetVerfiCodeParam built from the phone number only, and uses explicit
     * schedulers instead of netScheduler. Results go to the same sendSmsResult as sendMsgCode.
     */
    fun sendMsgCode2() {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).sendSmsMessage(GetVerfiCodeParam(telNumber.value.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    sendSmsResult.postValue(result)
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "发送验证码失败，请稍后再试"))
                    LogE("接口请求异常：AccountViewModel-->sendMsgCode()___" + e?.toString())
                })
        )
    }

    /**
     * 修改手机号，成功后刷新 token 并重新拉取用户信息
     */
    fun modifyPhone(param: ModifyPhoneParam) {

        // Chains three requests: change the phone, refresh the token, then reload the saved user.
        // Because observeOn comes before the flatMaps, their lambdas, and so the token save, run
        // on the main thread.
        disposeByVm(Injection.getApiService(AccountApiService::class.java).modifyPhone(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    if (response.code == 200 && response.data != null) {
                        // The refreshed token is fetched only after the phone change has
                        // succeeded.
                        netScheduler(Injection.getApiService(AccountApiService::class.java).flushToken())
                    } else {
                        // A failed step becomes an error carrying the server message. This skips
                        // the remaining steps and lands in the error handler below.
                        Observable.error(Throwable(response.msg))
                    }
                }
                .flatMap {
                    // Stores the new token before the reload, so the user request is sent with it.
                    if (it.code == 200 && it.data != null) {
                        it.data?.value?.apply {
                            saveToken(this)
                        }
                        // The id comes from the user saved before the phone change.
                        netScheduler(Injection.getApiService(AccountApiService::class.java).getUserInfo(getUserInfo()!!.id!!))
                    } else {
                        Observable.error(Throwable(it.msg))
                    }
                }
                .subscribe({
                    // Only the final user lookup is checked here; the earlier failures arrive as
                    // errors.
                    if (it.code == 200 && it.data != null) {
                        saveUserInfo(it.data!!)
                        modifyPhoneData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, e.message ?: ""))
                    // The posted message is the server message from the failed step, or an empty
                    // string when that message was null.
                    LogE("手机验证失败：AccountViewModel-->modifyPhone()___" + e?.toString())
                }))
    }


    /**
     * Posts to setPasswordData only on a 200 with data. The shared password field is not read; the
     * argument is sent as given.
     */
    fun setPassword(password: String) {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).setPassword(SetPasswordParam(password))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        setPasswordData.postValue(result)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "设置密码失败，请稍后再试"))
                    LogE("设置密码失败：AccountViewModel-->setPassword()___" + e?.toString())
                })
        )
    }


    /**
     * A successful update is not reported here. It goes on to waitRefreshToken, which posts the
     * success only after a new token is stored.
     */
    fun updateUserInfo(param: UpdateUserInfoParam) {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).updateUserInfo(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        // Hands over both the response and the param so the later success post can
                        // echo them.
                        waitRefreshToken(result, param)
                    } else {
                        // A failed update is reported to both statusLiveData and setUserParamData,
                        // with the param attached to the latter.
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                        setUserParamData.postValue(StatusDataParam(result.code, result.msg, param))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "操作失败，请稍后再试"))
                    // Network errors post code 555 to both streams, using a different message for
                    // each.
                    setUserParamData.postValue(StatusDataParam(555, "网络异常, 请重试", param))
                    LogE("操作失败：AccountViewModel-->modifyPhone()___" + e?.toString())
                })
        )
    }

    /*
   刷新token
    */
    private fun waitRefreshToken(result: BasicResponse<Any>, param: UpdateUserInfoParam) {
        // Second stage of updateUserInfo. It refreshes the token and only then confirms the update
        // to observers.
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).flushToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When isOk is false the server code and msg are posted to both streams.
                    if (it.isOk) {
                        // The data is cast to TokenFlushData. A null value is stored as an empty
                        // string rather than skipped.
                        val tempToken = (it.data as TokenFlushData).value
                        saveToken(tempToken ?: "")
                        // On success the code posted comes from the update response, not from the
                        // token response, together with the fixed message "设置成功".
                        updateUserInfoData.postValue(result)
                        setUserParamData.postValue(StatusDataParam(result.code, "设置成功", param))
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                        setUserParamData.postValue(StatusDataParam(it.code, it.msg, param))
                    }
                }, { e ->
                    LogE("操作失败：AccountViewModel-->flushToken()___" + e?.toString())
                    // A failed refresh still means the profile change was submitted, but observers
                    // receive a failure.
                    statusLiveData.postValue(StatusData(555, "操作失败，请稍后再试"))
                    setUserParamData.postValue(StatusDataParam(555, "网络异常, 请重试", param))
                }))
    }


    /**
     * An empty or missing list counts as failure. For example, code 200 with an empty list posts
     * StatusData(200, msg) to statusLiveData instead of updating sphyListData.
     */
    fun getSphyList(status: Int) {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).getSphyList(status)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data?.list?.isNotEmpty() == true) {
                        sphyListData.postValue(result.data)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "操作失败，请稍后再试"))
                    LogE("操作失败：AccountViewModel-->modifyPhone()___" + e?.toString())
                })
        )
    }


    /**
     * Posts the data to minRecomindListData on a 200 with data; otherwise the server code and
     * message go to statusLiveData.
     */
    fun getMyRecomind() {
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java).getMyRecomind()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null && result.data != null) {
                        minRecomindListData.postValue(result.data)
                    } else {
                        statusLiveData.postValue(StatusData(result.code, result.msg))
                    }
                }, { e ->
                    statusLiveData.postValue(StatusData(555, "操作失败，请稍后再试"))
                    LogE("操作失败：AccountViewModel-->modifyPhone()___" + e?.toString())
                })
        )
    }

    /**
     * Silent token refresh: it saves a token and posts nothing, on success or failure.
     */
    fun flushToken() {
        disposeByVm(Injection.getApiService(AccountApiService::class.java).flushToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a non-empty token replaces the stored one. A 200 with an empty value
                    // leaves the old token in place.
                    if (it.code == 200 && it.data?.value != null && it.data?.value!!.isNotEmpty()) {
                        saveToken(it.data?.value ?: "")
                    }
                }, { e ->
                    LogE("操作失败：AccountViewModel-->flushToken()___" + e?.toString())
                }))
    }

    /**
     * 刷新用户登录状态
     */
    fun refreshUserInfo() {

        // Refreshes the token, then reloads the saved user by id. A failed refresh skips the
        // reload and becomes an error.
        disposeByVm(
            netScheduler(Injection.getApiService(AccountApiService::class.java).flushToken())
                .flatMap {
                    if (it.code == 200 && it.data != null) {
                        it.data?.value?.apply {
                            saveToken(this)
                        }
                        // Runs after the new token has been saved; the id comes from the
                        // previously saved user.
                        netScheduler(Injection.getApiService(AccountApiService::class.java).getUserInfo(getUserInfo()!!.id!!))
                    } else {
                        Observable.error(Throwable(it.msg))
                    }
                }
                .subscribe({
                    // The fetched user is saved only on a 200 with data. Other codes leave the
                    // stored user unchanged.
                    if (it.code == 200 && it.data != null) {
                        saveUserInfo(it.data!!)
                    }
                    // The status is posted on success too, so a successful refresh shows up as
                    // StatusData(200, msg). Observers must compare the code to tell success from
                    // failure.
                    statusLiveData.postValue(StatusData(it.code, it.msg))
                }, { e ->
                    statusLiveData.postValue(StatusData(555, e.message ?: ""))
                }
                ))

    }

}

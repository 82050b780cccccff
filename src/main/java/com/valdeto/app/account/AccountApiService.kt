/*
 * Declares the HTTP endpoints behind the rider account features: SMS codes and login, password and
 * profile changes, token refresh, points and daily sign-in, earnings statistics, location upload,
 * feedback and order suspension reports, version checks, incentive activities, push token binding,
 * learning tasks, and referral and team statistics. Retrofit builds the implementation at runtime.
 * Each annotation gives the verb and path, @Body arguments go through the configured converter,
 * and @Query arguments are appended to the URL. Every method returns an RxJava Observable of
 * BasicResponse wrapping the typed payload, so a request is only issued when the caller
 * subscribes.
 */
package com.valdeto.app.account

import android.os.Build
import com.valdeto.app.account.data.AgreementData
import com.valdeto.app.account.data.AppCheckUpdateData
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.account.data.ErrorReportParams
import com.valdeto.app.account.data.LatLngPoint
import com.valdeto.app.account.data.MyRecomindData
import com.valdeto.app.account.data.MyTeamCountData
import com.valdeto.app.account.data.MyTeamDataModel
import com.valdeto.app.account.data.MyTeamPageModel
import com.valdeto.app.account.data.MyTeamSjDataModel
import com.valdeto.app.account.data.MyTeamSjDetailCountData
import com.valdeto.app.account.data.PageInfoBean
import com.valdeto.app.account.data.RecomindData
import com.valdeto.app.account.data.RecomindModel
import com.valdeto.app.account.data.RiderActivity
import com.valdeto.app.account.data.SphyJsonData
import com.valdeto.app.account.data.StatisticsData
import com.valdeto.app.account.data.TokenFlushData
import com.valdeto.app.account.data.UserAuthData
import com.valdeto.app.account.data.UserCenterData
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.account.data.UserInfoModel
import com.valdeto.app.account.request.AccountRequestParam
import com.valdeto.app.account.request.FeedpackParam
import com.valdeto.app.account.request.GetVerfiCodeParam
import com.valdeto.app.account.request.LoginPasswordParam
import com.valdeto.app.account.request.ModifyPhoneParam
import com.valdeto.app.account.request.RecomindParam
import com.valdeto.app.account.request.SetPasswordParam
import com.valdeto.app.account.request.UpdateUserInfoParam
import com.valdeto.app.account.request.VerfiSmsCodeParam
import com.valdeto.app.main.data.IntegralData
import com.valdeto.app.main.data.ResponsePageData
import com.valdeto.app.main.data.SignInCalendarData
import com.valdeto.app.main.data.SignInData
import com.valdeto.app.main.viewmodel.QsItemData
import com.evdafen.network.retrofit.BasicResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Some method names are overloaded and told apart only by parameter types: sendSmsMessage takes
 * GetVerfiCodeParam or AccountRequestParam and hits different paths, and getUserInfo exists with
 * an id query and with no arguments. The two team statistic methods call the same path with the
 * same query keys but decode into different models (MyTeamDataModel and MyTeamSjDataModel), so the
 * caller picks the shape by choosing the method.
 */
interface AccountApiService {
    /**
     * 发送短信
     */
    @POST("/user/user/phone/verify/code")
    fun sendSmsMessage(@Body param: GetVerfiCodeParam? = null): Observable<BasicResponse<Boolean>>

    /**
     *  登录的时候发送验证码
     */
    @POST("/user/user/login/code")
    fun sendSmsMessage(@Body param: AccountRequestParam? = null): Observable<BasicResponse<Boolean>>

    /**
     * 提现时发送验证码 (WithdrawActivity's DialogVerifyCode)
     */
    @POST("pay/deliveryman/sendWithdrawCode")
    fun sendWithdrawCode(): Observable<BasicResponse<Boolean>>

    /**
     * 验证短信码
     */
    @POST("user/user/phone/verify")
    fun verifySmsCode(@Body param: VerfiSmsCodeParam? = null): Observable<BasicResponse<String>>

    /**
     * 短信登录
     */
    @POST("user/deliveryman/code/login")
    fun loginForSmsCode(@Body param: AccountRequestParam? = null): Observable<BasicResponse<UserInfoModel>>

    /**
     * 密码登录
     */
    @POST("user/deliveryman/login")
    fun loginForPassword(@Body param: LoginPasswordParam? = null): Observable<BasicResponse<UserInfoModel>>

    /**
     * 修改或设置密码
     */
    @POST("user/deliveryman/password/update")
    fun setPassword(@Body param: SetPasswordParam? = null): Observable<BasicResponse<Any>>

    /**
     * 完善个人信息
     */
    @POST("/user/deliveryman/ext/update")
    fun updateUserInfo(@Body param: UpdateUserInfoParam? = null): Observable<BasicResponse<Any>>

    /**
     * Refreshes the token with a bare GET that carries no arguments of its own. The payload type
     * is declared nullable, so callers must handle a successful response that carries no
     * TokenFlushData.
     */
    @GET("user/user/token/flush")
    fun flushToken(): Observable<BasicResponse<TokenFlushData?>>

    /**
     * 更换手机号
     */
    @POST("user/deliveryman/phone/update")
    fun modifyPhone(@Body param: ModifyPhoneParam): Observable<BasicResponse<UserInfoModel>>

    /**
     * 获取配送员积分
     */
    @GET("user/score/get")
    fun getIntegral(): Observable<BasicResponse<IntegralData>>

    /**
     * 获取签到日历
     */
    @GET("user/score/signOfMonth")
    fun signOfMonth(@Query("date") date: String): Observable<BasicResponse<MutableList<String>?>>

    /**
     * 获取配送员签到信息
     */
    @GET("user/score/getSourceDetail")
    fun getSourceDetail(
        @Query("page") page: Int,
        @Query("size") pagesize: Int,
    ): Observable<BasicResponse<PageInfoBean<SignInCalendarData>>>

    /**
     * 签到
     */
    @POST("user/score/sign")
    fun userSignIn(): Observable<BasicResponse<SignInData?>>

    /**
     * 获取配送员收益
     */
    @GET("order/deliveryman/earnings")
    fun getUserCenterData(): Observable<BasicResponse<UserCenterData?>>

    /**
     * 获取配送员统计
     */
    @GET("statistic/statistic/income/daily")
    fun deliveryManDaily(
        @Query("date") date: String,
    ): Observable<BasicResponse<StatisticsData?>>

    /**
     * 获取配送员统计
     */
    @GET("statistic/statistic/income/monthly")
    fun deliveryManMonthly(
        @Query("date") date: String,
    ): Observable<BasicResponse<StatisticsData?>>

    /**
     * 获取是否当天第一次接单
     */
    @GET("order/deliveryman/judgeFirstTimeToday")
    fun judgeFirstTimeToday(): Observable<BasicResponse<Boolean>>

    /**
     * 配送员上报位置
     */
    @POST("user/locationUpload/deliveryman/locationUpload")
    fun locationUpload(@Body latlng: LatLngPoint): Observable<BasicResponse<Any>>

    /**
     * 用户签约的意外险
     */
    @GET("thirdparty/agreement/deliveryman/checkDeliverymanAgreement")
    fun checkDeliverymanAgreement(): Observable<BasicResponse<Boolean>>

    /**
     * 是否已经授权过
     */
    @GET("user/authentication/select")
    fun getAuthStatus(): Observable<BasicResponse<UserAuthData>>

    /**
     * 反馈意见
     */
    @POST("platform/feedback/deliveryman/create")
    fun feedBack(@Body param: FeedpackParam? = null): Observable<BasicResponse<String>>

    /**
     * 获取投诉原因
     */
    @GET("platform/dict/getRelationDictionaryByDictType?dictType=异常上报原因父字典")
    fun getErrorReportReason(): Observable<BasicResponse<MutableList<DictSimpleItemBean>>>

    /**
     * 创建投诉
     */
    @POST("order/order/suspend/create")
    fun createReport(@Body param: ErrorReportParams): Observable<BasicResponse<ErrorReportParams>>

    /**
     * Undoes a suspension made through createReport on the same order/order/suspend resource. The
     * body is a free-form string map passed to the converter as is, so this interface fixes none
     * of its keys and the caller must supply whatever fields the server expects.
     */
    @POST("order/order/suspend/recover")
    fun recoverOrder(@Body param: MutableMap<String, String>): Observable<BasicResponse<Boolean>>

    @GET("platform/apkVersion/checkVersion")
    fun checkVersion(
        @Query("type") type: Int? = 0,
        @Query("apkVersionNo") apkVersionNo: Int? = 41,
    ): Observable<BasicResponse<AppCheckUpdateData?>>

    /**
     * 获取激励活动页
     */
    @GET("user/activity/page")
    fun getRiderActivity(
        @Query("page") page: Int,
        @Query("size") pagesize: Int,
        @Query("status") status: Int,
    ): Observable<BasicResponse<PageInfoBean<RiderActivity>?>>

    /**
     * 报名激励活动页
     */
    @POST("user/activity/join")
    fun joinRiderActivity(
        @Query("activityId") joinActivityId: String,
    ): Observable<BasicResponse<Boolean>>

    /**
     * 添加 cid
     */
    @GET("thirdparty/tpnsTokenBinding/tokenBinding")
    fun tpnsTokenBinding(
        @Query("token") token: String,
        @Query("brand") brand: String = Build.BRAND,
        @Query("platform") platform: Int = 0,
    ): Observable<BasicResponse<Any?>>


    /**
     * 删除 cid
     */
    @GET("thirdparty/tpnsTokenBinding/tokenUnBinding")
    fun tpnsTokenUnBinding(
        @Query("token") token: String,
        @Query("brand") brand: String = Build.BRAND,
        @Query("platform") platform: Int = 0,
    ): Observable<BasicResponse<Any?>>

    /**
     *  查看user详情
     */
    @GET("user/deliveryman/get")
    fun getUserInfo(@Query("id") id: String): Observable<BasicResponse<UserInfoData>>

    /**
     *  查看user详情
     */
    @GET("user/deliveryman/ext")
    fun getUserInfo(): Observable<BasicResponse<UserInfoData>>

    /**
     *  获取任务列表
     */
    @POST("user/deliverymanLearningTask/list")
    fun learnTaskList(@Body param: MutableMap<String, String>): Observable<BasicResponse<PageInfoBean<QsItemData>>>


    /**
     *  完成学习任务
     */
    @GET("user/deliverymanLearningTask/completeTask")
    fun completeTask(
        @Query("id") id: Long,
    ): Observable<BasicResponse<Boolean>>

    /**
     * Looks up one learning task by the same Long id that completeTask takes, and decodes it into
     * QsItemData, the same type that learnTaskList pages hold. This lets a single task be
     * refreshed after completing it without reloading the list.
     */
    @GET("user/deliverymanLearningTask/getDeliverymanTaskResult")
    fun getDeliverymanTaskResult(
        @Query("id") id: Long,
    ): Observable<BasicResponse<QsItemData>>

    /**
     *  地区是否开通
     */
    @GET("platform/openedRegion/checkRegionOpen")
    fun checkRegionOpen(@Query("regionCode") cityCode: String): Observable<BasicResponse<Boolean>>

    /**
     *  同意骑手协议
     */
    @GET("user/deliveryman/agreeAgreement")
    fun agreeAgreement(): Observable<BasicResponse<Boolean>>

    /**
     * Reads the rider agreement and is the counterpart of agreeAgreement, which records consent.
     * The payload is declared nullable, so an empty data field must be handled.
     */
    @GET("user/deliveryman/getAgreement")
    fun getAgreement(): Observable<BasicResponse<AgreementData?>>

    /**
     * 创建下级
     */
    @POST("distribution/member/create")
    fun recomindCreate(@Body param: RecomindParam? = null): Observable<BasicResponse<RecomindData>>

    /**
     * Takes no arguments, so this method does not choose which member's referrer is returned. The
     * payload is declared nullable and may be absent in a successful response.
     */
    @GET("distribution/member/deliveryman/referrer")
    fun getMyRecomind(): Observable<BasicResponse<MyRecomindData?>>

    /**
     * Pages through distribution members. The Kotlin parameter pagesize is sent under the query
     * key "size", as in the other paged calls here. Both values are non-null Ints, so they are
     * always present in the URL.
     */
    @GET("distribution/member/search")
    fun getRecomindList(@Query("page") page: Int,
                        @Query("size") pagesize: Int): Observable<BasicResponse<RecomindModel?>>


    /**
     * 我的团队
     */
    @GET("distribution/member/deliveryman/team")
    fun getTeamTjList(): Observable<BasicResponse<MyTeamPageModel?>>

    /**
     * 团队统计
     */
    @GET("distribution/member/team/statistic")
    fun getTeamCountList(@Query("page") page: Int,
                         @Query("size") pagesize: Int,
                         @Query("level") level: Int,
                         @Query("memberType") memberType: Int,
                         @Query("searchParam") searchParam: String,
                         @Query("subjectId") subjectId: String): Observable<BasicResponse<MyTeamDataModel>>


    /**
     * 团队统计
     */
    @GET("distribution/member/team/statistic")
    fun getTeamSjCountList(@Query("page") page: Int,
                        @Query("size") pagesize: Int,
                        @Query("level") level: Int,
                        @Query("memberType") memberType: Int,
                        @Query("searchParam") searchParam: String,
                        @Query("subjectId") subjectId: String): Observable<BasicResponse<MyTeamSjDataModel>>

    /**
     * 团队骑手统计
     */
    @GET("distribution/member/personal/statistic")
    fun getTeamUserIncoCount(@Query("subjectId") subjectId: String,): Observable<BasicResponse<MyTeamCountData?>>


    /**
     * 团队骑手统计
     */
    @GET("order/deliveryman/manager/statistic")
    fun getTeamSjDetailCountList(@Query("type") type: String,
                                  @Query("managerId") managerId: String,
                                  @Query("memberId") memberId: String,): Observable<BasicResponse<MyTeamSjDetailCountData?>>


    /**
     * 查询说字真言的列表
     */
    @GET("user/verification/deliveryman/search")
    fun getSphyList(@Query("status") status: Int? = 0): Observable<BasicResponse<ResponsePageData<SphyJsonData>?>>
}

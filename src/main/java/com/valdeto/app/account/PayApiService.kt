/*
 * Declares Retrofit calls for payments, recharge orders, withdrawals, wallet balance and ledger
 * pages, and a deliveryman's daily order and earnings lists. The older calls return RxJava
 * Observables, while the suspend functions return BasicResponse directly and must be called from a
 * coroutine. Several ledger calls share MoneryRecordModel as their result, so one list screen can
 * page through any of them with the same page and size values.
 */
package com.valdeto.app.account

import com.valdeto.app.account.data.EarningBean
import com.valdeto.app.account.data.MoneryRecordModel
import com.valdeto.app.account.data.MyWaltYueData
import com.valdeto.app.account.data.PageInfoBean
import com.valdeto.app.account.data.PayCreateData
import com.valdeto.app.account.data.PayResponseData
import com.valdeto.app.account.data.TuiguangData
import com.valdeto.app.account.data.WithdrawCheckData
import com.valdeto.app.account.data.WithdrawPrice
import com.valdeto.app.account.request.PayBzjCreate
import com.valdeto.app.account.request.PayParam
import com.valdeto.app.account.request.WithdrawParam
import com.valdeto.app.account.request.WithdrawV2Param
import com.valdeto.app.main.data.OrderItemData
import com.evdafen.network.retrofit.BasicResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * A suspend call throws on network or HTTP failure inside the calling coroutine, while an
 * Observable call delivers the same failure to its subscriber's error path.
 */
interface PayApiService {
    /**
     * 获取微信预支付信息
     */
    @POST("pay/weChatAppPay/appPayBalance")
    fun pay(@Body param: PayParam? = null): Observable<BasicResponse<PayResponseData>>

    /**
     * Both withdraw overloads post to the same path; Kotlin picks one by the static type of the
     * argument, WithdrawParam or WithdrawV2Param, and Retrofit serializes whichever object is
     * passed as the JSON body.
     */
    @POST("pay/deliveryman/withdraw")
    fun withdraw(@Body param: WithdrawParam): Observable<BasicResponse<Boolean>>
    @POST("pay/deliveryman/withdraw")
    fun withdraw(@Body param: WithdrawV2Param): Observable<BasicResponse<Boolean>>
    /**
     * Takes the same WithdrawParam body as the first withdraw overload but posts to a different
     * path, so the server action is chosen by endpoint rather than by payload.
     */
    @POST("pay/deliveryman/withdrawDeposit")
    fun withdrawDeposit(@Body param: WithdrawParam): Observable<BasicResponse<Boolean>>

    @POST("pay/deliveryman/checkWithdraw")
    fun checkWithdraw(): Observable<BasicResponse<WithdrawCheckData>>

    @GET("distribution/member/earnings")
    fun getWdtgData(): Observable<BasicResponse<TuiguangData>>

    /**
     * 获取提现减免说明
     */
    @GET("pay/deliveryman/withdrawCountPrice")
    fun withdrawCountPrice(@Query("price") price: Int): Observable<BasicResponse<WithdrawPrice>>

    /**
     * Creates a recharge order from a PayBzjCreate body and returns the created order as
     * PayCreateData.
     */
    @POST("pay/recharge/create")
    fun createBzjOrder(@Body param: PayBzjCreate? = null): Observable<BasicResponse<PayCreateData>>

    /**
     * The payload is typed Any, so callers can rely only on the BasicResponse wrapper fields, not
     * on any body shape.
     */
    @GET("pay/weChatAppPay/checkAppRecharge")
    fun checkAppRecharge(@Query("rechargeId") param: String): Observable<BasicResponse<Any>>

    /**
     * 我的钱包-余额数据
     */
    @GET("pay/balanceAccount/getDeliverymanBalanceAccount")
    fun getMyWaltYue(): Observable<BasicResponse<MyWaltYueData>>

    /**
     * 我的钱包-余额 - 更新版本
     */
    @GET("pay/paymentAccount/getPaymentAccount")
    suspend fun getPaymentAccount(): BasicResponse<MyWaltYueData>

    /**
     * 我的钱包-流水列表
     * @param [page]
     * @param [size]
     * @return [Observable<BasicResponse<MoneryRecordModel>>]
     */
    @GET("pay/paySerialInner/deliveryman/search")
    fun myMoneryList(
        @Query("page") page: Int, @Query("size") size: Int,
        @Query("dealTypeList") dealTypeList: String,
    ): Observable<BasicResponse<MoneryRecordModel>>

    /**
     * 我的钱包-流水列表 - 更新版本
     * @param [page]
     * @param [size]
     * @return [BasicResponse<MoneryRecordModel>]
     */
    @GET("pay/paymentWithdraw/getPaymentSerialPage")
    suspend fun getPaymentSerialPage(
        @Query("page") page: Int, @Query("size") size: Int,
        @Query("dealTypeList") dealTypeList: String,
    ): BasicResponse<MoneryRecordModel>

    /**
     * 我的-提现记录
     * @param [page]
     * @param [size]
     * @return [Observable<BasicResponse<MoneryRecordModel>>]
     */
    @GET("pay/deliveryman/withdrawDeposit/list")
    fun withdrawDepositList(
        @Query("page") page: Int, @Query("size") size: Int
    ): Observable<BasicResponse<MoneryRecordModel>>

    /**
     * Same page and size paging and MoneryRecordModel result as withdrawDepositList; only the path
     * differs.
     */
    @GET("pay/deliveryman/withdraw/list")
    fun withdrawList(
        @Query("page") page: Int, @Query("size") size: Int
    ): Observable<BasicResponse<MoneryRecordModel>>

    /**
     * 今日履约-获取当天实时待完成接单
     * @param [today]
     * @return [Observable<BasicResponse<ArrayList<OrderItemData>>>]
     */
    @GET("order/deliveryman/finished")
    fun getToadyOrderFinishList(
        @Query("status") param: Int,
        @Query("today") today: String
    ): Observable<BasicResponse<ArrayList<OrderItemData>>>

    /**
     * 查看正在转单中的订单
     *
     * @param [date]
     * @return [Observable<BasicResponse<PageInfoBean<OrderItemData>>>]
     */
    @GET("order/deliveryman/transfer/order")
    fun getToadyOrderTransferList(
        @Query("dateTime") date: String, @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int
    ): Observable<BasicResponse<PageInfoBean<OrderItemData>>>

    /**
     * 今日收益
     */
    @GET("order/deliveryman/v2/finished")
    fun getTodayMonery(@Query("today") param: String): Observable<BasicResponse<ArrayList<EarningBean>>>

    /**
     * Although it creates a withdrawal, this is a GET with no body: every entry of the map becomes
     * one query parameter, so the map's contents alone define the request.
     */
    @GET("distribution/bonusWithdraw/create")
    fun withDrawBonus(@QueryMap param: HashMap<String, String>): Observable<BasicResponse<Boolean>>

    /**
     * 发送验证码
     */
    @POST("pay/paymentWithdraw/sendPaymentWithdrawCode")
    suspend fun sendPaymentWithdrawCode(): BasicResponse<Boolean>

    /**
     * 发起提现
     */
    @POST("pay/paymentWithdraw/paymentWithdraw")
    suspend fun paymentWithdraw(@Body param: WithdrawV2Param): BasicResponse<Boolean>

}

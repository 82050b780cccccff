package com.valdeto.app.main.request

import com.valdeto.app.account.data.PageInfoBean
import com.valdeto.app.main.data.DeliveryManData
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderListJsonData
import com.valdeto.app.main.data.OrderListNoAuthJsonData
import com.valdeto.app.main.data.OrderPreemptParam
import com.valdeto.app.main.data.OrderTurningParam
import com.valdeto.app.main.data.TransferNumData
import com.valdeto.app.main.data.TransferResultParams
import com.evdafen.network.retrofit.BasicResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 订单-相关的网络请求
 */
interface OrderApiService {

    /**
     * (/order/deliveryman/list)
     * 骑手查询自己的订单
     * statusList
     * page
     * size
     */
    @GET("/order/deliveryman/list")
    fun getWaitTakeList2(
        @Query("statusList") statusList: String = "",
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10
    ): Observable<BasicResponse<OrderListJsonData>>


    /**
     * (/order/deliveryman/list)
     * 骑手查询自己的订单
     */
    @GET("/order/deliveryman/list")
    fun getWaitTakeListnoAuth(
        @Query("statusList") statusList: String = "",
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10
    ): Observable<BasicResponse<OrderListNoAuthJsonData>>


    /**
     * 检索（/order/deliveryman/search）
     * 骑手查询自己的订单
     * statusList
     * page
     * size
     */
    @GET("/order/deliveryman/search")
    fun getWaitTakeList(
        @Query("statusList") statusList: String = "",
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10
    ): Observable<BasicResponse<OrderListJsonData>>


    /**
     * 骑手抢该订单（/order/deliveryman/preempt）
     * param
     */
    @POST("/order/deliveryman/preempt")
    fun preemptOrder(@Body param: OrderPreemptParam? = null): Observable<BasicResponse<OrderItemData>>


    /**
     * 骑手改为工作状态（/order/deliveryman/working/online）
     */
    @GET("order/deliveryman/working/online")
    fun online(): Observable<BasicResponse<Boolean>>

    /**
     * 骑手改为离线状态（/order/deliveryman/working/offline）
     */
    @GET("order/deliveryman/working/offline")
    fun offline(): Observable<BasicResponse<Boolean>>


    /**
     * 骑手查询当前工作状态（/order/deliveryman/working/status）
     * true\false
     */
    @GET("order/deliveryman/working/status")
    fun status(): Observable<BasicResponse<Boolean>>

    /**
     *   申请付款的接口/order/deliveryman/payApply  返回boolean
     */
    @POST("/order/deliveryman/payApply")
    fun payApply(@Body map: Map<String, String>): Observable<BasicResponse<Boolean>>

    /**
     * 骑手根据订单号查询订单详情
     */
    @GET("/order/deliveryman/show")
    fun getOrderById(
        @Query("id") id: String = "",
    ): Observable<BasicResponse<OrderItemData>>

    /**
     * 骑手转单
     */
    @POST("/order/deliveryman/transferOrder")
    fun transferOrder(@Body param: Map<String, String>): Observable<BasicResponse<Any>>

    /**
     * 骑手查询当前可转单数
     */
    @POST("/order/deliveryman/getTransferNum")
    fun getTransferNum(): Observable<BasicResponse<TransferNumData>>

    /**
     * 获取骑手列表
     */
    @POST("/user/deliveryman/transfer/list")
    fun getTransferDeliveryManList(@Body param: Map<String, String>): Observable<BasicResponse<PageInfoBean<DeliveryManData>>>

    /**
     * 提交转单结果
     */
    @POST("/order/deliveryman/transferOrderResult")
    fun transferOrderResult(@Body param: TransferResultParams): Observable<BasicResponse<Boolean>>

    /**
     * 转单（/order/deliveryman/turning）
     */

    @POST("/order/deliveryman/turning")
    fun turningOrder(@Body param: OrderTurningParam? = null): Observable<BasicResponse<String>>
}

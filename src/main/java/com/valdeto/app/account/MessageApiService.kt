/*
 * Retrofit calls for the in-app message list, paged by page and size query values, and for marking
 * one message read by its id; both return an Observable of BasicResponse.
 */
package com.valdeto.app.account

import com.valdeto.app.system.data.MessageData
import com.evdafen.network.retrofit.BasicResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApiService {

    /**
     * 获取消息列表
     */
    @GET("platform/appMessage/list")
    fun getMessageList(
        @Query("page") page: Int, @Query("size") size: Int
    ): Observable<BasicResponse<ArrayList<MessageData>>>

    /**
     * 阅读消息
     */
    @GET("platform/appMessage/read")
    fun readMessage(@Query("messageId") messageId: String): Observable<BasicResponse<Any>>

}

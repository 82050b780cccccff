/*
 * Declares the Retrofit calls used for identity checks and file uploads: posting ID card data,
 * sending an image for ID card recognition, getting an upload signature, checking and posting
 * video verification results, and loading a dictionary list. Each call returns an RxJava
 * Observable of BasicResponse, so callers subscribe and read the payload from the wrapper.
 */
package com.valdeto.app.account

import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.account.data.SphyJsonData
import com.valdeto.app.account.request.IDcardDataParam
import com.valdeto.app.account.request.SphyUpload
import com.valdeto.app.main.data.IdCardData
import com.evdafen.network.retrofit.BasicResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface FileApiService {
    /**
     * 上传身份证获取用户信息
     */
    @POST("/user/authentication/deliveryman")
    fun uploadIdCard(@Body param: IDcardDataParam? = null): Observable<BasicResponse<String>>

    /**
     * Sends the image as one multipart part; side travels as a query parameter rather than a form
     * field, and the recognized fields come back as IdCardData.
     */
    @Multipart
    @POST("thirdparty/baidu/baiduIDcardRecognition")
    fun baiduIDcardRecognition(
        @Part fileBody: MultipartBody.Part, @Query("side") side: Int
    ): Observable<BasicResponse<IdCardData>>

    /**
     * 获取授权地址
     */
    @GET("/thirdparty/cos/put/sign")
    fun getFileUploadAuth(
        @Query("realname") realname: String? = "",
        @Query("contentType") contentType: String? = "image/jpeg"
    ): Observable<BasicResponse<String>>

    /**
     * 校验视频结果
     */
    @GET("user/verification/get")
    fun checkSphy(@Query("realname") userId: String? = ""): Observable<BasicResponse<SphyJsonData>>

    /**
     * 上传视频人脸识别信息
     */
    @POST("user/verification/upload")
    fun uploadVideoIds(@Body param: SphyUpload? = null): Observable<BasicResponse<String>>


    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment of the base URL, unlike the relative paths in this interface.
     */
    @GET("/platform/dict/getRelationDictionaryByDictType")
    fun getRelationDictionaryByDictType(
        @Query("dictType") dictType: String
    ): Observable<BasicResponse<List<DictSimpleItemBean>>>
}

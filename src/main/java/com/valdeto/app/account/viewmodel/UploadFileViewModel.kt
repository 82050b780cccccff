/*
 * Uploads images, videos and picked files to upload addresses that the server hands out, and
 * reports each outcome through live data. Each upload first asks FileApiService for an
 * authorization URL for a file name. It then reads the fileId query parameter and cuts the URL at
 * its last '&' to get the PUT target. The bytes or file are sent with a blocking OkHttp PUT on a
 * background thread. Byte uploads collect their ids in a shared list that uploadIdCards later
 * sends in one request. Server and network failures are posted to statusLiveData, but uploadUri
 * reports through its own single-shot events.
 */
package com.valdeto.app.account.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.SingleLiveEvent

import com.blankj.utilcode.util.UriUtils
import com.valdeto.app.Injection
import com.valdeto.app.account.FileApiService
import com.valdeto.app.account.data.SphyJsonData
import com.valdeto.app.account.request.IDcardDataParam
import com.valdeto.app.account.request.SphyUpload
import com.valdeto.app.util.LogE
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData
import com.evdafen.network.retrofit.BasicResponse

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

open class UploadFileViewModel(app: Application) : BaseStatusViewModel(app) {
    /**
     * Every post sends the same ids instance, so observers get the whole accumulated list rather
     * than only the newest id.
     */
    var fileIds: ArchLiveData<ArrayList<String>> = ArchLiveData<ArrayList<String>>()
    /**
     * Filled by both uploadImageFile and uploadVideoFile and read by uploadIdCards. Nothing in
     * this class removes entries, so the list keeps growing with each successful byte upload.
     */
    val ids = java.util.ArrayList<String>()

    var uploadResult: ArchLiveData<String?> = ArchLiveData<String?>()
    /**
     * Set only by checkSphy, which posts the whole response and not just its data.
     */
    var sphyztData: ArchLiveData<BasicResponse<SphyJsonData>> =
        ArchLiveData<BasicResponse<SphyJsonData>>()

    /**
     * Set only by uploadVideoIds with the data string of a successful response.
     */
    var uploadSpData: ArchLiveData<String?> = ArchLiveData<String?>()



    /**
     * 上传身份证
     */
    fun uploadImageFile(fileName: String, bytes: ByteArray) {
        // Subscription and observation both use new threads, so the blocking put below never runs
        // on the main thread. That is also why results go out with postValue.
        disposeByVm(
            Injection.getApiService(FileApiService::class.java).getFileUploadAuth(fileName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ responseData: BasicResponse<String> ->
                    if (responseData.code == 200 && responseData.data != null) {
                        val url = responseData.data
                        // A URL with no fileId parameter still records an entry, as an empty
                        // string.
                        var fildId = Uri.parse(responseData.data).getQueryParameter("fileId")
                        if(fildId == null)fildId = ""
                        val baseUrl = url!!.substring(0, url.lastIndexOf("&"))
                        val mediaType =
                            "image/jpeg; charset=utf-8".toMediaType()
                        val putResult = put(mediaType, baseUrl, bytes)
                        // put() throws unless the PUT answers 2xx, so the id is added only after a
                        // stored upload. Each upload finishes on its own thread, so ids follow
                        // completion order, not call order.
                        synchronized(ids) {
                            ids.add(fildId)
                            fileIds.postValue(ids)
                        }
                        LogE(putResult.toString())
                    } else {
                        // A code other than 200, or a null data field, forwards the server's code
                        // and msg. No PUT is made and no id is added.
                        statusLiveData.postValue(
                            StatusData(
                                responseData.code,
                                responseData.msg
                            )
                        )
                    }
                }) { throwable: Throwable? ->
                    statusLiveData.postValue(
                        StatusData(
                            555,
                            "获取授权信息异常了，请稍后再试"
                        )
                    )
                    // Errors that reach this consumer are reported with the fixed code 555 and a
                    // fixed message, and the throwable is only logged.
                    LogE("接口请求异常：UploadFileViewModel-->getFileAuth()___$throwable")
                })
    }

    /**
     * 上传身份证等信息
     *
     */
    fun uploadIdCards(
        name: String,
        idcard: String
    ) {
        // The request is made only when exactly three ids exist. Two ids, or four after an extra
        // upload, return silently with no request and no status post.
        if (ids.size != 3) {
            return
        }
        // The ids are passed by list position, so the first three successful uploads fill the
        // three slots, followed by name and idcard.
        val param = IDcardDataParam(ids[0], ids[1], ids[2], name, idcard)
        disposeByVm(
            Injection.getApiService(FileApiService::class.java).uploadIdCard(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ responseData: BasicResponse<String> ->
                    if (responseData.code == 200 && responseData.data != null) {
                        // Only a 200 response with non-null data reaches uploadResult. Other codes
                        // go to statusLiveData.
                        uploadResult.postValue(responseData.data)
                    } else {
                        statusLiveData.postValue(
                            StatusData(
                                responseData.code,
                                responseData.msg
                            )
                        )
                    }
                }) { throwable: Throwable? ->
                    statusLiveData.postValue(
                        StatusData(
                            555,
                            "获取授权信息异常了，请稍后再试"
                        )
                    )
                    LogE("接口请求异常：UploadFileViewModel-->getFileAuth()___$throwable")
                })
    }


    /**
     * 上传视频
     */
    fun uploadVideoFile(fileName: String, bytes: ByteArray) {
        disposeByVm(
            Injection.getApiService(FileApiService::class.java).getFileUploadAuth(fileName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ responseData: BasicResponse<String> ->
                    if (responseData.code == 200 && responseData.data != null) {
                        val url = responseData.data
                        var fildId = Uri.parse(responseData.data).getQueryParameter("fileId")
                        if(fildId == null)fildId = ""
                        val baseUrl = url!!.substring(0, url.lastIndexOf("&"))
                        val mediaType =
                            "video/*".toMediaType()
                        val putResult = put(mediaType, baseUrl, bytes)
                        // Video ids go into the same list as image ids, so they count toward the
                        // three that uploadIdCards requires.
                        ids.add(fildId)
                        fileIds.postValue(ids)
                        LogE(putResult.toString())
                    } else {
                        statusLiveData.postValue(
                            StatusData(
                                responseData.code,
                                responseData.msg
                            )
                        )
                    }
                }) { throwable: Throwable? ->
                    statusLiveData.postValue(
                        StatusData(
                            555,
                            "获取授权信息异常了，请稍后再试"
                        )
                    )
                    LogE("接口请求异常：UploadFileViewModel-->getFileAuth()___$throwable")
                })
    }

    /**
     * 以 PUT 方式将字节上传到授权地址，返回“响应内容:状态码”
     */
    private fun put(mediaType: MediaType, uploadUrl: String, bytes: ByteArray): String {
        // The whole byte array is held in memory as the request body.
        val body: RequestBody = bytes.toRequestBody(mediaType)
        val request: Request =
            Request.Builder().url(uploadUrl).put(body).build()
        // A new client is built for each call, with 600-second connect and write timeouts and a
        // 200-second read timeout. execute() blocks the calling thread until the PUT finishes or
        // one of these limits runs out.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(600, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS)
            .writeTimeout(600, TimeUnit.SECONDS)
            .build()
        val response: Response = client.newCall(request).execute()
        // Returns "body:code". A missing body gives "null:code". Any status outside 2xx throws.
        val result = response.body?.string().toString() + ":" + response.code
        if (!response.isSuccessful) throw RuntimeException(result)
        return result
    }

    fun checkSphy(
        userId: String
    ) {
        disposeByVm(
            Injection.getApiService(FileApiService::class.java).checkSphy(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ responseData: BasicResponse<SphyJsonData> ->
                    if (responseData.code == 200) {
                        sphyztData.postValue(responseData)
                    } else {
                        statusLiveData.postValue(
                            StatusData(
                                responseData.code,
                                responseData.msg
                            )
                        )
                    }
                }) { throwable: Throwable? ->
                    statusLiveData.postValue(
                        StatusData(
                            555,
                            "获取授权信息异常了，请稍后再试"
                        )
                    )
                    LogE("接口请求异常：UploadFileViewModel-->getFileAuth()___$throwable")
                })
    }

    fun uploadVideoIds(param: SphyUpload) {

        // Sends the caller-built SphyUpload as is. A 200 response with non-null data posts its
        // data string, and anything else goes to statusLiveData.
        disposeByVm(
            Injection.getApiService(FileApiService::class.java).uploadVideoIds(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ responseData: BasicResponse<String> ->
                    if (responseData.code == 200 && responseData.data != null) {
                        uploadSpData.postValue(responseData.data)
                    } else {
                        statusLiveData.postValue(
                            StatusData(
                                responseData.code,
                                responseData.msg
                            )
                        )
                    }
                }) { throwable: Throwable? ->
                    statusLiveData.postValue(
                        StatusData(
                            555,
                            "获取授权信息异常了，请稍后再试"
                        )
                    )
                    LogE("接口请求异常：UploadFileViewModel-->getFileAuth()___$throwable")
                })
    }


    /**
     * Fires once per successful uploadUri with the source uri paired with its fileId, so a caller
     * can match results to the files it picked.
     */
    val uploadFileLiveData = SingleLiveEvent<Pair<Uri, String>>()
    /**
     * Carries a failure message for uploadUri in place of statusLiveData.
     */
    val uploadFailedLiveData = SingleLiveEvent<String>()

    fun uploadUri(uri: Uri) {
        // The uri is turned into a File on the calling thread, before any subscription starts.
        val file = UriUtils.uri2File(uri)
        // ".jpg" is appended even when the file already has an extension. For example, "a.png" at
        // millis 123 becomes "order/deliveryman/123_a.png.jpg".
        val fileName = "order/deliveryman/${System.currentTimeMillis()}_${file.name}.jpg"
        // Errors from the auth call, and from the substring outside the try, reach the error
        // consumer and are posted to uploadFailedLiveData.
        disposeByVm(
            Injection.getApiService(FileApiService::class.java).getFileUploadAuth(fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ responseData: BasicResponse<String> ->
                    if (responseData.code == 200 && responseData.data != null) {
                        val url = responseData.data
                        var fileId = Uri.parse(responseData.data).getQueryParameter("fileId")
                        if(fileId == null)fileId = ""
                        val baseUrl = url!!.substring(0, url.lastIndexOf("&"))
                        val mediaType = "image/jpeg; charset=utf-8".toMediaType()
                        try {
                            // Uses the File overload, which returns only the HTTP status code and
                            // does not throw on an error status.
                            val putResult = put(mediaType, baseUrl, file)
                            // Only 200 counts as success. A 204 or 201 throws here and ends up as
                            // "上传失败".
                            if (putResult != 200) {
                                throw RuntimeException()
                            } else {
                                uploadFileLiveData.postValue(Pair(uri, fileId))
                            }
                        } catch (e: Exception) {
                            // Catches both the forced throw above and any network exception from
                            // put, so either failure becomes the same message.
                            uploadFailedLiveData.postValue("上传失败")
                        }
                    } else {
                        // A non-200 authorization response, or one with null data, is reported
                        // without attempting the PUT.
                        uploadFailedLiveData.postValue("图片上传失败, 授权失败")
                    }
                }) { throwable: Throwable? ->
                    uploadFailedLiveData.postValue("上传失败")
                    LogE("接口请求异常：UploadFileViewModel-->uploadUri()___$throwable")
                }
        )
    }

    /**
     * Streams the file as the request body on the calling thread. The use block closes the
     * response and returns only its status code, while network errors propagate to the caller.
     */
    private fun put(mediaType: MediaType, uploadUrl: String, file: File): Int {
        val body = file.asRequestBody(mediaType)
        val request = Request.Builder().url(uploadUrl).put(body).build()
        val client = OkHttpClient.Builder()
            .connectTimeout(600, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS)
            .writeTimeout(600, TimeUnit.SECONDS).build()
        return client.newCall(request).execute().use { response -> response.code }
    }

}

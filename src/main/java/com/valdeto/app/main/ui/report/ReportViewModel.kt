/*
 * Lets the error-report screen fetch report reasons, file a report with or without extra text and
 * image links, and upload a photo. Reasons arrive through reportItemListLiveData and failures
 * through statusLiveData, while the report and upload calls return Observables for the caller to
 * subscribe to. Each report reads orderId and subjectId from this view model and the location from
 * KtApplication, so the caller sets those two fields before reporting. A photo goes through three
 * steps in order: compression, a request for an upload address, and a PUT of the compressed bytes.
 */
package com.valdeto.app.main.ui.report

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.valdeto.app.Injection
import com.valdeto.app.KtApplication
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.FileApiService
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.account.data.ErrorReportParams
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData
import com.evdafen.network.retrofit.BasicResponse
import id.zelory.compressor.Compressor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class ReportViewModel(app: Application) : BaseStatusViewModel(app) {

    val reportItemListLiveData = MutableLiveData<List<DictSimpleItemBean>>()

    fun getItemList() {
        disposeByVm(netScheduler(Injection.getApiService(AccountApiService::class.java).getErrorReportReason())
            .subscribe({
                if (it.isOk) {
                    // Only the first entry's list is used. Null data, an empty data list or a null
                    // list each post an empty list, so observers always get a non-null list.
                    reportItemListLiveData.postValue(it.data?.firstOrNull()?.list ?: emptyList())
                } else {
                    statusLiveData.postValue(StatusData(it.code, it.msg))
                }

            }, {
                // Any failure in the stream is posted as code 555 with a fixed retry message,
                // whatever the exception was.
                statusLiveData.postValue(StatusData(555, "网络异常，请重试"))
            }))
    }

    /**
     * Both ids start empty and are copied into every report that the two report methods build, so
     * set them before calling either method.
     */
    var orderId = ""
    var subjectId = ""
    /**
     * Builds the same report as reportError, but also sends the typed text as reasonInfo and
     * joinToString as extraInfoUrls. A null id is sent as an empty reasonId.
     */
    fun reportErrorImage(
        id: String?,
        title: String,
        editableText: String,
        joinToString: String,
    ): Observable<BasicResponse<ErrorReportParams>> {
        val report = ErrorReportParams(
            address = KtApplication.curAddress,
            extraInfoUrls = joinToString,
            locationLat = KtApplication.curLat,
            locationLng = KtApplication.curLng,
            orderId = orderId,
            reason = title,
            subjectId = subjectId,
            reasonId = id ?: "",
            reasonInfo = editableText
        )
        return netScheduler(Injection.getApiService(AccountApiService::class.java)
            .createReport(report))
    }

    /**
     * Sends only the chosen reason and location, leaving reasonInfo and extraInfoUrls unset.
     */
    fun reportError(id: String?, title: String) : Observable<BasicResponse<ErrorReportParams>> {
        val report = ErrorReportParams(
            address = KtApplication.curAddress,
            locationLat = KtApplication.curLat,
            locationLng = KtApplication.curLng,
            orderId = orderId,
            reason = title,
            subjectId = subjectId,
            reasonId = id ?: ""
        )
        return netScheduler(Injection.getApiService(AccountApiService::class.java)
            .createReport(report))
    }

    /**
     * Nothing runs until the result is subscribed to. The image is scaled to at most 720 px wide
     * at quality 80 on the io scheduler. The emitted pair holds the fileId taken from the upload
     * address and the response to the PUT.
     */
    fun uploadPic(file: File): Observable<Pair<String, Response>> {
        // 1. compress
        // 2. upload
        // 3. put
        return Compressor(getApplication())
            .setMaxWidth(720)
            .setQuality(80)
            .compressToFileAsFlowable(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .flatMap { compressed -> uploadFile(compressed).map { Pair(compressed, it) } }
            .flatMap { (compressed, resp) ->
                if (resp.code == 200 && resp.data != null) {
                    val url = resp.data
                    // The fileId is read from the query string of the returned address and falls
                    // back to an empty string when it is absent.
                    val fileId = Uri.parse(resp.data).getQueryParameter("fileId") ?: ""
                    // strip the trailing query parameter from the signed upload url
                    val unSignUrl = url!!.substring(0, url.lastIndexOf("&"))
                    put(fieldId = fileId, uploadUrl = unSignUrl, compressed)
                } else {
                    // A code other than 200, or null data, ends the chain with this error instead
                    // of a PUT.
                    throw Throwable("获取授权信息异常了，请稍后再试")
                }
            }
    }

    private fun uploadFile(file: File): Observable<BasicResponse<String>> {
        // Each request builds a new object name from the current time in milliseconds, such as
        // "authentication/deliveryman/123_report.jpg".
        val url =
            "authentication/deliveryman/" + System.currentTimeMillis() + "_report" + ".jpg"
        return netScheduler(Injection.getApiService(FileApiService::class.java)
            .getFileUploadAuth(url))
    }

    private fun put(
        fieldId: String,
        uploadUrl: String,
        file: File,
    ): Observable<Pair<String, Response>> {
        // Wraps the blocking OkHttp call in an Observable, so any exception from building or
        // executing the request reaches the subscriber through onError.
        return netScheduler(Observable.create<Pair<String, Response>> { emitter ->
            try {
                val type = "image/jpeg; charset=utf-8".toMediaType()
                val body = file.asRequestBody(type)
                val request: Request = Request.Builder()
                    .url(uploadUrl)
                    .put(body)
                    .build()

                // A new client is built for each upload, with timeouts of 600 s to connect and
                // write and 200 s to read.
                val client = OkHttpClient.Builder()
                    .connectTimeout(600, TimeUnit.SECONDS)
                    .readTimeout(200, TimeUnit.SECONDS)
                    .writeTimeout(600, TimeUnit.SECONDS)
                    .build()

                // Closed once handed on; the receiver only reads its status code.
                client.newCall(request).execute().use { response ->
                    emitter.onNext(Pair(fieldId, response))
                }
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                emitter.onComplete()
            }
        })
    }
}

/*
 * Runs an identity card flow in stages, each started from the success callback of the one before.
 * Photos are compressed into three slots, and the front and back are sent for recognition. The
 * recognized fields are merged into one shared IdCardData, which is published once its key fields
 * are filled. submitFile then uploads the three images to signed URLs, passes the returned ids to
 * updateUserInfo and, on success, refreshes the token. All three slots must be filled before
 * submitFile is called, and network failures post a StatusDataX with code 555, most carrying the
 * parameters of the failed call.
 */
package com.valdeto.app.main.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.valdeto.app.Injection
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.FileApiService
import com.valdeto.app.account.request.UpdateUserInfoParam
import com.valdeto.app.account.saveToken
import com.valdeto.app.main.data.IdCardData
import com.valdeto.app.util.LogE
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusDataX
import id.zelory.compressor.Compressor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class IdCardViewModel(application: Application) : BaseStatusViewModel(application) {

    /**
     * Emits each compressed file once with its side: 1 for the back, the caller's other value for
     * the front, and 3 for the third image.
     */
    val compressLiveData = SingleLiveEvent<Pair<File, Int>>()
    val backDistLiveData = MutableLiveData<IdCardData>()
    val frontDistLiveData = MutableLiveData<IdCardData>()
    val idCardDataLiveData = MutableLiveData<IdCardData>()
    val uploadCompleteLiveData = MutableLiveData<List<String>>()
    val submitResultLiveData = MutableLiveData<StatusDataX>()

    /**
     * Collects back fields and front fields from separate recognition results; both put methods
     * read and clear it.
     */
    private val idCardData = IdCardData()
    /**
     * Slot 0 holds the compressed front, slot 1 the back and slot 2 the third image; submitFile
     * uploads them in this order.
     */
    private val fielList = arrayOfNulls<File>(3)
    private val ids: ArrayList<String> = arrayListOf()


    /**
     * Compresses to at most 720 px wide at quality 80 on a new thread. On the main thread it then
     * stores the result, announces it and starts recognition for that side; a compression error
     * only shows a toast.
     */
    fun idCardCompressAndUpload(file: File, side: Int) {
        disposeByVm(Compressor(getApplication())
            .setMaxWidth(720)
            .setQuality(80)
            .compressToFileAsFlowable(file)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Side 1 is the back; any other value, not only 0, is treated as the front.
                if (side == 1) fielList[1] = it else fielList[0] = it
                compressLiveData.postValue(Pair(it, side))
                distPhoto(side, it)
            }, {
                it.printStackTrace()
                ToastUtils.showShort("照片有误,请重新拍摄")
            }))
    }

    /**
     * Same pipeline as the File overload, after converting the Uri with UriUtils.
     */
    fun idCardCompressAndUpload(fileUri: Uri, side: Int) {
        val file = UriUtils.uri2File(fileUri)
        disposeByVm(Compressor(getApplication())
            .setMaxWidth(720)
            .setQuality(80)
            .compressToFileAsFlowable(file)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (side == 1) fielList[1] = it else fielList[0] = it
                compressLiveData.postValue(Pair(it, side))
                distPhoto(side, it)
            }, {
                it.printStackTrace()
                ToastUtils.showShort("照片有误,请重新拍摄")
            }))
    }

    /**
     * The third image is only compressed and stored, never sent for recognition, and is announced
     * with side 3.
     */
    fun idCardHandleCompress(file: File) {
        disposeByVm(Compressor(getApplication())
            .setMaxWidth(720)
            .setQuality(80)
            .compressToFileAsFlowable(file)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                fielList[2] = it
                compressLiveData.postValue(Pair(it, 3))
            }, {
                it.printStackTrace()
                ToastUtils.showShort("照片有误,请重新拍摄")
            }))
    }

    /**
     * Sends the photo as the multipart part "file" together with the side, and routes a 200 result
     * to the back or front merge.
     */
    fun distPhoto(side: Int, file: File) {
        val body =
            MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("image/jpeg".toMediaType())
            )
        disposeByVm(Injection.getApiService(FileApiService::class.java)
            .baiduIDcardRecognition(body, side)
            .netScheduler()
            .subscribe({
                val code = it.code
                if (code == 200) {
                    val data = (it.data as IdCardData)
                    if (side == 1) putBackData(data) else putFrontData(data)
                } else {
                    ToastUtils.showShort(it.msg)
                    // A StatusDataX, so the fragment takes down the loading; only 555 asks to retry.
                    statusLiveData.postValue(StatusDataX(code, it.msg ?: ""))
                }
            }, {
                // The side and file in params are what a retry needs to call distPhoto again.
                statusLiveData.postValue(StatusDataX(555, "网络错误,是否重试", params = mapOf<String, Any>("side" to side, "file" to file)))
            }))
    }

    private fun putBackData(data: IdCardData) {
        // Only the first successful back result is stored: once expirationDate is filled, later
        // back results take the else branch.
        if (data.status && idCardData.expirationDate.isEmpty()) {
            idCardData.apply {
                expirationDate = data.expirationDate
                issuingAuthority = data.issuingAuthority
                issuingDate = data.issuingDate
            }
            checkCardData()
        } else {
            // The rejection applies only when the stored card already has status true; otherwise
            // data is posted as received.
            if (idCardData.status) {
                data.status = false
                data.reason = "请上传身份证背面"
                idCardData.apply {
                    expirationDate = ""
                    issuingAuthority = ""
                    issuingDate = ""
                }
            }
        }
        // The result is posted in every branch, with status and reason possibly rewritten above.
        backDistLiveData.postValue(data)
    }

    private fun putFrontData(data: IdCardData) {
        if (data.status && data.idCardNum.isNotEmpty()) {
            idCardData.apply {
                address = data.address
                birth = data.birth
                gender = data.gender
                idCardNum = data.idCardNum
                name = data.name
                nationality = data.nationality
            }
            checkCardData()
        } else {
            // When data.status is true, a rejected front result clears the stored front
            // fields and is reported as failed.
            if (data.status) {
                data.status = false
                data.reason = "请上传身份证正面"
                idCardData.apply {
                    address = ""
                    birth = ""
                    gender = ""
                    idCardNum = ""
                    name = ""
                    nationality = ""
                }
            }
        }
        frontDistLiveData.postValue(data)
    }


    /**
     * Publishes only when address, number, name, expiration date and issuing date are all
     * non-empty; gender, birth and the other fields are not required. Example: after a stored
     * front with no back result, expirationDate is still empty, so nothing is posted until a back
     * result fills it.
     */
    private fun checkCardData() {
        val isDataReady =
            idCardData.address.isNotEmpty()
                    && idCardData.idCardNum.isNotEmpty()
                    && idCardData.name.isNotEmpty()
                    && idCardData.expirationDate.isNotEmpty()
                    && idCardData.issuingDate.isNotEmpty()
        if (isDataReady) {
            // Assigned with value rather than postValue, so this must run on the main thread.
            idCardDataLiveData.value = idCardData
        }
    }


    fun submitFile() {
        ids.clear()
        // All three slots must be filled; a null slot makes the !! below throw inside submitFile
        // itself instead of reaching the error callback.
        val file0 = fielList[0]
        val file1 = fielList[1]
        val file2 = fielList[2]
        // zip waits for all three uploads and keeps slot order, so the list holds the front, back
        // and third ids at indices 0, 1 and 2; any single failure fails the whole submit.
        disposeByVm(Observable.zip(
            uploadFile(file0!!), uploadFile(file1!!), uploadFile(file2!!)
        ) { fileType1, fileType2, fileType3 ->
            return@zip listOf(fileType1, fileType2, fileType3)
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({
            submitData(it)
        }, {
            it.printStackTrace()
            submitResultLiveData.postValue(StatusDataX(555, "网络错误,上传失败", params = mapOf<String, Any>("fileList" to fielList)))
        }))
    }


    /**
     * Asks for a signed upload URL, PUTs the file there and emits the fileId query parameter as
     * the upload's id.
     */
    private fun uploadFile(cpFile: File): Observable<String> {
        val fileName =
            "authentication/deliveryman/" + System.currentTimeMillis() + "_" + cpFile.name + ".jpg"
        return Injection.getApiService(FileApiService::class.java)
            .getFileUploadAuth(fileName)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                if (it.code == 200 && it.data != null) {
                    val url = it.data as String
                    val uri = Uri.parse(it.data as String)
                    // A URL without fileId yields an empty id rather than an error.
                    val id = uri.getQueryParameter("fileId") ?: ""
                    // the upload URL is the signed URL without its last query parameter
                    val uploadUrl: String = url.substring(0, url.lastIndexOf("&"))
                    val mediaType = "image/jpeg; charset=utf-8".toMediaType()
                    // Example: for a URL ending in ?fileId=7&sig=abc, the id is 7 and the PUT goes
                    // to the same URL ending at ?fileId=7. A URL with no & makes substring throw,
                    // which also ends in the error path.
                    val responseCode = put(mediaType, uploadUrl, cpFile)
                    // Any PUT status other than 200 falls through to the throw, failing the zip.
                    if (responseCode == 200) return@map id
                }
                throw Throwable("网络错误")
            }
    }

    /**
     * Runs a blocking PUT, so it must stay off the main thread; here it is only called from the
     * map on the io scheduler. The response is closed by use, and only its status code is
     * returned.
     */
    private fun put(mediaType: MediaType, uploadUrl: String, file: File): Int {
        val requestBody: RequestBody = file.asRequestBody(mediaType)
        val request: Request = Request.Builder()
            .url(uploadUrl)
            .put(requestBody)
            .build()
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(600, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS)
            .writeTimeout(600, TimeUnit.SECONDS)
            .build()
        val call: Call = client.newCall(request)
        val response = call.execute()
        return response.use { it.code }
    }

    /**
     * idList must hold at least three ids, mapped in order to infoFirst, infoSecond and infoThird
     * alongside the recognized name and number.
     */
    fun submitData(idList: List<String>) {
        val param = UpdateUserInfoParam().apply {
            realname = idCardData.name
            idCard = idCardData.idCardNum
            infoFirst = idList[0]
            infoSecond = idList[1]
            infoThird = idList[2]
        }
        disposeByVm(Injection.getApiService(AccountApiService::class.java)
            .updateUserInfo(param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success needs both code 200 and non-null data; only then is the token refreshed,
                // and the final result then comes from refreshToken.
                if (it.code == 200 && it.data != null) {
                    refreshToken()
                } else {
                    submitResultLiveData.postValue(StatusDataX(it.code, it.msg))
                }
            }, {
                it.printStackTrace()
                // params carry idList, so a retry can resubmit without uploading the files again.
                submitResultLiveData.postValue(StatusDataX(555, "网络错误,提交失败", params = mapOf<String, Any>("idList" to idList)))
            }))
    }


    private fun refreshToken() {
        disposeByVm(Injection.getApiService(AccountApiService::class.java)
            .flushToken()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    // A non-empty token is saved before the result is posted.
                    // A 200 with an empty value saves nothing.
                    val value = it.data?.value
                    if (!value.isNullOrEmpty()) {
                        saveToken(value)
                    }
                }
                // The server's code and message are posted whatever the code, so observers also
                // see non-200 token results.
                submitResultLiveData.postValue(StatusDataX(it.code, it.msg))
            }, {
                LogE("操作失败：IdCardViewModel-->refreshToken()___${it?.toString()}")
                // Unlike the other 555 results, this one carries no params.
                submitResultLiveData.postValue(StatusDataX(555, "网络错误,提交失败"))
            }))
    }

}

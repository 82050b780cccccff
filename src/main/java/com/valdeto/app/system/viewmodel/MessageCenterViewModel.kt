/*
 * A ViewModel that loads pages of messages and marks a message as read through MessageApiService.
 * Each request runs on a new thread, delivers its result on the main thread, and is registered
 * with disposeByVm from the base class. A list is published only when it is not empty; any other
 * answer, and any failure, is published as a StatusData on statusLiveData for the screen to show.
 */
package com.valdeto.app.system.viewmodel

import android.app.Application

import androidx.lifecycle.ArchLiveData

import com.valdeto.app.Injection
import com.valdeto.app.account.MessageApiService
import com.valdeto.app.event.Messenger
import com.valdeto.app.system.data.MessageData
import com.valdeto.app.util.LogE
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class MessageCenterViewModel(app: Application) : BaseStatusViewModel(app)  {

    /**
     * Receives each non-empty page; an empty page never reaches observers of this field.
     */
    var dataSource: ArchLiveData<ArrayList<MessageData>> = ArchLiveData()

    var detailMsgSource: ArchLiveData<MessageData> = ArchLiveData()

    fun getMsgList(page: Int, size: Int) {
        disposeByVm(
            Injection.getApiService(MessageApiService::class.java).getMessageList(page, size)
                .subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({

                            // Example: code 200 with a null list gives size 0, and so does code
                            // 200 with an empty list; both post StatusData(200, msg) instead of
                            // data.
                            if (it.code == 200 && (it.data?.size ?: 0) > 0) {
                                dataSource.postValue(it.data)
                            } else {
                                statusLiveData.postValue(StatusData(it.code, it.msg))
                            }
                        }, {
                            // Network and parsing errors always post the fixed code 555 with a
                            // retry message.
                            statusLiveData.postValue(StatusData(555, "获取消息列表失败，请稍后再试"))
                            LogE("获取消息列表失败：MessageCenterViewModel-->getMsgList()___${it.toString()}")
                        })
        )
    }

    /**
     * A failure here is only logged; nothing is posted to statusLiveData.
     */
    fun readMessage(messageId: String) {
        disposeByVm(
            Injection.getApiService(MessageApiService::class.java).readMessage(messageId)
                .subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({

                    // On success, sends code 6 with -1 through Messenger without inspecting the
                    // response.
                    Messenger.sendCode(6, -1)

                }, {
                    LogE("获取消息列表失败：MessageCenterViewModel-->getMsgList()___${it.toString()}")
                })
        )
    }
}

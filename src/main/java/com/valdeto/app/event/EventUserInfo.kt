/*
 * Wraps UserInfoData in a bus event. Its post and observe helpers both use the channel keyed by
 * this class, so they reach each other. Observers get only the posts made after they subscribe.
 */
package com.valdeto.app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.valdeto.app.account.data.UserInfoData

class EventUserInfo(val data: UserInfoData) : LiveEvent {
    companion object {
        fun post(userInfoData: UserInfoData) {
            LiveEventBus.get(EventUserInfo::class.java).post(EventUserInfo(userInfoData))
        }

        fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<EventUserInfo>) {
            LiveEventBus.get(EventUserInfo::class.java).observe(lifecycleOwner, observer)
        }
    }
}

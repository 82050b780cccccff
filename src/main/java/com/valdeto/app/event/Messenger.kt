/*
 * A thin layer over LiveEventBus with three kinds of channel: one shared EventBusMsg channel split
 * by code, string keys, and channels keyed by an event's class. A sender reaches a receiver only
 * through the same key.
 */
package com.valdeto.app.event

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent

object Messenger {
    /**
     * All codes share one channel, so each receiverCode observer sees every code and must filter
     * the codes itself.
     */
    fun sendCode(code: Int, data: Any) {
        LiveEventBus.get(EventBusMsg::class.java).post(EventBusMsg<Any>(code, data))
    }

    fun <T> send(key: String, value: T) {
        LiveEventBus.get<T>(key).post(value)
    }

    /**
     * Logs the class name at error level, then posts on the channel keyed by the runtime class.
     */
    fun <T : LiveEvent> send(value: T) {
        LogUtils.e(value.javaClass.canonicalName)
        LiveEventBus.get(value.javaClass).post(value)
    }

    /**
     * The cast is unchecked: T is not verified, so a payload of another type fails only when the
     * observer reads it.
     */
    fun <T> receiverCode(lifecycleOwner: LifecycleOwner, observer: Observer<EventBusMsg<T>>) {
        LiveEventBus.get(EventBusMsg::class.java).observe(lifecycleOwner, observer as Observer<EventBusMsg<*>>)
    }

    fun sendLogout(token: String) {
        LiveEventBus.get("sendLogout", String::class.java).post(token)
    }

    // Observes forever between the owner's onCreate and onDestroy
    fun receiverLogout(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        // Uses the same key and type as sendLogout, so tokens posted there reach this observer.
        val sticky = LiveEventBus.get("sendLogout", String::class.java)
        val wrapper = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                sticky.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                sticky.removeObserver(observer)
            }
        }
        lifecycleOwner.lifecycle.addObserver(wrapper)
    }

    fun <T> receiver(lifecycleOwner: LifecycleOwner, event: String, observer: Observer<T>) {
        LiveEventBus.get<Any>(event).observe(lifecycleOwner, observer as Observer<Any>)
    }

    /**
     * Unlike receiver, this also delivers the last value posted on this key before subscribing.
     */
    fun <T> receiverSticky(lifecycleOwner: LifecycleOwner, event: String, observer: Observer<T>) {
        LiveEventBus.get<Any>(event).observeSticky(lifecycleOwner, observer as Observer<Any>)
    }
}

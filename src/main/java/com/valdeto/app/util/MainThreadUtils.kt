/*
 * Runs work on the Android main thread through one shared Handler bound to the main Looper.
 * runOnMainThread runs a task inline when the caller is already on the main thread and queues it
 * otherwise. toast takes that same path, so toast display always starts on the main thread.
 */
package com.valdeto.app.util

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

class MainThreadUtils {
    companion object {
        val handler = Handler(Looper.getMainLooper())

        fun isMainThread(): Boolean {
            return Looper.getMainLooper() == Looper.myLooper()
        }

        fun runOnMainThread(runnable: Runnable) {
            if (isMainThread()) {
                runnable.run()
            } else {
                post(runnable)
            }
        }

        /**
         * A null runnable makes the !! assertion throw NullPointerException.
         */
        fun post(run: Runnable?) {
            handler.post(run!!)
        }

        fun postDelayed(run: Runnable?, delayMillis: Long) {
            handler.postDelayed(run!!, delayMillis)
        }

        fun removePendingTask(run: Runnable?) {
            handler.removeCallbacks(run!!)
        }

        fun toast(message: String): Unit = toast(message, false)

        private fun toast(message: String, longDuration: Boolean) {
            // Empty messages are dropped before any thread switch.
            if (!TextUtils.isEmpty(message)) {
                runOnMainThread(Runnable { ToastUtil.toast(message) })
            }
        }
    }
}

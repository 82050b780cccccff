/*
 * Extensions that start an activity from a nullable Context, doing nothing on null and printing
 * instead of throwing when the start fails.
 */
package com.valdeto.app.arch.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

fun Context?.safeStartActivity(intent: Intent) {
    if (this != null) {
        // A start from a context that is not an Activity has no task to join, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            this.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Context?.safeStartActivity(cls: Class<*>) {
    if (this != null) {
        this.safeStartActivity(Intent(this, cls))
    }
}

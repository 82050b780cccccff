/*
 * Writes an error-level log line under the given tag, but only when isDebug() returns true.
 */
package com.valdeto.app.util

import android.util.Log

fun LogE(content: String, TAG: String = "EXCEPTION_LOG") {
    if (isDebug()) {
        Log.e(TAG, content)
    }
}

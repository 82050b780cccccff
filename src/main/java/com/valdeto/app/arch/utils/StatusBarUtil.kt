/*
 * Looks up the platform status bar height dimension by name and returns it in pixels, or 0 when
 * the resource is absent.
 */
package com.valdeto.app.arch.utils

import android.content.Context

object StatusBarUtil {
    /**
     * 状态栏高度(px)，系统未提供时为 0
     */
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}

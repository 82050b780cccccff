/*
 * Current display width in pixels, taken from resource display metrics.
 */
package com.valdeto.app.arch.utils

import android.content.Context

/**
 * 屏幕宽度(px)
 */
fun getScreenWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
}

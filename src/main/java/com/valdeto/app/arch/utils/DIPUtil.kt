/*
 * Converts dp to pixels, rounding: 10 dp at density 1.5 gives 15.
 */
package com.valdeto.app.arch.utils

import android.content.Context

object DIPUtil {
    fun dip2px(dip: Int, context: Context): Int {
        return (dip * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}

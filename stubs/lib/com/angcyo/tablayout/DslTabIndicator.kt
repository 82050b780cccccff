// Stand-in for DslTabLayout's DslTabIndicator (com.angcyo.tablayout, not served by Maven Central).
package com.angcyo.tablayout

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/** A rounded line under the selected tab, as wide as the tab's text, drawn by DslTabLayout. */
class DslTabIndicator(private val tabLayout: DslTabLayout) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#22C9C2") }
    private val rect = RectF()

    fun setIndicatorColor(color: Int) {
        paint.color = color
        tabLayout.invalidate()
    }

    internal fun draw(canvas: Canvas) {
        val tab = tabLayout.getChildAt(tabLayout.currentItemIndex) ?: return
        val density = tabLayout.resources.displayMetrics.density
        val width = (tab as? android.widget.TextView)?.let { it.paint.measureText(it.text.toString()) }
            ?: (tab.width / 2f)
        val cx = (tab.left + tab.right) / 2f
        rect.set(cx - width / 2, tabLayout.height - 3 * density, cx + width / 2, tabLayout.height.toFloat())
        canvas.drawRoundRect(rect, 1.5f * density, 1.5f * density, paint)
    }
}

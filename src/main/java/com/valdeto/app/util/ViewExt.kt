/*
 * Renders a view into a new ARGB_8888 bitmap at its current size. Sizes are forced to at least 1
 * because createBitmap rejects a zero width or height.
 */
package com.valdeto.app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * 把视图绘制成图片；未布局的视图先按内容测量布局
 */
fun View.getBitmapByView(): Bitmap {
    if (width == 0 || height == 0) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
    }
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

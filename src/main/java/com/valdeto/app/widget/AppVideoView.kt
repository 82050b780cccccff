/*
 * A VideoView that, once setVideoSize has given it the video's size, turns itself 90 degrees when
 * a landscape video fits the measured view only sideways. It keeps the size VideoView measures and
 * changes only its rotation. While either video dimension is zero, the rotation stays as it was.
 */
package com.valdeto.app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.VideoView

class AppVideoView : VideoView {
    private var videoWidth = 0
    private var videoHeight = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.i("@@@", "spec " + super.getMeasuredWidth().toString() + "x" + super.getMeasuredHeight().toString())
        val specSizeW = super.getMeasuredWidth()
        val specSizeH = super.getMeasuredHeight()
        // These values are used only in the log; the measured size stays the one super.onMeasure
        // set.
        val width = getDefaultSize(videoWidth, widthMeasureSpec)
        val height = getDefaultSize(videoHeight, heightMeasureSpec)
        Log.i("@@@", "raw size=" + videoWidth + "x" + videoHeight)
        val isLand = videoWidth > videoHeight
        if (videoWidth > 0 && videoHeight > 0) {
            // Example: a 1920x1080 video in a view measured at 1200x2000 gives 1200 > 1080 and
            // 2000 > 1920, so rotation is 90.
            if (isLand && specSizeW > videoHeight && specSizeH > videoWidth) {
                Log.i("@@@", "isLand rotation=90")
                // 一般为 90 度，如有反向翻转需求可以设置为 -90
                rotation = 90f
            } else {
                rotation = 0f
            }
        }
        Log.i("@@@", "setting size: $width" + 'x' + height)
    }
}

/*
 * Measures a ViewPager so that, unless its height is set exactly, it takes the height of its
 * tallest child. It also gates paging touches behind calScroll: the touch overrides pass events to
 * ViewPager only while calScroll is true.
 */
package com.valdeto.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose wrap_content height is its tallest page. Paging by swipe is allowed only
 * while calScroll is true.
 */
class WrapContentHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * 是否允许左右滑动，外层纵向滚动时置为 false
     */
    var calScroll = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // Measures each child with unbounded height to get its natural height. For example, pages
        // of 200 and 350 px give super an exact spec of 350 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var height = 0
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                if (child.measuredHeight > height) height = child.measuredHeight
            }
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With calScroll false, the pager neither intercepts nor handles touches, so they go to
        // its children and parents.
        return calScroll && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return calScroll && super.onTouchEvent(ev)
    }
}

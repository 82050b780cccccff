package com.valdeto.app.widget.scrollable

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * Vertical layout whose first child (the header) scrolls away before the content scrolls. Once
 * the header is gone, dragging goes to the content; dragging down brings the header back when
 * the helper's scrollable container is at its top.
 */
class ScrollableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val helper = ScrollableHelper()

    private var onMoveListener: ((Boolean) -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastY = 0f
    private var maxY = 0
    private var dragging = false

    init {
        orientation = VERTICAL
    }

    /**
     * The listener hears false when a vertical drag of this layout starts and true when it ends.
     */
    fun setOnMoveListener(listener: (Boolean) -> Unit) {
        onMoveListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        maxY = if (childCount > 0) getChildAt(0).measuredHeight else 0
        // Room for the content to fill the whole height once the header has scrolled away.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && maxY > 0) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y.coerceIn(0, maxY))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (abs(dy) > touchSlop && abs(dy) > abs(ev.x - downX)) {
                    val up = dy < 0
                    if ((up && scrollY < maxY) || (!up && scrollY > 0 && helper.isTop())) {
                        lastY = ev.y
                        startDrag()
                        return true
                    }
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                startDrag()
                scrollTo(0, scrollY - (ev.y - lastY).toInt())
                lastY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                onMoveListener?.invoke(true)
            }
        }
        return true
    }

    private fun startDrag() {
        if (!dragging) {
            dragging = true
            onMoveListener?.invoke(false)
        }
    }
}

/**
 * Knows the view that scrolls inside the content, to tell whether it is at its top.
 */
class ScrollableHelper {
    private var scrollableContainer: View? = null

    fun setCurrentScrollableContainer(view: View?) {
        scrollableContainer = view
    }

    fun isTop(): Boolean {
        return scrollableContainer?.canScrollVertically(-1) != true
    }
}

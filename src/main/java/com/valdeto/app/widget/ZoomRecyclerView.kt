/*
 * Draws a RecyclerView's children through a scale and translation kept in this class. While
 * scaling is enabled, pinches and one-finger horizontal drags adjust them. onTouchEvent feeds the
 * ScaleGestureDetector, whose onScale updates scaleFactor and the offsets, and dispatchDraw
 * applies both around the normal child drawing. Only the drawing is transformed; RecyclerView
 * still receives touch events in unscaled view coordinates.
 */
package com.valdeto.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose pages can be pinched to zoom (1x to 3x) once setEnableScale(true) is
 * called; while zoomed, one finger also pans sideways.
 */
class ZoomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var enableScale = false
    private var scaleFactor = 1f
    private var transX = 0f
    private var transY = 0f
    private var lastX = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the scale to 1..3. ratio is the step actually taken, so a clamped gesture
            // gives a ratio of 1 and leaves the offsets unchanged.
            val newScale = (scaleFactor * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val ratio = newScale / scaleFactor
            // Keeps the point under the fingers in place.
            transX = detector.focusX - (detector.focusX - transX) * ratio
            transY = detector.focusY - (detector.focusY - transY) * ratio
            scaleFactor = newScale
            clampTranslation()
            invalidate()
            return true
        }
    })

    fun setEnableScale(enable: Boolean) {
        enableScale = enable
        if (!enable) {
            scaleFactor = 1f
            transX = 0f
            transY = 0f
            invalidate()
        }
    }

    private fun clampTranslation() {
        // Keeps the offsets between size*(1 - scale) and 0, so the zoomed content always covers
        // the view. For example, width 1000 at 2x allows transX from -1000 to 0; at 1x both bounds
        // are 0.
        transX = transX.coerceIn(width - width * scaleFactor, 0f)
        transY = transY.coerceIn(height - height * scaleFactor, 0f)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!enableScale) return super.onTouchEvent(e)
        scaleDetector.onTouchEvent(e)
        // During a pinch, or with several fingers down, the event is consumed without reaching
        // RecyclerView. lastX is reset so the next one-finger move does not jump.
        if (scaleDetector.isInProgress || e.pointerCount > 1) {
            lastX = e.x
            return true
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = e.x
            // Horizontal panning applies only while zoomed in. Vertical movement is left to
            // RecyclerView's own scrolling.
            MotionEvent.ACTION_MOVE -> if (scaleFactor > 1f) {
                transX += e.x - lastX
                clampTranslation()
                invalidate()
            }
        }
        lastX = e.x
        return super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Translating before scaling draws a child point p at trans + p*scale.
        canvas.translate(transX, transY)
        canvas.scale(scaleFactor, scaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 3f
    }
}

/*
 * Draws calendar month cells. The library calls onPreviewHook before drawing, then onDrawScheme
 * for days with a scheme and onDrawText for every day. Scheme days get a filled circle behind
 * their number. The current day gets its own circle in mCurBgPaint and the label 今 instead of a
 * number. Selection adds no highlight of its own.
 */
package com.valdeto.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.blankj.utilcode.util.ConvertUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class SignInMonthView : MonthView {

    constructor(context: Context) : super(context)

    private val mCurBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 背景半径
    private var mRadius = 0f

    override fun onPreviewHook() {
        // Converted from dp each time the preview hook runs, and used by onDrawScheme for the
        // circle radius.
        mRadius = ConvertUtils.dp2px(12f).toFloat()
        mCurBgPaint.color = Color.parseColor("#22C9C2")
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean {
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // The current day is skipped because onDrawText draws its own background circle.
        if (calendar.isCurrentDay) return
        // Cell centre, for example x=100 and mItemWidth=50 give cx=125.
        val cx: Float = (x + mItemWidth / 2.0).toFloat()
        val cy: Float = (y + mItemHeight / 2.0).toFloat()
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint)
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val top = mTextBaseLine + y
        val cx: Float = (x + mItemWidth / 2.0).toFloat()
        // 圆心y坐标
        val cy: Float = (y + mItemHeight / 2.0).toFloat()

        // Days that onCalendarIntercept blocks count as out of range and fall back to the
        // other-month paint below.
        val isInRange = !onCalendarIntercept(calendar)
        if (calendar.isCurrentDay) {
            // The radius follows the text size, for example a 40px text size gives a 32px circle.
            canvas.drawCircle(cx, cy, mCurDayTextPaint.textSize * 0.8f, mCurBgPaint)
            canvas.drawText("今", cx, top.toFloat(), mCurDayTextPaint)
        } else if (hasScheme) {
            canvas.drawText(calendar.day.toString(), cx, top.toFloat(), mSchemeTextPaint)
        } else {
            // Only unblocked days of the shown month use mCurMonthTextPaint.
            canvas.drawText(
                calendar.day.toString(), cx, top.toFloat(), if (calendar.isCurrentMonth && isInRange) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }
    }
}

/*
 * Tests the order statistics screen: today's counts, the counts for a day picked in a calendar
 * dialog, and a row that opens the order in view mode. tapDay works out where the picked day sits
 * in the calendar's month grid and sends a real down and up touch there, so the library's own
 * touch handling chooses the day. at0 and find are helpers for midnight times and for searching a
 * view tree.
 */
package com.valdeto.app.account.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.MonthView
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.ui.fragment.JrcdYwcFragment
import com.valdeto.app.main.ui.activity.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class JrsyActivityTest : AppTest() {

    @Test
    fun orderStatisticsCountTheDayPickedAndARowOpensTheOrderReadOnly() {
        val main = signIn().get()
        main.findViewById<View>(R.id.menuItemGrzxTv).performClick()
        val centre = follow(main, UserCenterActivity::class.java).get()
        centre.findViewById<View>(R.id.jrcdTv).performClick()
        val stats = follow(centre, JrsyActivity::class.java).get()
        val b = stats.viewBinding
        // seed: two deliveries and one cancellation today, one order transferred away today
        waitFor("today's counts") {
            // All three counters must match together; checking one alone could pass while others
            // still show old figures.
            b.tvDone.text == "已完成(2)" && b.tvCanceled.text == "已取消(1)" && b.tvTransfer.text == "已转单(1)"
        }

        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        b.selectTimeTv.performClick()
        tapDay(find(latestDialog().window!!.decorView, CalendarView::class.java)!!, yesterday)
        // The picker label shows the chosen day as month and day.
        assertEquals(TimeUtils.millis2String(yesterday.timeInMillis, "MM-dd"), b.selectTimeTv.text.toString())
        waitFor("yesterday's counts") {
            // Yesterday had one delivery and nothing cancelled or transferred.
            b.tvDone.text == "已完成(1)" && b.tvCanceled.text == "已取消(0)" && b.tvTransfer.text == "已转单(0)"
        }

        val list = (stats.fragmentList[0] as JrcdYwcFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the row") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        // peekNextStartedActivity leaves the start in place so follow can still pick it up next.
        val started = shadowOf(stats).peekNextStartedActivity()
        assertEquals(OrderDetailActivity::class.java.name, started.component?.className)
        // The order detail is opened with view mode set, which is what makes it read-only.
        assertTrue(started.getBooleanExtra(OrderDetailActivity.PARAM_VIEW_MODE, false))
        follow(stats, OrderDetailActivity::class.java)
    }

    /** Taps [day] in the picker's month grid, as a finger would. */
    private fun tapDay(calendar: CalendarView, day: Calendar) {
        val grid = find(calendar, MonthView::class.java)!!
        // Midnight on the first day of the current month.
        val first = Calendar.getInstance().apply { timeInMillis = at0(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }) }
        // The Sunday on or before the first, where the grid's top-left cell starts; if the first
        // is a Wednesday, that is three days earlier.
        fun start() = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -(get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY)) }
        // A day before the visible grid is in the previous month, so the calendar scrolls back and
        // the month start moves with it.
        if (at0(day) < start().timeInMillis) {
            calendar.scrollToPre()
            first.add(Calendar.MONTH, -1)
        }
        val start = start()
        // Whole days from the grid's start; the added hour absorbs a day shortened by a clock
        // change, so 23 hours still counts as one day.
        val index = ((at0(day) - start.timeInMillis + 3_600_000) / 86_400_000).toInt()
        val lastRow = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 35) }
        // If the grid's 36th day is still in the shown month, the month needs six rows, otherwise
        // five.
        val rows = if (lastRow.get(Calendar.MONTH) == first.get(Calendar.MONTH)) 6 else 5
        // A fixed 700-pixel width and a real layout and draw give the grid actual sizes to compute
        // cell centres from.
        grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        grid.layout(0, 0, grid.measuredWidth, grid.measuredHeight)
        grid.draw(Canvas(Bitmap.createBitmap(grid.width, grid.height, Bitmap.Config.ARGB_8888)))
        // Centre of the cell, for example index 9 in a grid 700 wide gives column 2 and x = 2.5 ×
        // 100 = 250, and row 1 for y.
        val x = (index % 7 + 0.5f) * (grid.width / 7)
        val y = (index / 7 + 0.5f) * (grid.height / rows)
        val t = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point and time count as a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * A copy is changed, so the caller's calendar keeps its time.
     */
    private fun at0(c: Calendar): Long = (c.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Depth-first search returning the first view of the type, the view itself included, or null
     * if none.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }
}

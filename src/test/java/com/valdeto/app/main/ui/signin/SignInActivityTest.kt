/*
 * Tests the sign-in screen. It is opened from the main screen's icon, and its month view is read
 * by drawing it onto a Canvas that records text. Signing in works once and is refused from a
 * second open screen. The points ledger and joining an activity are also covered. The helpers lay
 * out RecyclerViews at fixed sizes, because the screens' own layout may leave them with no height.
 */
package com.valdeto.app.main.ui.signin

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.MonthView
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class SignInActivityTest : AppTest() {

    /**
     * Waits for the icon to become visible before clicking it. It then waits for the points text
     * to end in "天", which shows the screen has loaded.
     */
    private fun openSignIn(main: MainActivity): SignInActivity {
        val icon = main.findViewById<ImageView>(R.id.iv_sign_in)
        waitFor("sign-in icon") { icon.visibility == View.VISIBLE }
        icon.performClick()
        val screen = follow(main, SignInActivity::class.java).get()
        waitFor("points") { screen.findViewById<TextView>(R.id.tv_sign_count).text.endsWith("天") }
        return screen
    }

    /** Day numbers the app's month view draws as signed (scheme text colour), and whether it drew "今". */
    private fun drawnMarks(screen: Activity): Pair<Set<String>, Boolean> {
        // Searches the calendar's view tree for the first MonthView, and !! fails the test if
        // there is none.
        val month = find(screen.findViewById(R.id.calendarView)) { it is MonthView }!!
        val marked = HashSet<String>()
        var today = false
        // This Canvas overrides only drawText(String, Float, Float, Paint). Text drawn in opaque
        // white counts as a signed day, and "今" marks today. Other drawing calls are ignored.
        month.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                if (text == "今") today = true
                else if (paint.color == 0xFFFFFFFF.toInt()) marked.add(text)
            }
        })
        return marked to today
    }

    /**
     * Searches depth first, checking a parent before its children, and returns the first match.
     */
    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /** The row at [position], the list laid out at a phone's size (the screen's own layout may give it no height). */
    private fun row(screen: Activity, position: Int): View {
        val rv = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // An exact 1080 by 2400 size gives the visible rows view holders. The !! below fails if
        // the position lies beyond what fits.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2400)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun signingInMarksTheCalendarShowsTheDialogAndChangesTheMainIcon() {
        val rider = server.rider(RIDER_PHONE)
        val zone = ZoneId.systemDefault()
        // Day 20 exists in every month. At 9:00 local time it is stored as epoch millis, so the
        // last-month page must mark "20".
        val lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(20)
        val lastMonthSign = lastMonth.atTime(9, 0).atZone(zone).toInstant().toEpochMilli()
        rider.signDates.add(lastMonthSign)
        val main = signIn().get()
        val screen = openSignIn(main)
        // Both screens come from the same main screen. The second keeps its state from before
        // signing in.
        val other = openSignIn(main) // a second screen, still showing "not signed today"

        // this month's signed days are marked by the app's SignInMonthView, today drawn as 今
        val thisMonth = rider.signDates.map { Instant.ofEpochMilli(it).atZone(zone).toLocalDate() }
            .filter { it.month == LocalDate.now().month && it != LocalDate.now() }.map { it.dayOfMonth.toString() }
        waitFor("this month's marks") { drawnMarks(screen).first.containsAll(thisMonth) }
        assertTrue(drawnMarks(screen).second)
        screen.findViewById<View>(R.id.rb_last).performClick()
        waitFor("last month's marks") { "20" in drawnMarks(screen).first }
        assertTrue(screen.findViewById<TextView>(R.id.tv_month).text.endsWith("${lastMonth.year}年${lastMonth.monthValue}月"))

        val button = screen.findViewById<TextView>(R.id.btn_sign_in)
        button.performClick()
        waitFor("sign-in dialog") { button.text == "今日已签到" }
        // After the first sign-in, the dialog shows one day signed and 10 points.
        assertTrue(latestDialog().window!!.decorView.hasText("已累计签到1天，每日签到\n可得10积分"))
        assertEquals(LocalDate.now().toString(), rider.lastSignDate)
        assertFalse(button.isEnabled)

        // the screen opened before still offers 签到: the server refuses the second sign-in
        other.findViewById<View>(R.id.btn_sign_in).performClick()
        waitFor("refusal") { lastToast() == "今天已经签到过了" }
        // signNum stays at 1 after the refusal.
        assertEquals(1, rider.signNum)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result is passed to main by hand, and main then swaps its icon for ic_task.
        shadowOf(main).receiveResult(screen.intent, Activity.RESULT_OK, null)
        val icon = main.findViewById<ImageView>(R.id.iv_sign_in)
        assertEquals(R.mipmap.ic_task, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun thePointsRecordListsTheScoreLedger() {
        val rider = server.rider(RIDER_PHONE)
        val screen = openSignIn(signIn().get())
        screen.findViewById<View>(R.id.tv_my_integral).performClick()
        val record = follow(screen, SignInRecordActivity::class.java).get()
        // The total shown is orderPoints plus signPoints.
        assertEquals("${rider.orderPoints + rider.signPoints}", record.findViewById<TextView>(R.id.tv_integral_count).text)
        val list = record.findViewById<RecyclerView>(R.id.recyclerView)
        // Advances the main looper's clock by 2 seconds before any rows are expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the refresh header's animation
        waitFor("records") { (list.adapter?.itemCount ?: 0) >= 3 }
        val rows = (0 until list.adapter!!.itemCount).map { row(record, it) }
        assertTrue(rows.any { it.hasText("签到") && it.hasText("+10") })
        assertTrue(rows.any { it.hasText("跑单") })
    }

    @Test
    fun joiningAnActivityFromTheListThenOpeningItsPage() {
        val rider = server.rider(RIDER_PHONE)
        val screen = openSignIn(signIn().get())
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Exactly three activities are expected.
        waitFor("activities") { list.adapter?.itemCount == 3 }
        val first = row(screen, 0)
        assertTrue(first.hasText("冲单奖励"))
        try {
            first.withText("领取任务").performClick()
            waitFor("joined") { first.hasText("查看任务") }
            assertEquals("参加成功", lastToast())
            // The server records a join as "riderId:ACT1". It is removed in finally, so the
            // activity is left unjoined.
            assertTrue(server.state().activityJoins.contains("${rider.id}:ACT1"))

            first.withText("查看任务").performClick()
            // The page is passed as XieyiData in the PARAM_URL extra.
            val page = shadowOf(screen).nextStartedActivity.getSerializableExtra(WebActivity.PARAM_URL) as XieyiData
            assertTrue(page.url.endsWith("activity/ACT1.html"))
            row(screen, 1).performClick()
            follow(screen, WebActivity::class.java)
        } finally {
            server.state().activityJoins.remove("${rider.id}:ACT1")
        }
    }
}

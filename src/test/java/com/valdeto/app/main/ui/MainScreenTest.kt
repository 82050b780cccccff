/*
 * Drives the signed-in main screen against the fake server: the three order tabs and the new-task
 * count in the tab title, a deep link choosing the tab, switching between working and resting
 * through the title popup, paging the new-task list, grabbing an order, the near-due warning and
 * the deposit check. Each test starts the screen with main() or online() from the base class, then
 * polls app or server state with waitFor and advances the main looper with settle between steps.
 * Tests that change shared server data restore it in a finally block.
 */
package com.valdeto.app.main.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.getUserStatus
import com.valdeto.app.account.getUserStatusDefault
import com.valdeto.app.main.ui.fragment.TakeTaskFragment
import com.valdeto.app.main.ui.fragment.WaitSendFragment
import com.valdeto.app.main.ui.fragment.WaitTakeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MainScreenTest : OrderJobTest() {

    /**
     * The pager's currentItem is the index of the visible tab; after a grab the order joins the
     * wait-take list and the tests expect index 1.
     */
    private fun MainActivity.pager() = findViewById<ViewPager>(R.id.mainViewPager)

    /** Taps the title and the status the popup offers. */
    private fun MainActivity.switchStatus(offered: String) {
        // The popup offers only the other status, so asserting its text first fails early if the
        // screen was not in the expected status.
        findViewById<View>(R.id.mainTitleTv).performClick()
        // latestPopupWindow is the last popup the application showed, so it is read only after the
        // title click opened it.
        val tip = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tipTv)
        assertEquals(offered, tip.text.toString())
        tip.performClick()
    }

    /**
     * Runs two seconds of main-looper time instead of the base class's one second, so delayed
     * main-thread work due within that window runs on each settle() here.
     */
    override fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun theThreeTabsListTheOrdersAndAPageLinkChoosesTheTab() {
        val controller = main()
        // The lists are read straight from these fragment objects, so the test relies on
        // newInstance giving the instances the pager shows.
        val take = TakeTaskFragment.newInstance
        val waitTake = WaitTakeFragment.newInstance
        val waitSend = WaitSendFragment.newInstance
        // The three lists load independently, so the wait ends only once all of them have rows.
        waitFor("lists") { take.items.isNotEmpty() && waitTake.items.isNotEmpty() && waitSend.items.isNotEmpty() }
        val pool = server.pool().map { it.id }
        assertTrue(pool.containsAll(take.orders().map { it.id }))
        // Only the first page is loaded, at most ten rows: a pool of 14 gives 10 rows, a pool of 7
        // gives 7.
        assertEquals(minOf(pool.size, 10), take.items.size)
        // Compared as sets, so the order of the rows does not matter, only that exactly the
        // rider's orders in these statuses are listed.
        assertEquals(server.ordersOf(RIDER_ID, 3, 4, 41).map { it.id }.toSet(), waitTake.orders().map { it.id }.toSet())
        assertEquals(server.ordersOf(RIDER_ID, 5, 51, 52).map { it.id }.toSet(), waitSend.orders().map { it.id }.toSet())
        val main = controller.get()
        // The tab title counts the whole pool, not just the ten rows loaded.
        assertTrue(main.window.decorView.hasText("新任务(${pool.size})"))
        assertEquals(0, main.pager().currentItem)
        // newIntent hands the link to the running activity, and its page=2 query moves the pager
        // to index 2.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sgdx://main?page=2")))
        assertEquals(2, main.pager().currentItem)
    }

    @Test
    fun goingOnlineStartsThePushSocketAndRestingStopsIt() {
        val main = main().get()
        // The title is checked only after the stored status reaches 1, which the assertion below
        // pairs with the resting label.
        waitFor("stored status") { getUserStatusDefault() == 1 }
        // Pops every service start recorded so far, so runServiceStarts later sees only the starts
        // made after going online.
        while (shadowOf(app).nextStartedService != null) Unit
        assertEquals("收工", main.findViewById<TextView>(R.id.mainTitleTv).text.toString())

        main.switchStatus("开工")
        waitFor("working") { getUserStatus() == 0 }
        assertEquals("开工", main.findViewById<TextView>(R.id.mainTitleTv).text.toString())
        // Robolectric only records startService, so the push service is created and started here;
        // only then can the socket reach the server.
        runServiceStarts()
        waitFor("socket") { server.isConnected(RIDER_ID) }
        assertTrue(server.rider(RIDER_PHONE).working)

        main.switchStatus("收工")
        waitFor("resting") { getUserStatus() == 1 }
        // Resting makes the service stop itself; destroying it here does what the system would,
        // and only after that is the socket expected to close.
        assertTrue(destroyServiceIfStopped())
        waitFor("socket closed") { !server.isConnected(RIDER_ID) }
        assertFalse(server.rider(RIDER_PHONE).working)
    }

    @Test
    fun pullingRefreshesTheNewTasksAndLoadingMoreAddsThe2ndPage() {
        main()
        val take = TakeTaskFragment.newInstance
        waitFor("list") { take.items.isNotEmpty() }
        // Adds six orders to the pool, so the refreshed first page must include orders that were
        // not there before.
        val added = (1..6).map { server.addPoolOrder(0).id }
        // Triggers the pull-to-refresh handler as a drag would.
        take.viewBinding.refreshLayout.autoRefresh()
        settle()
        // the pull stays open until the app has the new first page
        waitFor("page 1") { !take.viewBinding.refreshLayout.isRefreshing && take.items.size == 10 }
        settle()
        // the handler the refresh layout calls when the list is pulled past its end
        take.onLoadMore()
        // The second page brings the list to the whole pool, e.g. 10 rows plus the 6 remaining of
        // a 16-order pool.
        waitFor("page 2") { take.items.size == server.pool().size }
        assertEquals(server.pool().map { it.id }.toSet(), take.orders().map { it.id }.toSet())
        assertTrue(take.orders().map { it.id }.containsAll(added))
    }

    @Test
    fun grabbingFromTheListAsksTheFirstTimeOfTheDayAndMovesToWaitTake() {
        // online() signs in, switches to working and connects the push socket, which the grab
        // button needs.
        val main = online().get()
        settle()
        val take = TakeTaskFragment.newInstance
        waitFor("list") { take.items.isNotEmpty() }
        val order = take.orders().first()
        // the rider's authentication and working status have reached the row
        waitFor("grab button") {
            KtApplication.isAuth() && row(take, order.id).findViewById<TextView>(R.id.robOrderBtn).text == "立即抢单"
        }
        row(take, order.id).findViewById<View>(R.id.robOrderBtn).performClick()
        // The dialog may not exist yet; runCatching counts a missing dialog as not showing instead
        // of failing the wait.
        waitFor("insurance notice") { runCatching { latestDialog().isShowing }.getOrDefault(false) }
        latestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // The grab counts only once the server has assigned the order to this rider.
        waitFor("grabbed") { server.order(order.id).deliverymanId == RIDER_ID }
        // Status 3 is one of the statuses the wait-take tab lists, as the first test checks.
        assertEquals(3, server.order(order.id).status)
        waitFor("wait-take list") { WaitTakeFragment.newInstance.orders().any { it.id == order.id } }
        // After the grab the screen switches to the wait-take tab.
        assertEquals(1, main.pager().currentItem)
    }

    @Test
    fun anOrderDueWithinFiveMinutesShowsTheOverdueWarning() {
        val order = server.ordersOf(RIDER_ID, 5).first()
        val due = order.expectedDelivery
        // Every other order in statuses 5 and 52 is moved an hour ahead, so only the chosen order
        // can raise the warning.
        val others = server.ordersOf(RIDER_ID, 5, 52).filter { it.id != order.id }
        val dues = others.map { it.expectedDelivery }
        try {
            others.forEach { it.expectedDelivery = System.currentTimeMillis() + 3_600_000L }
            // Three minutes ahead falls inside the five-minute window the warning covers.
            order.expectedDelivery = System.currentTimeMillis() + 3 * 60_000L
            val main = main().get()
            waitFor("warning") { main.findViewById<View>(R.id.orderAlertTv).visibility == View.VISIBLE }
        } finally {
            // Due times are restored even when the wait fails, so later tests see the seeded
            // orders unchanged.
            order.expectedDelivery = due
            others.forEachIndexed { i, o -> o.expectedDelivery = dues[i] }
        }
    }

    @Test
    fun aRiderWhoseDepositIsNoLongerFullIsAskedToFinishAuthenticationFirst() {
        val rider = server.rider(RIDER_PHONE)
        // The deposit flag is cleared only for this test and set back in the finally block.
        rider.depositFull = false
        try {
            main()
            val list = WaitSendFragment.newInstance
            val order = server.ordersOf(RIDER_ID, 5).first()
            waitFor("list") { list.orders().any { it.id == order.id } }
            // The row's action button is tapped on an order in status 5, which the row lists as
            // waiting to be sent.
            row(list, order.id).findViewById<View>(R.id.shuruShmTv).performClick()
            assertEquals("请完成认证流程！", lastToast())
            // The refusal happens in the app, so the order's status on the server stays 5.
            assertEquals(5, server.order(order.id).status)
        } finally {
            rider.depositFull = true
        }
    }
}

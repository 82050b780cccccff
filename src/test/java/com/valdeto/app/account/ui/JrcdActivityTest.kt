/*
 * Tests today's earnings screen, reached from the main screen through the user centre, for a rider
 * with earnings and one without. openEarnings destroys the main screen once the earnings screen
 * exists and returns its controller, so a test can drive the screen's lifecycle to the end.
 */
package com.valdeto.app.account.ui

import android.view.View
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.data.EarningBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController

class JrcdActivityTest : AppTest() {

    /**
     * Follows main screen, user centre, earnings; only the earnings controller is kept for the
     * caller.
     */
    private fun openEarnings(phone: String): ActivityController<JrcdActivity> {
        val main = signIn(phone)
        main.get().findViewById<View>(R.id.menuItemGrzxTv).performClick()
        val centre = follow(main.get(), UserCenterActivity::class.java).get()
        centre.findViewById<View>(R.id.jrsyTv).performClick()
        val earnings = follow(centre, JrcdActivity::class.java)
        main.destroy()
        return earnings
    }

    @Test
    fun todaysEarningsListTheDeliveriesAndTheCompensatedCancellation() {
        val controller = openEarnings(RIDER_PHONE)
        val earnings = controller.get()
        // seed: two deliveries today and a cancellation compensated with 3 yuan
        waitFor("the earnings") { earnings.items.size == 3 }
        assertTrue(earnings.items.all { it is EarningBean })
        assertEquals(View.GONE, earnings.viewBinding.noOrderTv.visibility)
        // once the screen is gone, nothing of it still observes the status
        val status = earnings.viewModel.statusLiveData
        controller.pause().stop().destroy()
        // Pausing, stopping and destroying in order must leave no observer on the status.
        assertFalse(status.hasObservers())
    }

    @Test
    fun aRiderWithoutEarningsTodaySeesTheEmptyNote() {
        // the station master delivered nothing
        val earnings = openEarnings("13600136000").get()
        waitFor("the empty note") { earnings.viewBinding.noOrderTv.text.toString() == "今天没有任何收益哦" }
        assertEquals(View.VISIBLE, earnings.viewBinding.noOrderTv.visibility)
        // An empty day shows the note and holds no items at all.
        assertTrue(earnings.items.isEmpty())
    }
}

/*
 * Tests the order-taking settings screen and the usual-area screen against the test server. Each
 * test reads the rider's record on the server, drives the switches or the wheel dialog, and then
 * waits for both the server record and the screen's labels to change. Where a test changes the
 * rider's listening flag or sets the position property, it puts them back in a finally block.
 */
package com.valdeto.app.system.ui.activity

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.setEnableAutoRefresh
import com.valdeto.app.account.setPlaySound
import com.valdeto.app.main.ui.activity.CzqyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class JiedanSettingActivityTest : AppTest() {

    /**
     * The text of the TextView with that id, as a String for comparison.
     */
    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun listeningTheWheelLimitAndTimedRefreshAreSavedAndShownOnReopening() {
        // Signs in and closes the main screen, so only the screen under test is live.
        signIn().destroy()
        val rider = server.rider(RIDER_PHONE)
        // The token count before launch. Every profile update refreshes a token, so the count
        // rising by one marks the update that the switch sent.
        val tokens = server.state().tokens.size
        val first = launch<JiedanSettingActivity>()
        val s = first.get()
        // The label shows the server's order limit of 10 once the profile has loaded.
        waitFor("profile") { text(s, R.id.jiedansxTv) == "已设置为10单" }
        assertTrue(s.findViewById<CompoundButton>(R.id.tingdanszSw).isChecked)
        assertEquals("已设置", text(s, R.id.czqyTv))

        // timed refresh follows the server, which has it off, though the local default is on
        val timed = s.findViewById<CompoundButton>(R.id.djdbbtxSw)
        assertFalse(rider.timingListening)
        assertFalse(timed.isChecked)
        // the update the switch sent when the profile turned it off lands first (a token is
        // refreshed after each update)
        waitFor("profile's update") { server.state().tokens.size == tokens + 1 }
        timed.performClick()
        waitFor("timed refresh on") { rider.timingListening && lastToast() == "设置成功" }
        // the update keeps the loaded limit on the label
        assertEquals("已设置为10单", text(s, R.id.jiedansxTv))
        s.findViewById<CompoundButton>(R.id.tingdanszSw).performClick()
        waitFor("listening off") { !rider.listening }

        s.findViewById<View>(R.id.modifyTel).performClick()
        val pop = latestDialog().window!!.decorView
        // Picks the wheel's row 3. The wait below shows that this saves the limit "2" on the
        // server.
        tapRow(pop.findViewById(R.id.wheelView), 3)
        pop.findViewById<View>(R.id.confirm).performClick()
        waitFor("limit saved") { rider.orderMax == "2" }
        waitFor("limit shown") { text(s, R.id.jiedansxTv) == "已设置为2单" }
        first.destroy()

        // A fresh screen reads everything back from the server: a limit of 2, listening off and
        // timed refresh on.
        val again = launch<JiedanSettingActivity>().get()
        waitFor("reloaded") { text(again, R.id.jiedansxTv) == "已设置为2单" }
        assertFalse(again.findViewById<CompoundButton>(R.id.tingdanszSw).isChecked)
        assertTrue(again.findViewById<CompoundButton>(R.id.djdbbtxSw).isChecked)
    }

    @Test
    fun aTurnedScreenConfirmsASwitchOnce() {
        signIn().destroy()
        val rider = server.rider(RIDER_PHONE)
        val listening = rider.listening
        // the switches start as the server has them, so loading the profile sends no update
        setPlaySound(listening)
        setEnableAutoRefresh(rider.timingListening)
        try {
            val screen = launch<JiedanSettingActivity>()
            waitFor("profile") { text(screen.get(), R.id.jiedansxTv).isNotEmpty() }
            // Recreates the screen as a turn does. The count check below fails if a single click
            // is confirmed more than once, for instance by the replaced instance as well.
            screen.recreate()
            val s = screen.get()
            waitFor("profile again") { text(s, R.id.jiedansxTv).isNotEmpty() }
            val shown = ShadowToast.shownToastCount()
            s.findViewById<CompoundButton>(R.id.tingdanszSw).performClick()
            waitFor("saved") { rider.listening != listening && ShadowToast.shownToastCount() > shown }
            assertEquals("设置成功", lastToast())
            assertEquals(shown + 1, ShadowToast.shownToastCount())
        } finally {
            // Restores the server's listening flag, which the click flipped.
            rider.listening = listening
        }
    }

    @Test
    fun theUsualAreaIsTakenFromTheMapCentreAndSaved() {
        signIn().destroy()
        val rider = server.rider(RIDER_PHONE)
        enableLocation()
        System.setProperty("app.position", "30.2801,120.1602")
        try {
            val jd = launch<JiedanSettingActivity>().get()
            // Cleared so that follow finds the usual-area screen the click starts.
            shadowOf(app).clearNextStartedActivities()
            jd.findViewById<View>(R.id.szczqyTv).performClick()
            val czqy = follow(jd, CzqyDetailActivity::class.java).get()
            waitFor("address") { text(czqy, R.id.addressTv).isNotEmpty() }
            czqy.findViewById<View>(R.id.confirmTv).performClick()
            waitFor("saved") { czqy.isFinishing }
            // The server stores the coordinates as the same text the position property gives.
            assertEquals("30.2801", rider.locationLat)
            assertEquals("120.1602", rider.locationLng)
            assertEquals(text(czqy, R.id.addressTv), rider.location)
        } finally {
            System.clearProperty("app.position")
        }
    }

    @Test
    fun withoutAPositionTheUsualAreaIsNotSaved() {
        signIn().destroy()
        val before = server.rider(RIDER_PHONE).location
        val czqy = launch<CzqyDetailActivity>().get()
        czqy.findViewById<View>(R.id.confirmTv).performClick()
        assertEquals("请先定位您当前的位置", lastToast())
        assertFalse(czqy.isFinishing)
        assertEquals(before, server.rider(RIDER_PHONE).location)
    }
}

/*
 * Checks the work the main screen starts in the background after sign-in: the first location fix,
 * the GPS prompt, task-list refreshes after a network change or after closing the take-order
 * setting, and push-token binding. Position is fed through the app.position system property and
 * read back from KtApplication's static fields. Setup resets those fields, and teardown clears the
 * property and closes the main screen. Task-list checks read TakeTaskFragment.newInstance's items
 * and cancel the orders they add to the pool.
 */
package com.valdeto.app.main.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valdeto.app.AppTest
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.getUserStatusDefault
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.UserSatatus
import com.valdeto.app.main.dialog.DialogUploadFileFragment
import com.valdeto.app.main.ui.fragment.TakeTaskFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.CopyOnWriteArrayList

class BackgroundJobsTest : AppTest() {

    /**
     * Held so that tearDown can destroy whichever main screen the test signed into; it stays null
     * when none was opened.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun noFixYet() {
        // Zeroed so that a fix shows as a change; a value left by an earlier test would pass the
        // first-fix wait at once.
        KtApplication.curLat = 0.0
        KtApplication.curLng = 0.0
        // Granted before each test so the location flow starts without a permission prompt.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    @After
    fun tearDown() {
        main?.destroy()
        // Cleared so that a position set by one test does not feed the next.
        System.clearProperty("app.position")
    }

    /**
     * The safe cast skips items that are not OrderItemData; the result is true only if an order
     * with this id is listed.
     */
    private fun inTaskList(id: String) = TakeTaskFragment.newInstance.items.any { (it as? OrderItemData)?.id == id }

    @Test
    fun theFirstFixSetsThePositionAndAddressAndSendsCode5() {
        // Latitude comes first, then longitude, as the asserts below confirm.
        System.setProperty("app.position", "30.281,120.161")
        // A thread-safe list, since the observer adds codes that the test reads later.
        val codes = CopyOnWriteArrayList<Int>()
        val observer = Observer<EventBusMsg<*>> { codes.add(it.code) }
        // observeForever is not tied to a lifecycle, so the observer is removed in finally;
        // otherwise it would outlive the test.
        LiveEventBus.get(EventBusMsg::class.java).observeForever(observer)
        try {
            main = signIn()
            waitFor("first fix") { KtApplication.curLat == 30.281 }
        } finally {
            LiveEventBus.get(EventBusMsg::class.java).removeObserver(observer)
        }
        assertEquals(120.161, KtApplication.curLng, 0.0)
        assertEquals("东部软件园", KtApplication.curAddress)
        assertEquals("330106", KtApplication.curRegionCode)
        // Code 5 must have been posted on the bus by the time the fix arrived.
        assertTrue(5 in codes)
        // With a fix, the refresh prompt is hidden; the next test expects it visible when no fix
        // comes.
        assertEquals(View.GONE, main!!.get().findViewById<View>(R.id.refreshTv).visibility)
    }

    @Test
    fun withGpsOffTheRiderIsAskedToTurnItOn() {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers are off, so neither GPS nor network can give a fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        main = signIn()
        waitFor("toast") { lastToast() == "请打开GPS定位功能" }
        // Latitude is still the 0.0 set in setup, so no fix was taken.
        assertEquals(0.0, KtApplication.curLat, 0.0)
        assertEquals(View.VISIBLE, main!!.get().findViewById<View>(R.id.refreshTv).visibility)
    }

    @Test
    fun aNetworkChangeAfterTheFirstRefreshesTheTaskList() {
        main = signIn()
        // Waits for the rest status and a first list, so that the broadcasts below refresh a list
        // that is already loaded.
        waitFor("rest status") { getUserStatusDefault() == UserSatatus.STATUS_REST.type }
        waitFor("first list") { TakeTaskFragment.newInstance.items.isNotEmpty() }
        // Added after the first list, so the order can appear only through the refresh that the
        // broadcasts trigger.
        val order = server.addPoolOrder(1)
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(
            ConnectivityManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // the broadcast that follows registration is skipped, the next one refreshes
        app.sendBroadcast(change)
        app.sendBroadcast(change)
        waitFor("new order listed") { inTaskList(order.id) }
        // The order this test added is cancelled again.
        server.cancelOrder(order.id, "测试")
    }

    @Test
    fun thePushTokenIsRegisteredAndBoundOnTheServer() {
        main = signIn()
        val prefs = app.getSharedPreferences("tpush_stand_in", Context.MODE_PRIVATE)
        waitFor("token bound") {
            val token = prefs.getString("token", null)
            // Holds the server state's monitor while reading the rider's tokens.
            token != null && synchronized(server.state()) { server.rider(RIDER_PHONE).tpnsTokens.contains(token) }
        }
    }

    @Test
    fun closingTheTakeOrderSettingRefreshesTheTaskList() {
        main = signIn(NEW_RIDER_PHONE)
        val activity = main!!.get()
        var checklist: DialogUploadFileFragment? = null
        waitFor("checklist") {
            checklist = activity.supportFragmentManager.findFragmentByTag("dialogUploadFileFragment") as? DialogUploadFileFragment
            checklist?.dialog?.isShowing == true
        }
        checklist!!.dialog!!.window!!.decorView.findViewById<View>(R.id.tv_take_order_setting).performClick()
        var qysz: DialogFragment? = null
        // The region dialog must be showing before the list state is waited on and its close is
        // tapped.
        waitFor("接单设置") { (checklist!!.childFragmentManager.findFragmentByTag("区域设置") as? DialogFragment).also { qysz = it }?.dialog?.isShowing == true }
        waitFor("rest status") { getUserStatusDefault() == UserSatatus.STATUS_REST.type }
        waitFor("first list") { TakeTaskFragment.newInstance.items.isNotEmpty() }
        // Added while the dialog is open and after the first list, so only the refresh on close
        // can list it.
        val order = server.addPoolOrder(1)
        qysz!!.requireView().findViewById<View>(R.id.close).performClick()
        waitFor("new order listed") { inTaskList(order.id) }
        // The order this test added is cancelled again.
        server.cancelOrder(order.id, "测试")
    }
}

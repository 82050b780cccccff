package com.valdeto.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import com.valdeto.app.widget.wheelview.WheelView
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.valdeto.app.account.ui.LoginForAccountActivity
import com.valdeto.app.main.ui.MainActivity
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.SPUtils
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.RiderServer

/**
 * Base of the job tests: the app under Robolectric against the server stand-in, which runs once
 * per test JVM (the app reads its address once, from the system property app.server.url).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        const val RIDER_PHONE = "13800138000"
        const val NEW_RIDER_PHONE = "13900139000"
        const val PASSWORD = "123456"

        val server: RiderServer by lazy {
            RiderServer.start().also {
                it.setQuiet(true)
                System.setProperty("app.server.url", it.url())
            }
        }
    }

    @Before
    fun startServer() {
        server.url()
        // blankj keeps its SharedPreferences across the tests of one JVM
        SPUtils.getInstance().clear(true)
    }

    @Before
    fun emptyTheTaskLists() {
        // the three list fragments are app-wide singletons: start them empty as a new process would
        com.valdeto.app.main.ui.fragment.TakeTaskFragment.newInstance.items.clear()
        com.valdeto.app.main.ui.fragment.WaitTakeFragment.newInstance.items.clear()
        com.valdeto.app.main.ui.fragment.WaitSendFragment.newInstance.items.clear()
    }

    val app: KtApplication get() = RuntimeEnvironment.getApplication() as KtApplication

    /** Location on, with the GPS provider and the app's location permissions. */
    fun enableLocation() {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Taps the wheel's row [row] (0..4, the middle one is the current item). */
    fun tapRow(wheel: WheelView, row: Int) {
        val h = if (wheel.height > 0) wheel.height / 5f else 1f
        val y = h * row + h / 2
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    /** Runs the main looper until [done] holds, letting the app's background requests finish. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    inline fun <reified A : Activity> launch(intent: Intent? = null): ActivityController<A> {
        val controller = if (intent == null) Robolectric.buildActivity(A::class.java)
        else Robolectric.buildActivity(A::class.java, intent)
        return controller.setup()
    }

    /** The activity the app started last from [from], launched as the system would. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): ActivityController<A> {
        val intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        if (intent.component?.className != type.name) {
            throw AssertionError("expected ${type.simpleName}, started ${intent.component?.className}")
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog")

    /** The first view under [root] whose text is [text]. */
    fun View.withText(text: String): TextView = findText(this, text)
        ?: throw AssertionError("no view with text $text")

    private fun findText(v: View, text: String): TextView? {
        if (v is TextView && v.text?.toString() == text && v.visibility == View.VISIBLE) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    fun View.hasText(text: String): Boolean = findText(this, text) != null

    /** The text of the toast the app showed last (blankj's toasts carry it in their own view). */
    fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        return (toast.view as? TextView ?: (toast.view as? ViewGroup)?.let { firstText(it) })
            ?.text?.toString()?.takeIf { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    private fun firstText(v: View): TextView? {
        if (v is TextView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstText(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Signs in with phone and password on the app's login screen, as a rider does. */
    fun signIn(phone: String = RIDER_PHONE, password: String = PASSWORD): ActivityController<MainActivity> {
        val login = launch<LoginForAccountActivity>().get()
        login.findViewById<EditText>(R.id.tellNumEt).setText(phone)
        login.findViewById<EditText>(R.id.passwordEt).setText(password)
        login.findViewById<CompoundButton>(R.id.loginPriviceCk).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.loginNextBtn).performClick()
        waitFor("login") { login.isFinishing }
        return follow(login, MainActivity::class.java)
    }
}

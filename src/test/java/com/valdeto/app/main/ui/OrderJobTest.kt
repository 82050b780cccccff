package com.valdeto.app.main.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.app.AppTest
import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.service.WebSocketService
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.io.OutputStream
import java.time.Duration

/** Helpers of the order job tests: list rows, the push service run as the system would. */
abstract class OrderJobTest : AppTest() {

    companion object {
        const val RIDER_ID = "10001"
        const val OTHER_RIDER_ID = "10003"
    }

    private var service: ServiceController<WebSocketService>? = null
    private val opened = mutableListOf<ActivityController<*>>()

    @org.junit.Before
    fun startWorkManager() {
        // the start-up provider that initializes WorkManager on a device
        if (runCatching { androidx.work.WorkManager.getInstance(app) }.isFailure) {
            androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        }
    }

    @After
    fun tearDownOrders() {
        server.rider(RIDER_PHONE).working = false
        service?.destroy()
        service = null
        for (c in opened.reversed()) runCatching { c.pause().stop().destroy() }
        opened.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs the authenticated rider in; the main screen is destroyed after the test. */
    fun main(): ActivityController<MainActivity> {
        return signIn().also { opened.add(it) }
    }

    /** Waits for [done], telling the app's last toast and dialog when it does not come. */
    fun waitForServer(what: String, done: () -> Boolean) {
        try {
            waitFor(what, done = done)
        } catch (e: AssertionError) {
            val dialog = runCatching { texts(latestDialog().window!!.decorView) }.getOrNull()
            throw AssertionError("$what: last toast ${lastToast()}, dialog $dialog, files ${server.state().files.size}")
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Destroys [c] after the test. */
    fun <T : android.app.Activity> track(c: ActivityController<T>): ActivityController<T> = c.also { opened.add(it) }

    /** The orders a list shows. */
    fun BaseRefreshFragment.orders(): List<OrderItemData> = items.filterIsInstance<OrderItemData>()

    /** The row of [orderId] in the list of [frag], laid out. */
    fun row(frag: BaseRefreshFragment, orderId: String): View {
        val index = frag.items.indexOfFirst { it is OrderItemData && it.id == orderId }
        if (index < 0) throw AssertionError("order $orderId not listed")
        val rv: RecyclerView = frag.viewBinding.recyclerView
        shadowOf(Looper.getMainLooper()).idle()
        // tall enough for every row, so no scrolling is needed
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200_000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 200_000)
        return rv.findViewHolderForAdapterPosition(index)?.itemView
            ?: throw AssertionError("row of $orderId not laid out: attached=${rv.isAttachedToWindow} lm=${rv.layoutManager} adapter=${rv.adapter === frag.adapter} count=${rv.adapter?.itemCount} children=${rv.childCount} index=$index vis=${rv.visibility} frag=${frag.isAdded}/${frag.view === null}")
    }

    /** Runs the service starts the app asked for (Robolectric only records them). */
    fun runServiceStarts(): WebSocketService? {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className != WebSocketService::class.java.name) continue
            val c = service ?: Robolectric.buildService(WebSocketService::class.java, intent).create()
                .also { service = it }
            c.withIntent(intent).startCommand(0, 1)
        }
        return service?.get()
    }

    /** The system destroys the service once it stopped itself. */
    fun destroyServiceIfStopped(): Boolean {
        val s = service ?: return false
        if (!shadowOf(s.get()).isStoppedBySelf) return false
        s.destroy()
        service = null
        return true
    }

    /** Signs in, goes online with the title popup and connects the push socket. */
    fun online(): ActivityController<MainActivity> {
        val c = main()
        waitFor("stored status") { com.valdeto.app.account.getUserStatusDefault() == 1 }
        while (shadowOf(app).nextStartedService != null) Unit
        c.get().findViewById<View>(com.valdeto.app.R.id.mainTitleTv).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(com.valdeto.app.R.id.tipTv).performClick()
        waitFor("working") { com.valdeto.app.account.getUserStatus() == 0 }
        runServiceStarts()
        waitFor("socket") { server.isConnected(RIDER_ID) }
        return c
    }

    // shared by the order step tests

    open fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    fun jpeg(file: File): File {
        file.parentFile?.mkdirs()
        file.outputStream().use { jpeg(it) }
        return file
    }

    private fun jpeg(out: OutputStream) = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)

    /** The camera the app asked for takes a picture into the Uri it was given. */
    fun takePicture(main: Activity) {
        val req = shadowOf(main).nextStartedActivityForResult ?: throw AssertionError("no camera started")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.action)
        main.contentResolver.openOutputStream(req.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { jpeg(it) }
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, null)
    }

    fun confirmDialog(button: String) {
        waitFor("dialog ${runCatching { latestDialog().isShowing }}") { runCatching { latestDialog().isShowing && latestDialog().window!!.decorView.hasText(button) }.getOrDefault(false) }
        latestDialog().window!!.decorView.withText(button).performClick()
    }

    fun dialogView(): View = latestDialog().window!!.decorView

    fun dialogWithText(text: String): Boolean {
        waitFor("dialog $text") { runCatching { latestDialog().isShowing && dialogView().hasText(text) }.getOrDefault(false) }
        return true
    }
}

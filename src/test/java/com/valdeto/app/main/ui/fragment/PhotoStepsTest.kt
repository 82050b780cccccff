package com.valdeto.app.main.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.app.R
import com.valdeto.app.main.ui.MainActivity
import com.valdeto.app.main.ui.OrderJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class PhotoStepsTest : OrderJobTest() {

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun jpeg(file: File): File {
        file.parentFile?.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** The camera the app asked for takes a picture into the Uri it was given. */
    private fun takePicture(main: Activity, file: File) {
        val req = shadowOf(main).nextStartedActivityForResult ?: throw AssertionError("no camera started")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.action)
        jpeg(file)
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, null)
    }

    private fun confirmDialog(button: String) {
        waitFor("dialog ${runCatching { latestDialog().isShowing }}") { runCatching { latestDialog().isShowing && latestDialog().window!!.decorView.hasText(button) }.getOrDefault(false) }
        latestDialog().window!!.decorView.withText(button).performClick()
    }

    private fun dialogView(): View = latestDialog().window!!.decorView

    private fun dialogWithText(text: String): Boolean {
        waitFor("dialog $text") { runCatching { latestDialog().isShowing && dialogView().hasText(text) }.getOrDefault(false) }
        return true
    }

    @Test
    fun pickingUpAnOrderThatAsksForAPhotoUploadsTheCameraPicture() {
        val order = server.ordersOf(RIDER_ID, 4).first { it.photoVerify && it.type != 4 }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = main().get()
        val list = WaitTakeFragment.newInstance
        waitFor("list") { list.orders().any { it.id == order.id } }
        row(list, order.id).findViewById<View>(R.id.yqhTv).performClick()
        settle()
        takePicture(main, File(app.filesDir, "${order.id}_4.jpg"))
        waitForServer("picked up") { server.order(order.id).status == 5 }
        val photo = server.order(order.id).orderTurningVoList.last().reason
        assertNotNull(server.state().files[photo])
        waitFor("moved to 配送中") { WaitSendFragment.newInstance.orders().any { it.id == order.id } }
    }
}

/*
 * Delivers an order whose photoVerify flag is set. The test passes the distance dialog and then
 * the photo notice, and feeds the camera result back through takePicture. It finishes by waiting
 * for the server's status to reach 6 and for the row to leave WaitSendFragment's list.
 */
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
import java.time.Duration

class DeliverWithPhotoTest : OrderJobTest() {

    @Test
    fun deliveringAnOrderThatAsksForAPhotoWarnsThenUploadsIt() {
        val order = server.ordersOf(RIDER_ID, 5).first { it.photoVerify }
        // Granted up front so that the camera step does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = main().get()
        val list = WaitSendFragment.newInstance
        waitFor("list") { list.orders().any { it.id == order.id } }
        row(list, order.id).findViewById<View>(R.id.shuruShmTv).performClick()
        dialogWithText("检测到您当前位置距离收货人位置超过500米，是否确认送达？")
        dialogView().withText("确认").performClick()
        dialogWithText("为保证收货人隐私安全,拍照请勿拍摄面部")
        dialogView().findViewById<View>(R.id.tv_confirm).performClick()
        // Lets queued main-thread work run, so the camera request has been started before
        // takePicture answers it.
        settle()
        takePicture(main)
        waitForServer("delivered") { server.order(order.id).status == 6 }
        waitFor("off the list") { list.orders().none { it.id == order.id } }
    }
}

/*
 * Picks up a photoVerify order that is not type 4. The test answers the camera with takePicture,
 * waits for the server's status to reach 5, checks that the uploaded file is stored, and checks
 * that the order moves to WaitSendFragment's list.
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

class PhotoStepsTest : OrderJobTest() {

    @Test
    fun pickingUpAnOrderThatAsksForAPhotoUploadsTheCameraPicture() {
        val order = server.ordersOf(RIDER_ID, 4).first { it.photoVerify && it.type != 4 }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = main().get()
        val list = WaitTakeFragment.newInstance
        waitFor("list") { list.orders().any { it.id == order.id } }
        row(list, order.id).findViewById<View>(R.id.yqhTv).performClick()
        settle()
        takePicture(main)
        waitForServer("picked up") { server.order(order.id).status == 5 }
        // The uploaded file's key is saved as the reason on the last orderTurningVoList entry, and
        // the server's files map must hold that key.
        val photo = server.order(order.id).orderTurningVoList.last().reason
        assertNotNull(server.state().files[photo])
        waitFor("moved to 配送中") { WaitSendFragment.newInstance.orders().any { it.id == order.id } }
    }
}

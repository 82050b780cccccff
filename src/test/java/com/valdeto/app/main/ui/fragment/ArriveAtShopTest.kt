/*
 * Checks two things about arriving at the shop. Pick-up is refused until arrival has been marked.
 * Marking arrival far from the shop asks for confirmation before the server's order changes. The
 * order's sending latitude is shifted for the test and restored in finally, so the server's data
 * is left as found even when an assertion fails.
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
import java.io.File
import java.time.Duration

class ArriveAtShopTest : OrderJobTest() {

    @Test
    fun arrivingAtTheShopFarAwayAsksFirstAndPickUpWaitsForIt() {
        val order = server.ordersOf(RIDER_ID, 3).first { it.type != 4 }
        // Adding 0.01 degrees of latitude moves the point about 1.1 km, which is past the 500 m
        // named in the dialog.
        order.addressSendingVo.locationLat += 0.01 // about 1 km away
        try {
            main()
            val list = WaitTakeFragment.newInstance
            waitFor("list") { list.orders().any { it.id == order.id } }
            row(list, order.id).findViewById<View>(R.id.yqhTv).performClick()
            assertEquals("请先点击已到店操作", lastToast())
            row(list, order.id).findViewById<View>(R.id.yddTv).performClick()
            assertTrue(dialogWithText("检测到您当前位置距离商家位置超过500米，是否确认到店？"))
            // The status is still 3 while the dialog is open, so nothing is sent until "确认" is
            // pressed.
            assertEquals(3, server.order(order.id).status)
            confirmDialog("确认")
            waitFor("arrived") { server.order(order.id).status == 4 }
        } finally {
            order.addressSendingVo.locationLat -= 0.01
        }
    }
}

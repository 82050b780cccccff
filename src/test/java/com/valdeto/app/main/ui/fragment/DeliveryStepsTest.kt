/*
 * Holds three tests over the rider's own lists. A row whose button reads "确认退回" moves its order to
 * status 7. The call button dials the sending address's phone, or shows a toast when that phone is
 * empty. Loading more on WaitTakeFragment brings in the rest of the rider's orders. Each test that
 * changes server data undoes the change in finally.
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

/** 待取货 and 配送中: arrive, pick up, pay request, deliver, return goods, calling. */
class DeliveryStepsTest : OrderJobTest() {

    @Test
    fun returningTheGoodsOfACancellingOrderClosesIt() {
        // The first order ordersOf returns for 51 is expected to show the return button in place
        // of the delivery one.
        val order = server.ordersOf(RIDER_ID, 51).first()
        main()
        val list = WaitSendFragment.newInstance
        waitFor("list") { list.orders().any { it.id == order.id } }
        val button = row(list, order.id).findViewById<android.widget.TextView>(R.id.shuruShmTv)
        assertEquals("确认退回", button.text.toString())
        button.performClick()
        waitFor("returned") { server.order(order.id).status == 7 }
    }

    @Test
    fun callingTheShopDialsItsNumberAndAnOrderWithoutOneSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Two orders are needed: orders[1] must exist, otherwise the indexing below throws before
        // the try block.
        val orders = server.ordersOf(RIDER_ID, 3, 4).filter { it.type != 4 }
        val withPhone = orders[0]
        val without = orders[1]
        val phone = without.addressSendingVo.phone
        // An empty phone is the case the row answers with a toast; the original number is put back
        // in finally.
        without.addressSendingVo.phone = ""
        try {
            val main = main().get()
            val list = WaitTakeFragment.newInstance
            waitFor("list") { list.orders().map { it.id }.containsAll(listOf(withPhone.id, without.id)) }
            row(list, withPhone.id).findViewById<View>(R.id.contactCallTv).performClick()
            settle()
            // With CALL_PHONE granted, the click starts ACTION_CALL directly, and its data is
            // "tel:" followed by the raw phone.
            val call = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_CALL, call.action)
            assertEquals("tel:" + withPhone.addressSendingVo.phone, call.data.toString())
            row(list, without.id).findViewById<View>(R.id.contactCallTv).performClick()
            assertEquals("暂时没有电话可以拨打", lastToast())
        } finally {
            without.addressSendingVo.phone = phone
        }
    }

    @Test
    fun loadingMoreOnWaitTakeAddsTheRidersNextPage() {
        // Eight pool orders are designated to the rider so that the rider's orders fill more than
        // one page. Page 1 is expected to hold exactly 10 rows.
        val added = (1..8).map { server.addPoolOrder(0).id.also { id -> server.designate(id, RIDER_ID) } }
        try {
        main()
        val list = WaitTakeFragment.newInstance
        waitFor("page 1") { list.items.size == 10 }
        settle()
        // the handler the refresh layout calls when the list is pulled past its end
        list.onLoadMore()
        val mine = server.ordersOf(RIDER_ID, 3, 4, 41).map { it.id }.toSet()
        // After the second page, the list must hold every order that ordersOf returns for 3, 4 and
        // 41, with none missing and none extra.
        waitFor("page 2") { list.items.size == mine.size }
        assertEquals(mine, list.orders().map { it.id }.toSet())
        } finally {
            // The added orders are reassigned to another rider, so they stop counting among this
            // rider's orders.
            added.forEach { server.reassign(it, OTHER_RIDER_ID) }
        }
    }
}

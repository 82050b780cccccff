/*
 * Walks through a pay request for a type 4 order that has no payApply yet. The arrival button
 * opens a dialog, and its price and picture checks are tried first. Two gallery pictures and one
 * camera picture then fill it to its limit of three. The submitted request is read back from the
 * server, and a payment made with payBuyOrder must reach the list as status 41.
 */
package com.valdeto.app.main.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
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

class PayRequestTest : OrderJobTest() {

    @Test
    fun askingTheCustomerToPayABuyOrderSendsThePriceAndPhotosUntilThePaidPush() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        server.state().autoPaySeconds = -1
        val order = server.ordersOf(RIDER_ID, 4).first { it.type == 4 && it.payApply == null }
        val main = online().get()
        val list = WaitTakeFragment.newInstance
        waitFor("list") { list.orders().any { it.id == order.id } }
        row(list, order.id).findViewById<View>(R.id.yddTv).performClick()
        settle()
        val dialog = dialogView()
        // the checks before anything is sent
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请填写价格", lastToast())
        dialog.findViewById<EditText>(R.id.et_price).setText("4.20")
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请至少上传一张图片", lastToast())
        // n runs over 0 and 1, so the picture counts awaited are 1 and 2.
        repeat(2) { n ->
            addPicture(main, dialog, jpeg(File(app.cacheDir, "goods$n.jpg")))
            waitFor("photo ${n + 1}") { pictures(dialog) == n + 1 }
        }
        clickAddPicture(dialog)
        dialogView().withText("拍照").performClick()
        settle()
        takePicture(main)
        waitFor("photo 3") { pictures(dialog) == 3 }
        clickAddPicture(dialog)
        dialogView().withText("拍照").performClick()
        // With three pictures, the dialog refuses a fourth before any camera is started.
        assertEquals("最多上传3张照片", lastToast())

        dialog.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("pay request") { server.order(order.id).payApply != null }
        // The pictures arrive joined by "|", so three pictures give three parts. The price entered
        // as "4.20" is sent as "420", which is in hundredths.
        assertEquals(3, server.order(order.id).payApply.realPicture.split("|").size)
        assertEquals("420", server.order(order.id).payApply.realPrice)

        // once 待取货 has refreshed with the request, the customer pays: the push refreshes it again
        waitFor("asking listed") { list.orders().first { it.id == order.id }.payApply != null }
        server.payBuyOrder(order.id, 1)
        waitFor("paid order listed") { list.orders().first { it.id == order.id }.status == 41 }
    }

    /**
     * The adapter has one add tile after the pictures, so the picture count is itemCount - 1; for
     * example, three pictures give itemCount 4.
     */
    private fun pictures(dialog: View) = dialog.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount - 1

    private fun clickAddPicture(dialog: View) {
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // The add tile is always the last item. Measuring the list at an exact 20000 by 400 makes
        // it wide enough for every tile, four at most, to get a view holder.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        rv.measure(View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 20_000, 400)
        val last = rv.adapter!!.itemCount - 1
        (rv.findViewHolderForAdapterPosition(last) ?: (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
            .firstOrNull { it.bindingAdapterPosition == last } ?: throw AssertionError("add-picture tile not laid out: ${rv.childCount} of ${last + 1}, attached ${rv.isAttachedToWindow}"))
            .itemView.performClick()
        settle()
    }

    /** Picks a picture from the gallery for the pay request. */
    private fun addPicture(main: MainActivity, dialog: View, file: File) {
        clickAddPicture(dialog)
        dialogView().withText("从手机相册选择").performClick()
        settle()
        // Choosing the gallery must start a GET_CONTENT activity for its result. Answering that
        // request with a file URI hands the picture back the same way a gallery would.
        val req = shadowOf(main).nextStartedActivityForResult ?: throw AssertionError("no gallery started")
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.action)
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}

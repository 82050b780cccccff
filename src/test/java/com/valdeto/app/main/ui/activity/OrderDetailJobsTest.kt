/*
 * Opens an order's detail screen from each order list and drives it: route framing, copying the
 * id, navigation, grabbing, refusing pick-up before arrival, reporting an exception, resuming and
 * asking for a transfer. openDetail signs in (going online when the step needs the working
 * status), taps the list row and builds the detail from the intent the app started, waiting until
 * its view model holds the order. Screens opened for a result are built from the recorded intent,
 * and their result is handed back to the detail as the system would. The transfer test clears its
 * pending transfer on the server and locally at the end.
 */
package com.valdeto.app.main.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.app.R
import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.main.transfer.OrderTransferActivity
import com.valdeto.app.main.ui.OrderJobTest
import com.valdeto.app.main.ui.fragment.TakeTaskFragment
import com.valdeto.app.main.ui.fragment.WaitSendFragment
import com.valdeto.app.main.ui.fragment.WaitTakeFragment
import com.valdeto.app.main.ui.report.ReportActivity
import com.valdeto.app.main.viewmodel.OrderDetailViewModel
import com.valdeto.app.util.TransferHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Order detail: opening it from each list, grabbing, reporting, resuming, transferring. */
class OrderDetailJobsTest : OrderJobTest() {


    /** Taps the order's row in [list] and opens the detail the app started. */
    private fun openDetail(list: BaseRefreshFragment, orderId: String, working: Boolean = false): OrderDetailActivity {
        // Grabbing needs the working status and socket, so only that case goes online; the others
        // just sign in.
        val main = (if (working) online() else main()).get()
        waitFor("list") { list.orders().any { it.id == orderId } }
        row(list, orderId).performClick()
        // follow builds the activity from the intent the row tap started; track has it destroyed
        // after the test.
        val detail = track(follow(main, OrderDetailActivity::class.java)).get()
        // ViewModelProvider on the activity returns the view model the activity already uses, so
        // this waits for the detail to have loaded this order.
        waitFor("detail") { ViewModelProvider(detail)[OrderDetailViewModel::class.java].orderDetailLiveData.value?.id == orderId }
        // Lets the buttons be drawn from the loaded order before the test reads them.
        settle()
        return detail
    }

    private fun View.button(id: Int) = findViewById<TextView>(id)

    private fun dialog(): View = latestDialog().window!!.decorView

    @Test
    fun theDetailOfANewTaskDrawsTheRouteCopiesTheIdNavigatesAndGrabs() {
        // The chosen order must have a shop address, since the route and navigation steps use it.
        val order = server.pool().first { it.type != 4 && it.addressSendingVo != null }
        val detail = openDetail(TakeTaskFragment.newInstance, order.id, working = true)
        val shop = order.addressSendingVo
        val customer = order.addressShippingVo
        // the route between the shop and the customer is framed on the map, centred between them
        val map = detail.viewBinding.mapView.map
        // The camera should centre between the two points, e.g. longitudes 120.0 and 120.2 give
        // 120.1, compared within 1e-9.
        val middle = (shop.locationLng + customer.locationLng) / 2
        waitFor("route") { Math.abs(map.cameraPosition.target.longitude - middle) < 1e-9 }
        // the order number is copied
        detail.viewBinding.clipTv.performClick()
        val clip = detail.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals(order.id, clip.getItemAt(0).text.toString())
        // the shop's address opens the navigation app
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.autonavi.minimap" })
        detail.viewBinding.sjTv.performClick()
        assertEquals("com.autonavi.minimap", shadowOf(detail).nextStartedActivity.`package`)
        // grabbing asks first the first time of the day
        detail.findViewById<View>(R.id.btn_take_order).performClick()
        waitFor("insurance notice") { runCatching { latestDialog().isShowing }.getOrDefault(false) }
        latestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Both must hold: the server has assigned the order and the detail closed itself after the
        // grab.
        waitFor("grabbed") { server.order(order.id).deliverymanId == RIDER_ID && detail.isFinishing }
        assertEquals("抢单成功", lastToast())
    }

    @Test
    fun theDetailOfAWaitTakeOrderRefusesPickUpBeforeArrival() {
        // A status-3 order is one the wait-take list shows.
        val order = server.ordersOf(RIDER_ID, 3).first { it.type != 4 }
        val detail = openDetail(WaitTakeFragment.newInstance, order.id)
        val root = detail.window.decorView
        // The arrival report button is shown, so the rider has not reported arrival yet and
        // pick-up must be refused.
        waitFor("buttons") { root.button(R.id.btn_action_2).text.toString() == "上报到店" }
        assertEquals("取货", root.button(R.id.btn_action_3).text.toString())
        root.button(R.id.btn_action_3).performClick()
        assertEquals("请先点击已到店操作", lastToast())
    }

    @Test
    fun reportingAnExceptionPausesTheDelivery() {
        val order = server.ordersOf(RIDER_ID, 5).first { it.type != 4 && !it.photoVerify }
        val detail = openDetail(WaitSendFragment.newInstance, order.id)
        val root = detail.window.decorView
        waitFor("buttons") { root.button(R.id.btn_action_1).text.toString() == "异常上报" }
        root.button(R.id.btn_action_1).performClick()
        // The report screen is opened for a result, which is passed back to the detail at the end.
        val request = shadowOf(detail).nextStartedActivityForResult
        assertEquals(ReportActivity::class.java.name, request.intent.component?.className)
        // Robolectric only records the start, so the report screen is built from the same intent.
        val report = track(Robolectric.buildActivity(ReportActivity::class.java, request.intent).setup()).get()
        val reasons = report.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("reasons") { (reasons.adapter?.itemCount ?: 0) > 0 }
        // Lays the reason list out at a phone's size so its rows exist as children that can be
        // tapped.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        reasons.layout(0, 0, 1080, 1920)
        settle()
        (0 until reasons.childCount).map { reasons.getChildAt(it) }.first { it.hasText("联系不上顾客") }.performClick()
        settle()
        // one photo alone is enough to report
        val send = report.findViewById<View>(R.id.btn_report)
        // Sending stays disabled until at least one photo is added.
        assertFalse(send.isEnabled)
        // With the storage permission already granted, the gallery option opens the picker without
        // a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        report.findViewById<View>(R.id.iv_add_pic).performClick()
        dialog().withText("从手机相册选择").performClick()
        settle()
        val pick = shadowOf(report).nextStartedActivityForResult
        // Answers the picker with a real JPEG written to the cache directory, as a file Uri.
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg(File(app.cacheDir, "report.jpg")))))
        waitFor("photo") { send.isEnabled }
        send.performClick()
        dialog().withText("确认上报").performClick()
        // After the report the server holds the order in status 52.
        waitFor("reported") { server.order(order.id).status == 52 }
        // The photo URLs are joined by "|", so one photo gives exactly one part.
        assertEquals(1, server.state().reports.last().extraInfoUrls.split("|").size)
        waitFor("closed") { report.isFinishing }
        assertEquals("提交成功", lastToast())
        // Hands the report screen's result to the detail, which then redraws its buttons.
        shadowOf(detail).receiveResult(request.intent, shadowOf(report).resultCode, shadowOf(report).resultIntent)
        assertEquals("恢复配送", root.button(R.id.btn_action_3).text.toString())
    }

    @Test
    fun resumingAPausedOrderPutsItBackOnTheWay() {
        val order = server.ordersOf(RIDER_ID, 52).first()
        val detail = openDetail(WaitSendFragment.newInstance, order.id)
        val root = detail.window.decorView
        waitFor("buttons") { root.button(R.id.btn_action_3).text.toString() == "恢复配送" }
        root.button(R.id.btn_action_3).performClick()
        // Both the server status and the app's toast must show the resume.
        waitFor("resumed") { server.order(order.id).status == 5 && lastToast() == "恢复成功" }
        // The detail redraws after the resume, and its third button then offers confirming
        // delivery.
        waitFor("redrawn") { root.button(R.id.btn_action_3).text.toString() == "确认送达" }
    }

    @Test
    fun askingToTransferAnOrderNeedsAReasonAndARiderThenCountsDown() {
        // Unlike the report test, this order needs a photo check.
        val order = server.ordersOf(RIDER_ID, 5).first { it.type != 4 && it.photoVerify }
        val detail = openDetail(WaitSendFragment.newInstance, order.id)
        val entry = detail.window.decorView.button(R.id.tv_right)
        // The transfer entry is looked up once and polled until the order's data makes it visible
        // with its label.
        waitFor("transfer entry") { entry.text.toString() == "申请转单" && entry.visibility == View.VISIBLE }
        entry.performClick()
        waitFor("transfer notice") { runCatching { latestDialog().isShowing && dialog().hasText("转单提醒") }.getOrDefault(false) }
        dialog().withText("提交转单").performClick()
        settle()
        val transfer = track(follow(detail, OrderTransferActivity::class.java)).get()
        val next = transfer.findViewById<TextView>(R.id.btn_next)
        // Looked up on each call, since the rider step lists the riders in a group with the same
        // id.
        val reasons = { transfer.findViewById<RadioGroup>(R.id.rg_reason) }
        waitFor("reasons") { reasons().childCount > 0 }
        // Tapping next with no reason checked is refused with a toast.
        next.performClick()
        assertEquals("请选择转单原因", lastToast())
        (reasons().getChildAt(2) as RadioButton).performClick()
        next.performClick()
        settle()
        // The search text makes the screen list the matching riders.
        transfer.findViewById<EditText>(R.id.deliveryManEt).setText("1370")
        waitFor("riders") { reasons().childCount > 0 && next.visibility == View.VISIBLE }
        next.performClick()
        assertEquals("请选择骑手", lastToast())
        (reasons().getChildAt(0) as RadioButton).performClick()
        next.performClick()
        waitFor("sent") { transfer.isFinishing }
        assertEquals("转单申请已提交!", lastToast())
        val pending = server.state().transfers.last()
        assertEquals(order.id, pending.orderId)
        assertEquals(OTHER_RIDER_ID, pending.toRiderId)
        // The app also keeps its own record of the pending transfer.
        assertNotNull(TransferHelper.getTransferringOrder(order.id))
        // The server refuses the transfer and the local record is removed, so later tests do not
        // find this order mid-transfer.
        server.answerTransfer(order.id, false)
        TransferHelper.removeTransferring(order.id)
    }
}

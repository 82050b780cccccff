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
    fun arrivingAtTheShopFarAwayAsksFirstAndPickUpWaitsForIt() {
        val order = server.ordersOf(RIDER_ID, 3).first { it.type != 4 }
        order.addressSendingVo.locationLat += 0.01 // about 1 km away
        try {
            main()
            val list = WaitTakeFragment.newInstance
            waitFor("list") { list.orders().any { it.id == order.id } }
            row(list, order.id).findViewById<View>(R.id.yqhTv).performClick()
            assertEquals("请先点击已到店操作", lastToast())
            row(list, order.id).findViewById<View>(R.id.yddTv).performClick()
            assertTrue(dialogWithText("检测到您当前位置距离商家位置超过500米，是否确认到店？"))
            assertEquals(3, server.order(order.id).status)
            confirmDialog("确认")
            waitFor("arrived") { server.order(order.id).status == 4 }
        } finally {
            order.addressSendingVo.locationLat -= 0.01
        }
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

    @Test
    fun askingTheCustomerToPayABuyOrderWaitsForThePaidPush() {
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
        dialog.findViewById<EditText>(R.id.et_price).setText("25.8")
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请至少上传一张图片", lastToast())
        repeat(3) { n ->
            addPicture(main, dialog, jpeg(File(app.cacheDir, "goods$n.jpg")))
            waitFor("photo ${n + 1}") { pictures(dialog) == n + 1 }
        }
        clickAddPicture(dialog)
        dialogView().withText("拍照").performClick()
        assertEquals("最多上传3张照片", lastToast())

        dialog.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("pay request") { server.order(order.id).payApply != null }
        assertEquals(3, server.order(order.id).payApply.realPicture.split("|").size)
        assertEquals("2580", server.order(order.id).payApply.realPrice)
        waitFor("countdown") { row(list, order.id).hasText("待付款") }

        server.payBuyOrder(order.id, 1)
        waitFor("paid") { list.orders().any { it.id == order.id && it.status == 41 } }
        assertTrue(row(list, order.id).hasText("已付款"))
    }

    private fun pictures(dialog: View) = dialog.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount - 1

    private fun clickAddPicture(dialog: View) {
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 400)
        rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView.performClick()
        settle()
    }

    /** Picks a picture from the gallery for the pay request. */
    private fun addPicture(main: MainActivity, dialog: View, file: File) {
        clickAddPicture(dialog)
        dialogView().withText("从手机相册选择").performClick()
        settle()
        val req = shadowOf(main).nextStartedActivityForResult ?: throw AssertionError("no gallery started")
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.action)
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun deliveringAnOrderThatAsksForAPhotoWarnsThenUploadsIt() {
        val order = server.ordersOf(RIDER_ID, 5).first { it.photoVerify }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = main().get()
        val list = WaitSendFragment.newInstance
        waitFor("list") { list.orders().any { it.id == order.id } }
        row(list, order.id).findViewById<View>(R.id.shuruShmTv).performClick()
        dialogWithText("检测到您当前位置距离收货人位置超过500米，是否确认送达？")
        dialogView().withText("确认").performClick()
        dialogWithText("为保证收货人隐私安全,拍照请勿拍摄面部")
        dialogView().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        takePicture(main, File(app.filesDir, "${order.id}_5.jpg"))
        waitForServer("delivered") { server.order(order.id).status == 6 }
        waitFor("off the list") { list.orders().none { it.id == order.id } }
    }

    @Test
    fun returningTheGoodsOfACancellingOrderClosesIt() {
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
        val orders = server.ordersOf(RIDER_ID, 3, 4).filter { it.type != 4 }
        val withPhone = orders[0]
        val without = orders[1]
        val phone = without.addressSendingVo.phone
        without.addressSendingVo.phone = ""
        try {
            val main = main().get()
            val list = WaitTakeFragment.newInstance
            waitFor("list") { list.orders().map { it.id }.containsAll(listOf(withPhone.id, without.id)) }
            row(list, withPhone.id).findViewById<View>(R.id.contactCallTv).performClick()
            settle()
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
        val added = (1..8).map { server.addPoolOrder(0).id.also { id -> server.designate(id, RIDER_ID) } }
        try {
        main()
        val list = WaitTakeFragment.newInstance
        waitFor("page 1") { list.items.size == 10 }
        settle()
        // the handler the refresh layout calls when the list is pulled past its end
        list.onLoadMore()
        val mine = server.ordersOf(RIDER_ID, 3, 4, 41).map { it.id }.toSet()
        waitFor("page 2") { list.items.size == mine.size }
        assertEquals(mine, list.orders().map { it.id }.toSet())
        } finally {
            added.forEach { server.reassign(it, OTHER_RIDER_ID) }
        }
    }
}

/*
 * Each test changes the server's state and waits for the pushed change to appear in the app. It
 * covers reconnecting after dropped sockets, pool orders appearing and disappearing, transfer
 * offers and answers, designation and reassignment dialogs, and a customer cancellation that opens
 * OrderDetailActivity in view mode.
 */
package com.valdeto.app.service

import android.os.Looper
import android.view.View
import com.valdeto.app.R
import com.valdeto.app.main.ui.OrderJobTest
import com.valdeto.app.main.ui.activity.OrderDetailActivity
import com.valdeto.app.main.ui.fragment.TakeTaskFragment
import com.valdeto.app.main.ui.fragment.WaitSendFragment
import com.valdeto.app.main.ui.fragment.WaitTakeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the server pushes over the order socket, sent from the stand-in's socket. */
class OrderPushTest : OrderJobTest() {

    /**
     * Advances the main looper's clock by 500 ms, so delayed posts from push handling get to run.
     */
    override fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun dialogWith(text: String): View {
        waitFor("dialog $text") {
            // Any exception, such as a missing dialog or window, counts as "not yet", so the wait
            // keeps polling until the dialog shows.
            runCatching { latestDialog().isShowing && latestDialog().window!!.decorView.hasText(text) }.getOrDefault(false)
        }
        return latestDialog().window!!.decorView
    }

    private fun hasDialogWith(text: String) =
        runCatching { latestDialog().isShowing && latestDialog().window!!.decorView.hasText(text) }.getOrDefault(false)

    @Test
    fun theSocketReconnectsWhenDroppedAndNewOrdersArrive() {
        online()
        server.dropSockets(RIDER_ID)
        // Waits for the reconnection before adding an order, so the new order's push travels over
        // the new socket.
        waitFor("reconnected") { server.isConnected(RIDER_ID) }
        val order = server.addPoolOrder(0)
        waitFor("new order listed") { TakeTaskFragment.newInstance.orders().any { it.id == order.id } }
        server.designate(order.id, OTHER_RIDER_ID)
        // Designating the order to another rider must remove it from this rider's pool list.
        waitFor("taken by another") { TakeTaskFragment.newInstance.orders().none { it.id == order.id } }
    }

    @Test
    fun aTransferOfferedByAnotherRiderCanBeAccepted() {
        val order = server.ordersOf(OTHER_RIDER_ID, 5).first()
        online()
        // Another rider offers its order to RIDER_ID, and the dialog shows the reason given.
        server.requestTransfer(OTHER_RIDER_ID, order.id, RIDER_ID, "车辆故障")
        val dialog = dialogWith("转单原因：车辆故障")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("accepted") { server.order(order.id).deliverymanId == RIDER_ID }
        waitFor("toast") { lastToast() == "接单成功" }
        waitFor("listed") { WaitSendFragment.newInstance.orders().any { it.id == order.id } }
    }

    @Test
    fun designationsReassignmentsAndTransferResultsArePushed() {
        online()
        val pool = server.pool().first()
        server.designate(pool.id, RIDER_ID)
        dialogWith("新订单指派")
        waitFor("designated listed") { WaitTakeFragment.newInstance.orders().any { it.id == pool.id } }
        // Dismissing the dialog means the next dialogWith waits for a new showing dialog.
        latestDialog().dismiss()

        server.reassign(pool.id, OTHER_RIDER_ID)
        dialogWith("订单调出")
        waitFor("reassigned away") { WaitTakeFragment.newInstance.orders().none { it.id == pool.id } }
        latestDialog().dismiss()

        val mine = server.ordersOf(RIDER_ID, 5).first { it.type != 4 }
        server.requestTransfer(RIDER_ID, mine.id, OTHER_RIDER_ID, "身体不适")
        // The transfer is accepted, which is pushed to this rider as the answer to its own
        // request.
        server.answerTransfer(mine.id, true)
        dialogWith("您的转单请求已被接受")
        waitFor("transferred away") { WaitSendFragment.newInstance.orders().none { it.id == mine.id } }
    }

    @Test
    fun aCustomersCancellationIsPushedAndOpensTheOrderReadOnly() {
        val order = server.ordersOf(RIDER_ID, 3).first { it.type != 4 }
        val main = online().get()
        waitFor("listed") { WaitTakeFragment.newInstance.orders().any { it.id == order.id } }
        server.cancelOrder(order.id, "顾客不想要了")
        val dialog = dialogWith("取消原因: 顾客不想要了")
        assertTrue(dialog.hasText("查看详情"))
        waitFor("off the list") { WaitTakeFragment.newInstance.orders().none { it.id == order.id } }
        dialog.withText("查看详情").performClick()
        settle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, intent.component?.className)
        // The extras "_params_key_id" and "_params_view_mode" carry the order id and the view-mode
        // flag.
        assertEquals(order.id, intent.getStringExtra("_params_key_id"))
        assertTrue(intent.getBooleanExtra("_params_view_mode", false))
    }
}

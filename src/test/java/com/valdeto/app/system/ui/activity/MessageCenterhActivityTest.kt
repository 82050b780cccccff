/*
 * Opens the message centre from the main screen's alert icon. It opens a message the test server
 * has just sent, and checks three things: the detail screen shows the text, the server marks the
 * message read, and the centre's list shows the message as read after it refreshes.
 */
package com.valdeto.app.system.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.system.data.MessageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MessageCenterhActivityTest : AppTest() {

    @Test
    fun openingAMessageShowsItMarksItReadAndRefreshesTheList() {
        val main = signIn()
        val rider = server.rider(RIDER_PHONE)
        // The returned message is the server's own object, so its readed flag turns true once the
        // app reports it read.
        val sent = server.sendMessage(rider.id, "派单通知", "您有一个新的派单，请及时处理。")
        shadowOf(app).clearNextStartedActivities()
        main.get().findViewById<View>(R.id.mainAlertIv).performClick()
        val center = follow(main.get(), MessageCenterhActivity::class.java).get()
        // Looks the entry up by id on every call, since a refresh replaces the list's items.
        fun listed() = center.items.filterIsInstance<MessageData>().first { it.id == sent.id }
        waitFor("list") { center.items.any { (it as MessageData).id == sent.id } }
        assertEquals(false, listed().readed)

        val list = center.findViewById<RecyclerView>(R.id.recyclerView)
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until center.items.size).first { (center.items[it] as MessageData).id == sent.id }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val detail = follow(center, MessageDetailActivity::class.java).get()
        assertTrue(detail.window.decorView.hasText("您有一个新的派单，请及时处理。"))
        waitFor("read on the server") { sent.readed }
        waitFor("list refreshed") { listed().readed == true }
        main.destroy()
    }
}

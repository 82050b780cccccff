/*
 * Checks the WeChat-ID screen: it loads the rider's stored ID into its field, saves an edited one
 * to the server and closes, and refuses an empty one with a toast while staying open.
 */
package com.valdeto.app.account.ui

import android.view.View
import android.widget.EditText
import com.valdeto.app.AppTest
import com.valdeto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BcwxhActivityTest : AppTest() {

    @Test
    fun addingAWechatIdSavesItOnTheServer() {
        signIn().destroy()
        val screen = launch<BcwxhActivity>().get()
        val field = screen.findViewById<EditText>(R.id.lxrsjhEt)
        // The prefill comes from the server's stored rider, so the edit waits for it instead of
        // racing the load.
        waitFor("prefilled") { field.text.toString() == "liming_rider" }
        field.setText("li_new_wx")
        screen.findViewById<View>(R.id.addTv).performClick()
        waitFor("saved") { screen.isFinishing }
        assertEquals("保存成功", lastToast())
        assertEquals("li_new_wx", server.rider(RIDER_PHONE).wechatId)
    }

    @Test
    fun anEmptyWechatIdIsRefused() {
        signIn().destroy()
        val screen = launch<BcwxhActivity>().get()
        val before = server.rider(RIDER_PHONE).wechatId
        val field = screen.findViewById<EditText>(R.id.lxrsjhEt)
        // Waits for any prefill so clearing the field is not undone by a late load.
        waitFor("prefilled") { field.text.isNotEmpty() }
        field.setText("")
        screen.findViewById<View>(R.id.addTv).performClick()
        assertEquals("请输入您的微信号", lastToast())
        // A refused save keeps the screen open and leaves the server's value untouched.
        assertFalse(screen.isFinishing)
        assertEquals(before, server.rider(RIDER_PHONE).wechatId)
    }
}

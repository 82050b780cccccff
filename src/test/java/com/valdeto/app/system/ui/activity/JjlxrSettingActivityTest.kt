/*
 * Tests the emergency-contact screen. fill types a name and a phone number and taps save. A valid
 * pair is stored on the server and closes the screen, while each invalid pair shows its own toast
 * and leaves the server's contact as it was.
 */
package com.valdeto.app.system.ui.activity

import android.view.View
import android.widget.EditText
import com.valdeto.app.AppTest
import com.valdeto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class JjlxrSettingActivityTest : AppTest() {

    private fun fill(screen: JjlxrSettingActivity, name: String, phone: String) {
        screen.findViewById<EditText>(R.id.lxrxmTv).setText(name)
        screen.findViewById<EditText>(R.id.lxrsjhEt).setText(phone)
        screen.findViewById<View>(R.id.addTv).performClick()
    }

    @Test
    fun savingAnEmergencyContactStoresItOnTheServer() {
        signIn().destroy()
        val screen = launch<JjlxrSettingActivity>().get()
        // Waits until the saved contact is shown, so the load has finished before anything is
        // typed.
        waitFor("saved contact shown") { screen.findViewById<View>(R.id.hadData).visibility == View.VISIBLE }
        fill(screen, "王小二", "13700137000")
        waitFor("saved") { screen.isFinishing }
        assertEquals("保存成功", lastToast())
        val rider = server.rider(RIDER_PHONE)
        assertEquals("王小二", rider.contacts)
        assertEquals("13700137000", rider.contactsPhone)
    }

    @Test
    fun contactChecksStopAtTheFirstFaultAndSendNothing() {
        signIn().destroy()
        val screen = launch<JjlxrSettingActivity>().get()
        val before = server.rider(RIDER_PHONE).contacts
        // Each triple is a name, a phone number and the expected toast: an empty name, a
        // one-character and a six-character name, an empty phone number and a ten-digit phone
        // number. The same screen takes every case, so each fill replaces the last.
        for ((name, phone, msg) in listOf(
            Triple("", "13700137000", "请填写联系人姓名"),
            Triple("王", "13700137000", "请输入2~5位的姓名"),
            Triple("欧阳小明同学", "13700137000", "请输入2~5位的姓名"),
            Triple("王小二", "", "请填写联系人手机号"),
            Triple("王小二", "1370013700", "请输入正确的手机号"),
        )) {
            fill(screen, name, phone)
            assertEquals(msg, lastToast())
        }
        assertFalse(screen.isFinishing)
        assertEquals(before, server.rider(RIDER_PHONE).contacts)
    }
}

/*
 * Tests YjfkActivity in two ways. One test submits feedback through the menu and reads back what
 * the server stored. The other flips the tag, text and phone fields one at a time to check exactly
 * when submit is enabled. The phone field starts filled with the signed-in rider's number.
 */
package com.valdeto.app.main.ui.activity

import android.view.View
import android.widget.EditText
import com.valdeto.app.AppTest
import com.valdeto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class YjfkActivityTest : AppTest() {

    @Test
    fun feedbackWithATagTextAndPhoneIsSubmitted() {
        val main = signIn()
        // Empties Robolectric's queue of started activities, so nothing started during sign-in is
        // mistaken for the feedback screen.
        shadowOf(app).clearNextStartedActivities()
        main.get().findViewById<View>(R.id.menuItemYjfkTv).performClick()
        val screen = follow(main.get(), YjfkActivity::class.java).get()
        assertEquals(RIDER_PHONE, screen.findViewById<EditText>(R.id.phoneEt).text.toString())
        screen.window.decorView.withText("产品建议").performClick()
        screen.findViewById<EditText>(R.id.contentEt).setText("希望增加夜间模式")
        screen.findViewById<View>(R.id.loginNextBtn).performClick()
        waitFor("submitted") { screen.isFinishing }
        assertEquals("提交成功！", lastToast())
        val sent = server.state().feedbacks.last()
        // Choosing the tag "产品建议" is sent to the server as type "1".
        assertEquals("1", sent.type)
        assertEquals("希望增加夜间模式", sent.feedback)
        assertEquals(RIDER_PHONE, sent.phone)
        main.destroy()
    }

    @Test
    fun submitIsEnabledOnlyWithATagTextAndAnElevenDigitPhone() {
        // Signs in, then destroys the main screen at once, so YjfkActivity is launched on its own.
        signIn().destroy()
        val screen = launch<YjfkActivity>().get()
        val submit = screen.findViewById<View>(R.id.loginNextBtn)
        val content = screen.findViewById<EditText>(R.id.contentEt)
        val phone = screen.findViewById<EditText>(R.id.phoneEt)
        content.setText("闪退")
        assertFalse("no tag", submit.isEnabled)
        screen.window.decorView.withText("功能异常").performClick()
        assertTrue(submit.isEnabled)
        // Ten digits disable submit and eleven enable it again. Clearing the text then disables
        // it, so each of the three conditions is checked separately.
        phone.setText("1380013800")
        assertFalse("10-digit phone", submit.isEnabled)
        phone.setText("13800138000")
        assertTrue(submit.isEnabled)
        content.setText("")
        assertFalse("no text", submit.isEnabled)
    }
}

/*
 * Drives two password-reset flows against the test server: an SMS-code step that both share, then
 * the new-password form, then a sign-in with the new password as proof. verifyWithSmsCode and
 * setNewPassword each act on a screen the test has already reached through follow. Each test
 * follows to the next screen only after the previous one finishes.
 */
package com.valdeto.app.account.ui

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.system.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordTest : AppTest() {

    /** A code screen: asks for an SMS code, types it and goes on. */
    private fun verifyWithSmsCode(screen: Activity, phone: String) {
        // The safe call lets this step run on a screen whose layout has no phone field.
        screen.findViewById<EditText>(R.id.tellNumEt)?.setText(phone)
        // The condition is always true, so this wait ends on its first check; it only stands
        // between typing and the next action.
        waitFor { true }
        screen.findViewById<EditText>(R.id.passwordEt).setText("0")
        // The code held before the request is kept so that the wait below passes only on a newly
        // sent code, not on one left from an earlier request for the same phone.
        val before = server.smsCode(phone)
        screen.findViewById<TextView>(R.id.requestCodeTv).performClick()
        waitFor("the SMS code") { server.smsCode(phone).let { it != null && it != before } }
        screen.findViewById<EditText>(R.id.passwordEt).setText(server.smsCode(phone))
        waitFor { true }
        screen.findViewById<TextView>(R.id.loginNextBtn).performClick()
        // The code screen finishing is taken as the sign that the server accepted the code.
        waitFor("the code check") { screen.isFinishing }
    }

    /**
     * Fills both fields and taps done without waiting, so each caller checks the toast or waits
     * for the screen to finish itself.
     */
    private fun setNewPassword(screen: ForgetPaswdSetNewPswdActivity, password: String, again: String) {
        screen.findViewById<EditText>(R.id.passwordEt).setText(password)
        screen.findViewById<EditText>(R.id.passwordConfirmEt).setText(again)
        waitFor { true }
        screen.findViewById<TextView>(R.id.setDoneBtn).performClick()
    }

    @Test
    fun aForgottenPasswordIsResetAndTheNewOneSignsIn() {
        val phone = "13700137000"
        val login = launch<LoginForAccountActivity>().get()
        login.findViewById<TextView>(R.id.forgetPwdBtn).performClick()
        val reset = follow(login, ResetPaswswordActivity::class.java).get()
        verifyWithSmsCode(reset, phone)
        val screen = follow(reset, ForgetPaswdSetNewPswdActivity::class.java).get()

        // Entries that differ in the last digit must be refused on the device with the mismatch
        // toast, which leaves the screen open for the retry below.
        setNewPassword(screen, "654321", "654322")
        assertEquals("两次输入的密码不一致", lastToast())
        setNewPassword(screen, "654321", "654321")
        waitFor("the new password") { screen.isFinishing }
        // Signing in with the new password proves that the reset reached the server.
        signIn(phone, "654321")
    }

    @Test
    fun thePasswordIsChangedFromSettings() {
        val phone = "13600136004"
        // Signs in with the seeded password first because the settings screen is launched
        // directly; the main screen is then destroyed so that only the settings chain stays open.
        signIn(phone, PASSWORD).destroy()
        val settings = launch<SettingActivity>().get()
        settings.findViewById<TextView>(R.id.setPaswdTv).performClick()
        val verify = follow(settings, VerfyMsgCodeActivity::class.java).get()
        verifyWithSmsCode(verify, phone)
        val screen = follow(verify, ForgetPaswdSetNewPswdActivity::class.java).get()
        setNewPassword(screen, "112233", "112233")
        waitFor("the new password") { screen.isFinishing }
        signIn(phone, "112233")
    }
}

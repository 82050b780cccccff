/*
 * Tests both ways of signing in, by password and by SMS code, along with their input checks and
 * the agreement links that open web pages. Signing in is confirmed by the stored user info and
 * token, and a refused attempt by its toast and by no screen being started.
 */
package com.valdeto.app.account.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.getToken
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.main.data.WebUrlParams
import com.valdeto.app.main.ui.MainActivity
import com.valdeto.app.widget.VerifyEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    @Test
    fun signingInWithPhoneAndPasswordOpensTheMainScreen() {
        // signIn opens the main screen, and the stored user and token show the login was saved.
        signIn()
        assertEquals(RIDER_PHONE, getUserInfo()?.phone)
        assertNotNull(getToken())
    }

    @Test
    fun passwordLoginAsksForPhonePasswordAndTheAgreement() {
        val login = launch<LoginForAccountActivity>().get()
        val phone = login.findViewById<EditText>(R.id.tellNumEt)
        val password = login.findViewById<EditText>(R.id.passwordEt)
        val next = login.findViewById<TextView>(R.id.loginNextBtn)

        // The checks come in a fixed order: phone, then password, then the agreement, each
        // stopping at the first gap.
        next.performClick()
        assertEquals("请输入手机号", lastToast())
        phone.setText(RIDER_PHONE)
        next.performClick()
        assertEquals("请输入密码", lastToast())
        password.setText(PASSWORD)
        next.performClick()
        assertEquals("请先勾选隐私协议", lastToast())
        // No check passed, so no screen was started.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun signingInWithAnSmsCodeOpensTheMainScreen() {
        val mobile = launch<LoginForMobileActivity>().get()
        mobile.findViewById<EditText>(R.id.tellNumEt).setText(NEW_RIDER_PHONE)
        mobile.findViewById<CheckBox>(R.id.loginPriviceCk).isChecked = true
        // Calls waitFor with a condition that already holds, as a pause between ticking the
        // agreement and the tap.
        waitFor { true }
        mobile.findViewById<TextView>(R.id.loginNextBtn).performClick()

        val sms = follow(mobile, LoginForMobileInputSmsActivity::class.java).get()
        waitFor("the SMS code") { server.smsCode(NEW_RIDER_PHONE) != null }
        // The code goes into the app's own VerifyEditText, not a plain EditText.
        sms.findViewById<VerifyEditText>(R.id.verifyCodeEt).setText(server.smsCode(NEW_RIDER_PHONE))
        waitFor { true }
        sms.findViewById<TextView>(R.id.loginNextBtn).performClick()
        waitFor("login") { sms.isFinishing }
        follow(sms, MainActivity::class.java)
        assertEquals(NEW_RIDER_PHONE, getUserInfo()?.phone)
    }

    @Test
    fun smsLoginNeedsAnElevenDigitPhoneTheAgreementAndACode() {
        val mobile = launch<LoginForMobileActivity>().get()
        val phone = mobile.findViewById<EditText>(R.id.tellNumEt)
        val next = mobile.findViewById<TextView>(R.id.loginNextBtn)
        // Ten digits keep the button disabled; the eleventh enables it.
        phone.setText("1380013800")
        assertFalse(next.isEnabled)
        phone.setText(RIDER_PHONE)
        assertTrue(next.isEnabled)
        next.performClick()
        // An enabled button still refuses while the agreement is unticked.
        assertEquals("请先勾选隐私协议", lastToast())

        mobile.findViewById<CheckBox>(R.id.loginPriviceCk).isChecked = true
        waitFor { true }
        next.performClick()
        val sms = follow(mobile, LoginForMobileInputSmsActivity::class.java).get()
        // The code screen refuses an empty code with a toast.
        sms.findViewById<TextView>(R.id.loginNextBtn).performClick()
        assertEquals("请输入验证码", lastToast())
    }

    @Test
    fun theAgreementLinksOpenTheirPages() {
        val login = launch<LoginForMobileActivity>().get()
        val text = login.findViewById<TextView>(R.id.loginPrivicyTv)
        // The agreement text carries clickable spans, one per linked page.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        // zip pairs spans with pages in order and stops at the shorter list, so extra spans go
        // unchecked.
        for ((span, page) in spans.zip(listOf(WebUrlParams.URL_ZCXY, WebUrlParams.URL_YSZC))) {
            span.onClick(text)
            val web = follow(login, WebActivity::class.java).get()
            // The web screen's WebView must have loaded exactly that page's URL.
            assertEquals(page.url, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        }
    }
}

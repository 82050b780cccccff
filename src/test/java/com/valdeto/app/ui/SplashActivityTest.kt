/*
 * Tests the privacy-terms dialog on the splash screen. Agreeing stores true under "privacy",
 * closes the splash screen and opens mobile login. Declining closes it without storing anything,
 * so the next launch asks again.
 */
package com.valdeto.app.ui

import com.blankj.utilcode.util.SPUtils
import com.valdeto.app.AppTest
import com.valdeto.app.account.ui.LoginForMobileActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SplashActivityTest : AppTest() {

    @Test
    fun agreeingToThePrivacyTermsIsStoredAndOpensTheLoginScreen() {
        val splash = launch<SplashActivity>().get()
        val dialog = latestDialog().window!!.decorView
        assertTrue(dialog.hasText("用户协议及隐私保护"))
        dialog.withText("同意").performClick()
        waitFor { splash.isFinishing }
        // The agreement is kept in SPUtils under the key "privacy", which defaults to false.
        assertTrue(SPUtils.getInstance().getBoolean("privacy", false))
        follow(splash, LoginForMobileActivity::class.java)
    }

    @Test
    fun decliningClosesTheAppAndAsksAgainNextTime() {
        val first = launch<SplashActivity>().get()
        latestDialog().window!!.decorView.withText("不同意").performClick()
        waitFor { first.isFinishing }
        assertFalse(SPUtils.getInstance().getBoolean("privacy", false))
        // Nothing was stored, so a new splash screen shows the terms dialog again.
        launch<SplashActivity>()
        assertTrue(latestDialog().window!!.decorView.hasText("用户协议及隐私保护"))
    }
}

package com.valdeto.app.ui

import com.umeng.commonsdk.UMConfigure
import com.valdeto.app.AppTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UmengTest : AppTest() {

    /** Umeng's statistics (MobclickAgent's events) start only once the rider agrees to the privacy terms. */
    @Test
    fun umengStartsOnceThePrivacyTermsAreAgreed() {
        val splash = launch<SplashActivity>().get()
        assertFalse(UMConfigure.getInitStatus())
        latestDialog().window!!.decorView.withText("同意").performClick()
        waitFor { splash.isFinishing }
        assertTrue(UMConfigure.getInitStatus())
    }
}

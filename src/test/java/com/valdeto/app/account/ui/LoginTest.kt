package com.valdeto.app.account.ui

import com.valdeto.app.AppTest
import com.valdeto.app.account.getToken
import com.valdeto.app.account.getUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class LoginTest : AppTest() {

    @Test
    fun signingInWithPhoneAndPasswordOpensTheMainScreen() {
        signIn()
        assertEquals(RIDER_PHONE, getUserInfo()?.phone)
        assertNotNull(getToken())
    }
}

package com.valdeto.app.account.ui

import android.view.View
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.main.ui.MainActivity
import org.junit.After
import org.robolectric.android.controller.ActivityController

/** Base of the wallet tests: the wallet is opened from the main screen's drawer. */
abstract class WalletTest : AppTest() {

    private var mainScreen: ActivityController<MainActivity>? = null

    @After
    fun closeMainScreen() {
        mainScreen?.destroy()
    }

    /** Main screen → drawer 我的钱包. */
    fun openWallet(phone: String = RIDER_PHONE): MyWaltActivity {
        val main = signIn(phone).also { mainScreen = it }.get()
        main.findViewById<View>(R.id.menuItemWdqbTv).performClick()
        return follow(main, MyWaltActivity::class.java).get()
    }
}

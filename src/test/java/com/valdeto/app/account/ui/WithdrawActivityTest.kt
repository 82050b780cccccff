/*
 * Tests the wallet's withdraw screen, reached from the drawer through the wallet, against the
 * server's rider balances. A WeChat stub is installed before each test. The confirm tap goes to
 * WeChat, and after answer() the verify dialog appears with its fees and SMS code. The server
 * holds balances in fen while amounts are typed in yuan, and the tests seed the second rider's
 * balances so that the limits are known.
 */
package com.valdeto.app.account.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.valdeto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.wechat.WeChat

class WithdrawActivityTest : WalletTest() {

    /**
     * A second seeded rider whose balances the tests overwrite.
     */
    private val otherRider = "13700137000"
    private lateinit var weChat: WeChat

    @Before
    fun installWeChat() {
        // Installed before each test so that every withdrawal in it goes to this stub.
        weChat = WeChat.install(app)
    }

    /** Main screen → drawer 我的钱包 → 提现. */
    private fun openWithdraw(phone: String = RIDER_PHONE): WithdrawActivity {
        val wallet = openWallet(phone)
        // The withdraw entry is tapped only once the wallet's data has loaded into its binding.
        waitFor("wallet") { wallet.viewBinding.data != null }
        wallet.viewBinding.tixianTv.performClick()
        return follow(wallet, WithdrawActivity::class.java).get()
    }

    @Test
    fun withdrawingEarningsToWeChatFilesTheRequest() {
        val rider = server.rider(RIDER_PHONE)
        val before = rider.balance
        val withdraw = openWithdraw()
        // the button is enabled once the server's check allowed it and the amount is typed;
        // 128.01 yuan in a float times 100 falls just short of 12801 fen
        waitFor("check") { withdraw.viewBinding.txjeEt.setText("128.01"); withdraw.viewBinding.confirmBtn.isEnabled }
        withdraw.viewBinding.confirmBtn.performClick()
        // Lets the WeChat stub answer the request sent by the confirm tap.
        weChat.answer()
        // 126.24 matches 128.01 less 0.6% (0.77) and a 1.0 service fee, the same rates that give
        // 0.6 and 1.0 on 100 yuan in the last test.
        waitFor("verify dialog") { latestDialog().window!!.decorView.hasText("126.24") }
        // The stored send time defaults to 0, so any positive value means a code was sent.
        waitFor("SMS code") { SPUtils.getInstance().getLong("last_code_send", 0) > 0 }
        latestDialog().window!!.decorView.findViewById<EditText>(R.id.verifyCodeEt)
            .setText(server.smsCode(RIDER_PHONE))
        waitFor("success") { latestDialog().window!!.decorView.hasText("提现申请成功") }
        // 12801 fen is the 128.01 yuan typed above.
        assertEquals(before - 12801, rider.balance)
    }

    @Test
    fun theAmountMustBeAtLeast100YuanAndWithinTheBalance() {
        // 15000 fen puts this rider's balance at 150 yuan.
        server.rider(otherRider).apply { balance = 15000; inspectBalance = 0 }
        val withdraw = openWithdraw(otherRider)
        val b = withdraw.viewBinding
        waitFor("check") { b.txjeEt.setText("100"); b.confirmBtn.isEnabled }
        b.txjeEt.setText("99.99")
        // 99.99 is one fen under the 100-yuan minimum.
        assertFalse(b.confirmBtn.isEnabled)
        b.qbtxTv.performClick()
        // The all-amount tap fills in the balance in yuan, 15000 / 100 as a Double, which prints
        // as 150.0.
        assertEquals("150.0", b.txjeEt.text.toString())
        assertTrue(b.confirmBtn.isEnabled)
        b.txjeEt.setText("150.01")
        b.confirmBtn.performClick()
        // 150.01 is one fen over the balance, so the tap is refused locally; answer() returning
        // null shows that no request reached WeChat.
        assertEquals("提现金额有误！", lastToast())
        assertNull(weChat.answer())
    }

    @Test
    fun aWithdrawalTheServerRefusesShowsItsMessageOnTheButton() {
        val withdraw = openWithdraw("13600136000")
        val b = withdraw.viewBinding
        // The server's check refuses this rider and its message replaces the button text; typing a
        // valid amount then still leaves the button off.
        waitFor("check") { b.confirmBtn.text == "可提现余额不足100元" }
        b.txjeEt.setText("100")
        assertFalse(b.confirmBtn.isEnabled)
    }

    @Test
    fun theVerifyDialogShowsTheFeesAndAWrongCodeIsRefused() {
        server.rider(otherRider).apply { balance = 15000; inspectBalance = 0 }
        val b = openWithdraw(otherRider).viewBinding
        waitFor("check") { b.txjeEt.setText("100"); b.confirmBtn.isEnabled }
        b.confirmBtn.performClick()
        weChat.answer()
        waitFor("SMS code") { SPUtils.getInstance().getLong("last_code_send", 0) > 0 }
        val dialog = latestDialog().window!!.decorView
        assertTrue(dialog.hasText("手续费：0.6元") && dialog.hasText("服务费：1.0元"))
        val code = server.smsCode(otherRider)
        // Picks a code sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        dialog.findViewById<EditText>(R.id.verifyCodeEt).setText(if (code == "000000") "111111" else "000000")
        val tip = dialog.findViewById<TextView>(R.id.tv_error_tip)
        waitFor("refused") { tip.visibility == View.VISIBLE && tip.text.toString() == "验证码错误" }
        // The balance is still 15000 fen, so the refused code filed nothing.
        assertEquals(15000L, server.rider(otherRider).balance)
    }
}

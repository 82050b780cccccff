/*
 * Walks the deposit screen reached from the wallet: paying by WeChat, refunding, and the payment
 * history. The WeChat stub installed on the app lets each test decide whether the payment went
 * through, and the server's recharge records and rider fields show what was stored. Each test
 * opens the screen through openDeposit, which waits until the shown amount matches the server's.
 */
package com.valdeto.app.account.ui

import com.valdeto.app.account.data.SzmxModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.wechat.WeChat

class BzjActivityTest : WalletTest() {

    /**
     * Phones of riders held in the server's data, used by the refund and paid-deposit tests.
     */
    private val boss = "13600136000"
    private val r4 = "13600136004"

    /** Main screen → drawer 我的钱包 → 保证金. */
    private fun openDeposit(phone: String): Pair<MyWaltActivity, BzjActivity> {
        val wallet = openWallet(phone)
        wallet.viewBinding.jumpTobzj.performClick()
        val bzj = follow(wallet, BzjActivity::class.java).get()
        // The server stores the deposit in hundredths of the shown unit, so 10000 is shown as
        // "100.0" and 0 as "0.0".
        val deposit = (server.rider(phone).deposit / 100.0).toString()
        waitFor("deposit") { bzj.viewBinding.bzjYe.text == deposit }
        return wallet to bzj
    }

    @Test
    fun payingTheDepositWithWeChatEndsAtTheUnpaidAnswer() {
        val weChat = WeChat.install(app)
        val (_, bzj) = openDeposit(NEW_RIDER_PHONE)
        // A new rider starts with no deposit.
        assertEquals("0.0", bzj.viewBinding.bzjYe.text.toString())
        bzj.viewBinding.inputEt.setText("100")
        bzj.viewBinding.confirmBtn.performClick()
        val pay = follow(bzj, BzjPayActivity::class.java).get()
        assertEquals("100", pay.viewBinding.moneryTv.text.toString())
        pay.viewBinding.confirmBtn.performClick()
        // The recharge record appears on the server before the app calls WeChat.
        waitFor("recharge") { server.state().recharges.isNotEmpty() }
        waitFor("WeChat asked") { weChat.answer() != null }
        waitFor("unpaid") { lastToast() == "支付失败：未支付" }
        // Status 0 on the newest recharge means it stays unpaid, and the rider's deposit is not
        // marked full.
        assertEquals(0, server.state().recharges.values.last().rechargeStatus)
        assertFalse(server.rider(NEW_RIDER_PHONE).depositFull)
    }

    @Test
    fun aPaidDepositIsCheckedWithTheServerAndClosesTheWallet() {
        val weChat = WeChat.install(app)
        // Clears this rider's deposit so the screen offers payment.
        server.rider(r4).apply { deposit = 0; depositFull = false }
        val (wallet, bzj) = openDeposit(r4)
        bzj.viewBinding.inputEt.setText("100")
        bzj.viewBinding.confirmBtn.performClick()
        val pay = follow(bzj, BzjPayActivity::class.java).get()
        pay.viewBinding.confirmBtn.performClick()
        // A non-empty pay serial on any recharge shows the server has handed back the parameters
        // the app passes to WeChat.
        waitFor("pay parameters") { server.state().recharges.values.any { it.paySerial.isNotEmpty() } }
        // WeChat Pay's notice to the server, and WeChat's answer to the app: paid (tests only)
        server.state().recharges.values.last().rechargeStatus = 1
        weChat.paid = true
        waitFor("WeChat asked") { weChat.answer() != null }
        waitFor("recharged") { pay.isFinishing }
        assertEquals("支付成功", lastToast())
        // A successful deposit also closes the wallet underneath, not only the pay screen.
        assertTrue(wallet.isFinishing)
        assertTrue(server.rider(r4).depositFull)
    }

    @Test
    fun refundingTheDepositFilesTheRequest() {
        val (_, bzj) = openDeposit(boss)
        // This rider holds a full deposit, which is what makes the refund allowed.
        assertEquals("100.0", bzj.viewBinding.bzjYe.text.toString())
        bzj.viewBinding.thbzjTv.performClick()
        val confirm = latestDialog().window!!.decorView
        assertTrue(confirm.hasText("退还保证金后，无法使用以下功能"))
        confirm.withText("确认退还").performClick()
        waitFor("refund") { lastToast() == "退还申请已提交" }
        waitFor("deposit") { bzj.viewBinding.bzjYe.text == "0.0" }
        assertEquals(0L, server.rider(boss).deposit)
    }

    @Test
    fun aRiderWithRecentOrdersDoesNotQualifyForARefund() {
        val (_, bzj) = openDeposit(RIDER_PHONE)
        bzj.viewBinding.thbzjTv.performClick()
        latestDialog().window!!.decorView.withText("确认退还").performClick()
        // A rider with orders in the last 72 hours is refused in a second dialog, and the server
        // keeps the 10000 deposit.
        waitFor("refused") { latestDialog().window!!.decorView.hasText("您不满足保证金退还条件，请确认账号72小时内无订单记录") }
        assertEquals(10000L, server.rider(RIDER_PHONE).deposit)
    }

    @Test
    fun theDepositHistoryListsThePayments() {
        val (_, bzj) = openDeposit(RIDER_PHONE)
        bzj.viewBinding.toolbarTitle.performClick()
        val history = follow(bzj, BzjmxActivity::class.java).get()
        waitFor("records") { history.items.isNotEmpty() }
        // The newest history entry is the deposit payment.
        assertEquals("缴纳保证金", (history.items.first() as SzmxModel).remark)
    }
}

/*
 * Tests the wallet screen and the screens it opens: balances and deposit state, balance history by
 * tab, withdrawal records, and income statistics by day, month and a month a year back.
 * openWalletWithBalances waits for both the bound data and the goods-money text so every test
 * starts with loaded figures. Statistics text is cleared before each change so the next wait sees
 * only the new result.
 */
package com.valdeto.app.account.ui

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.ui.fragment.MxAllFragment
import com.valdeto.app.account.ui.fragment.MxzcFragment
import com.valdeto.app.account.ui.fragment.BaseMxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MyWaltActivityTest : WalletTest() {

    /** Main screen → drawer 我的钱包, once both balances are in. */
    private fun openWalletWithBalances(): MyWaltActivity {
        val wallet = openWallet()
        // Both parts load separately, so either one alone may still be old.
        waitFor("balances") { wallet.viewBinding.data != null && wallet.viewBinding.tvGoodsMoney.text == "36.0" }
        return wallet
    }

    private fun rows(f: BaseMxFragment) = f.items.filterIsInstance<SzmxModel>()

    @Test
    fun theWalletShowsTheBalancesTheDepositAndTheTip() {
        val rider = server.rider(RIDER_PHONE)
        val wallet = openWalletWithBalances()
        // The shown balance leaves out the part under inspection, converted from hundredths: 5000
        // minus 1000 gives "40.0".
        assertEquals(((rider.balance - rider.inspectBalance) / 100.0).toString(), wallet.viewBinding.tvBalance.text.toString())
        assertEquals("已缴纳", wallet.viewBinding.dczTv.text.toString())
        wallet.viewBinding.ivTip.performClick()
        // The tip is a popup window whose content is the text view itself.
        val tip = shadowOf(app).latestPopupWindow.contentView as TextView
        assertEquals("为保证服务质量，近3天内的订单收益不可提现", tip.text.toString())
    }

    @Test
    fun theBalanceHistoryFiltersByTabAndOpensARow() {
        val wallet = openWalletWithBalances()
        wallet.viewBinding.zyemxTv.performClick()
        val history = follow(wallet, ZyemxActivity::class.java).get()
        val fragments = { history.supportFragmentManager.fragments }
        waitFor("all") { fragments().filterIsInstance<MxAllFragment>().firstOrNull()?.items?.isNotEmpty() == true }
        val all = rows(fragments().filterIsInstance<MxAllFragment>().first())
        // The all tab mixes deal types, including 4 and 9.
        assertTrue(all.any { it.dealType == 4 } && all.any { it.dealType == 9 })
        history.viewBinding.dslTabLayout.getChildAt(2).performClick()
        waitFor("expenses") { fragments().filterIsInstance<MxzcFragment>().firstOrNull()?.items?.isNotEmpty() == true }
        val expense = fragments().filterIsInstance<MxzcFragment>().first()
        // The expense tab holds only deal types 2, 9 and 20.
        assertTrue(rows(expense).all { it.dealType in setOf(2, 9, 20) })
        // Idling the main looper lets the list bind its rows before the first holder is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        expense.viewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow(history, TxmxDetailActivity::class.java).get()
        assertEquals("提现", detail.viewBinding.tixianTv.text.toString())
    }

    @Test
    fun theWithdrawalRecordsListTheWithdrawals() {
        val wallet = openWalletWithBalances()
        wallet.viewBinding.txjdTv.performClick()
        val records = follow(wallet, TxmxActivity::class.java).get()
        waitFor("records") { records.items.isNotEmpty() }
        val row = records.items.first() as SzmxModel
        assertEquals("提现到微信", row.remark)
        records.viewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow(records, TxmxDetailActivity::class.java).get()
        assertEquals("提现到微信", detail.viewBinding.data!!.remark)
    }

    @Test
    fun incomeStatisticsShowTheDayAndTheMonth() {
        val wallet = openWalletWithBalances()
        wallet.viewBinding.rlWalletCard.performClick()
        val stats = follow(wallet, WalletStatisticsActivity::class.java).get()
        val b = stats.binding
        waitFor("day") { b.tvStatsAddDetail.text.startsWith("订单收入") }
        assertEquals("今天", b.tvPicker.text.toString())
        val day = income(b.tvStatsAddDetail.text)
        // Clearing the text makes the next wait see only the month's result, not the day's.
        b.tvStatsAddDetail.text = ""
        b.rbMonth.performClick()
        waitFor("month") { b.tvStatsAddDetail.text.startsWith("订单收入") }
        assertEquals("本月", b.tvPicker.text.toString())
        // A month includes today, so its income is never below the day's.
        assertTrue(income(b.tvStatsAddDetail.text) >= day)
        // the month picker: a year back
        b.tvPicker.performClick()
        val picker = latestDialog().window!!.decorView
        val year = findPickers(picker).first()
        // The first picker is taken as the year and set one back.
        year.value = year.value - 1
        b.tvStatsAddDetail.text = ""
        picker.withText("确定").performClick()
        waitFor("last year") { b.tvStatsAddDetail.text.startsWith("订单收入") }
        // The label becomes that year with the current month.
        assertEquals("${year.value}年${java.util.Calendar.getInstance()[java.util.Calendar.MONTH] + 1}月", b.tvPicker.text.toString())
        // Nothing was earned in that month a year back.
        assertEquals(0f, income(b.tvStatsAddDetail.text))
    }

    /**
     * Reads the number after the income label; the !! fails the test if the text has no such
     * figure.
     */
    private fun income(text: CharSequence) = Regex("订单收入: ([0-9.]+)元").find(text)!!.groupValues[1].toFloat()

    /**
     * Collects NumberPickers depth-first in child order, so the first found is the one nearest the
     * top of the tree.
     */
    private fun findPickers(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { findPickers(v.getChildAt(it)) }
        else -> emptyList()
    }
}

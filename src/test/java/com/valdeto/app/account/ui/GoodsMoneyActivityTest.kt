/*
 * Tests the goods-money screen opened from the wallet: withdrawing the whole balance through an
 * SMS code in a dialog, and the detail pages filtered by tab. openGoodsMoney waits until the shown
 * balance equals the server's, so later checks start from loaded data, and the server rider object
 * is read afterwards to see what was stored.
 */
package com.valdeto.app.account.ui

import android.widget.EditText
import com.valdeto.app.R
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.ui.fragment.DetailGoodsMoneyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.wechat.WeChat

class GoodsMoneyActivityTest : WalletTest() {

    /** Main screen → drawer 我的钱包 → 货款. */
    private fun openGoodsMoney(): GoodsMoneyActivity {
        val wallet = openWallet()
        wallet.viewBinding.llGoodsMoney.performClick()
        val goods = follow(wallet, GoodsMoneyActivity::class.java).get()
        // The server's balance is in hundredths, so a stored 3600 is shown as "36.0", the amount
        // the withdrawal dialog must offer.
        val balance = (server.rider(RIDER_PHONE).goodsBalance / 100.0).toString()
        waitFor("balance") { goods.binding.tvGoodsMoney.text == balance }
        return goods
    }

    /**
     * Keeps only record rows, dropping any other item types the list holds.
     */
    private fun rows(f: DetailGoodsMoneyFragment) = f.items.filterIsInstance<SzmxModel>()

    @Test
    fun withdrawingTheGoodsMoneyTakesTheWholeBalance() {
        val weChat = WeChat.install(app)
        val rider = server.rider(RIDER_PHONE)
        val goods = openGoodsMoney()
        goods.binding.btnWd.performClick()
        weChat.answer()
        waitFor("code sent") { lastToast() == "发送成功" }
        val dialog = latestDialog().window!!.decorView
        // The dialog offers the whole balance, 36.0, with no amount for the rider to choose.
        assertTrue(dialog.hasText("36.0"))
        // Typing the server's code is enough to submit, as no button is pressed afterwards.
        dialog.findViewById<EditText>(R.id.verifyCodeEt).setText(server.smsCode(RIDER_PHONE))
        waitFor("withdrawn") { lastToast() == "提现申请成功" }
        waitFor("balance") { goods.binding.tvGoodsMoney.text == "0.0" }
        assertEquals(0L, rider.goodsBalance)
        // With nothing left, the withdraw button is disabled.
        assertTrue(!goods.binding.btnWd.isEnabled)
    }

    @Test
    fun theGoodsMoneyDetailsFilterByTab() {
        val goods = openGoodsMoney()
        goods.binding.tvCheckDetail.performClick()
        val details = follow(goods, GoodsDetailActivity::class.java).get()
        val page = { i: Int -> details.supportFragmentManager.fragments.filterIsInstance<DetailGoodsMoneyFragment>()
            .firstOrNull { it.arguments?.getInt("index") == i } }
        waitFor("all") { page(0)?.items?.isNotEmpty() == true }
        assertTrue(rows(page(0)!!).any { it.remark == "货款收入" })
        // The third tab holds the withdrawals.
        details.viewBinding.dslTabLayout.getChildAt(2).performClick()
        // seed: one earlier goods-money withdrawal
        waitFor("withdrawals") { page(2)?.items?.isNotEmpty() == true }
        assertEquals(2, details.viewBinding.mainViewPager.currentItem)
        // Every row on the withdrawal page has deal type 1, and no income row slips in.
        assertTrue(rows(page(2)!!).all { it.dealType == 1 })
        assertTrue(rows(page(2)!!).none { it.remark == "货款收入" })
    }
}

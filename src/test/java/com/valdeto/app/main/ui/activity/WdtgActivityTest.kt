/*
 * Drives the bonus screen end to end. It signs in, opens WdtgActivity from the menu and checks the
 * bonus text against the server's rider record. It then fills TxsqActivity's form and checks that
 * the server deducts the amount.
 */
package com.valdeto.app.main.ui.activity

import android.view.View
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.ui.TxsqActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class WdtgActivityTest : AppTest() {

    @Test
    fun theRiderSeesHisBonusAndWithdrawsItToABankCard() {
        val main = signIn().get()
        val rider = server.rider(RIDER_PHONE)
        val bonus = rider.bonus
        main.findViewById<View>(R.id.menuItemWdtgTv).performClick()
        val promotion = follow(main, WdtgActivity::class.java).get()
        // rider.bonus is kept in hundredths, so a stored 12345 must show as "123.45".
        waitFor("the bonus") { promotion.viewBinding.kopxaTv.text.toString() == (bonus / 100.0).toString() }

        promotion.viewBinding.tixianTv.performClick()
        val form = follow(promotion, TxsqActivity::class.java).get()
        form.viewBinding.xmEt.setText("李明")
        form.viewBinding.yhkhEt.setText("6222020202020202")
        form.viewBinding.txjeEt.setText("100")
        form.viewBinding.confirmBtn.performClick()
        waitFor("the request") { form.isFinishing }
        assertEquals("提现申请已提交，等待审核中.", lastToast())
        // Entering "100" removes 10000 from rider.bonus, which is the same hundredths scale as the
        // display above.
        assertEquals(bonus - 10000, rider.bonus)
    }
}

/*
 * Checks, in order, each refusal of the bonus withdrawal form before anything is sent. bonusForm
 * opens the form with the bonus type and a balance in fen. confirm waits out the button's tap
 * guard, taps, and returns the latest toast. Each step fills one more field, so the next check in
 * the form's chain is reached.
 */
package com.valdeto.app.account.ui

import android.content.Intent
import android.os.Looper
import com.valdeto.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class TxsqActivityTest : AppTest() {

    private fun bonusForm(balanceFen: Double) = launch<TxsqActivity>(
        Intent(app, TxsqActivity::class.java)
            .putExtra(TxsqActivity.PARAM_TX_TYPE, TxsqActivity.TYPE_TX_JLJ)
            .putExtra(TxsqActivity.PARAM_MAX_MONERY, balanceFen)
    ).get()

    /** Taps confirm (it ignores taps within a second of the last one) and returns the toast. */
    private fun TxsqActivity.confirm(): String? {
        // 1100 ms passes the one-second guard with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        viewBinding.confirmBtn.performClick()
        return lastToast()
    }

    @Test
    fun aBonusWithdrawalIsRefusedUntilTheFormIsRight() {
        signIn().destroy()
        val bonus = server.rider(RIDER_PHONE).bonus
        // A zero balance is refused before any field is looked at.
        assertEquals("余额不足,无法提现哦", bonusForm(0.0).confirm())

        val form = bonusForm(bonus.toDouble())
        assertEquals("请输入账户姓名", form.confirm())
        form.viewBinding.xmEt.setText("李明")
        form.viewBinding.txjeEt.setText("100")
        // the button stays off until all three fields hold text
        assertFalse(form.viewBinding.confirmBtn.isEnabled)
        assertEquals("请输入银行卡号", form.confirm())
        form.viewBinding.yhkhEt.setText("6222020202020202")
        form.viewBinding.txjeEt.setText("")
        assertEquals("请输入提现金额", form.confirm())
        form.viewBinding.txjeEt.setText("99.99")
        assertEquals("提现金额最低100元哦", form.confirm())
        // The bonus is in fen, so this is the balance in yuan plus one fen; for example, a bonus
        // of 20000 gives 200.01.
        form.viewBinding.txjeEt.setText((bonus / 100.0 + 0.01).toString())
        assertEquals("可提现余额不足", form.confirm())
        // nothing reached the server
        assertFalse(form.isFinishing)
        assertEquals(bonus, server.rider(RIDER_PHONE).bonus)
    }
}

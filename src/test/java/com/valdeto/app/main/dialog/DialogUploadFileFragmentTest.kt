/*
 * Takes a new rider through each step of the checklist dialog on the main screen, checking the
 * status text beside each step. Steps are reached by tapping their rows. The take-order setting
 * opens a child dialog, the deposit row checks the current region, the agreement has a countdown
 * before signing, and the background row opens the permission screen. The agreement step swaps
 * RxJava's computation scheduler for a test clock and restores it even if a check fails.
 */
package com.valdeto.app.main.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.valdeto.app.AppTest
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.main.ui.MainActivity
import com.valdeto.app.ui.BackgroundPermission
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DialogUploadFileFragmentTest : AppTest() {

    /**
     * Polls until the fragment is found under its tag and its dialog is showing; the !! holds
     * because the wait ends only after f was set.
     */
    private fun checklist(main: MainActivity): DialogUploadFileFragment {
        var f: DialogUploadFileFragment? = null
        waitFor("checklist") {
            f = main.supportFragmentManager.findFragmentByTag("dialogUploadFileFragment") as? DialogUploadFileFragment
            f?.dialog?.isShowing == true
        }
        return f!!
    }

    /**
     * Reads a TextView's text by id as a String, for comparison.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theChecklistOfANewRiderLeadsThroughEachStep() {
        val controller = signIn(NEW_RIDER_PHONE)
        val main = controller.get()
        // the update notice over the checklist is let go with a tap outside
        waitFor("update notice") { (main.supportFragmentManager.findFragmentByTag("dialogUpdateFragment") as? DialogFragment)?.dialog?.isShowing == true }
        (main.supportFragmentManager.findFragmentByTag("dialogUpdateFragment") as DialogFragment).dialog!!.cancel()
        val checklist = checklist(main)
        val root = checklist.dialog!!.window!!.decorView
        waitFor("auth status") { root.text(R.id.tv_take_order_setting) == "待设置" }

        // 接单设置: the region dialog, and closing it marks the setting done
        root.findViewById<View>(R.id.tv_take_order_setting).performClick()
        var qysz: DialogFragment? = null
        // The fragment found is kept so that its type can be checked next.
        waitFor("接单设置") { (checklist.childFragmentManager.findFragmentByTag("区域设置") as? DialogFragment).also { qysz = it }?.dialog?.isShowing == true }
        assertTrue(qysz is DialogQyszFragment)
        qysz!!.requireView().findViewById<View>(R.id.close).performClick()
        // Closing the region dialog without changes is enough to mark the setting done.
        waitFor("setting done") { root.text(R.id.tv_take_order_setting) == "已设置" }
        assertEquals("待缴纳", root.text(R.id.tv_deposit))

        // 保证金 where the rider's region is closed
        KtApplication.curRegionCode = "110114"
        root.findViewById<View>(R.id.tv_deposit).performClick()
        waitFor("region notice") { latestDialog().window!!.decorView.hasText("当前城市暂未开通服务，开通后会第一时间联系您！") }
        latestDialog().window!!.decorView.withText("我知道了").performClick()

        // 协议: read for 20 seconds, sign, and the server records it
        val clock = TestScheduler()
        // From here on, every request for the computation scheduler gets the test clock, so it is
        // set before the agreement tap starts its countdown.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            root.findViewById<View>(R.id.tv_protocol).performClick()
            waitFor("agreement") { latestDialog().isShowing && latestDialog().window!!.decorView.findViewById<View>(R.id.tv_confirm) != null }
            val sign = latestDialog().window!!.decorView.findViewById<TextView>(R.id.tv_confirm)
            // Signing stays off until the countdown ends.
            assertFalse(sign.isEnabled)
            clock.advanceTimeBy(20, TimeUnit.SECONDS)
            waitFor("countdown") { sign.isEnabled }
            sign.performClick()
            waitFor("signed") { root.text(R.id.tv_protocol) == "已签署" }
        } finally {
            // The handler is global RxJava state, so it is reset in finally; otherwise later tests
            // would run on the frozen clock.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        // The flag on the server proves that the signature was sent, not just shown.
        assertTrue(server.rider(NEW_RIDER_PHONE).signAgreement)
        assertEquals("签署成功", lastToast())

        // 后台权限
        root.findViewById<View>(R.id.tv_bg_st).performClick()
        // The background row counts as done once the permission screen is started.
        follow(main, BackgroundPermission::class.java)
        controller.destroy()
    }
}

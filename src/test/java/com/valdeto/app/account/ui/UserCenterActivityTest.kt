/*
 * Opens the user centre the way a rider does, from the main screen's drawer, and checks what it
 * shows for two seeded riders. For the established rider, the summary and three entry points are
 * checked. A new rider with neither authentication nor deposit must see the centre close at once.
 */
package com.valdeto.app.account.ui

import android.view.View
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.main.ui.activity.FwzxActivity
import com.valdeto.app.system.ui.activity.MessageCenterhActivity
import com.valdeto.app.system.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class UserCenterActivityTest : AppTest() {

    private fun openCentre(phone: String): UserCenterActivity {
        val main = signIn(phone)
        main.get().findViewById<View>(R.id.menuItemGrzxTv).performClick()
        val centre = follow(main.get(), UserCenterActivity::class.java).get()
        // The main screen is destroyed once the centre is reached, so only the centre stays alive
        // for the checks.
        main.destroy()
        return centre
    }

    @Test
    fun theRiderCentreSumsUpTheRiderAndOpensItsEntries() {
        val centre = openCentre(RIDER_PHONE)
        val b = centre.viewBinding
        // seed: six deliveries, two of them today
        waitFor("the summary") {
            b.textView4.text.toString() == "李骑手" && b.userCenterJrcdTv.text.toString() == "2" && b.userCenterDdzsTv.text.toString() == "6"
        }
        assertEquals(View.VISIBLE, b.isShiminTv.visibility)
        // Each pair holds a view to tap and the screen it should start.
        for ((entry, screen) in listOf(R.id.fwzxTv to FwzxActivity::class.java,
                R.id.mainAlertIv to MessageCenterhActivity::class.java, R.id.settingIv to SettingActivity::class.java)) {
            centre.findViewById<View>(entry).performClick()
            // nextStartedActivity removes the intent it returns, so each pass checks the start
            // that its own tap produced.
            assertEquals(screen.name, shadowOf(centre).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun aRiderNeitherAuthenticatedNorWithDepositCannotStay() {
        // Checked right after the centre is reached: the screen must already be finishing.
        assertTrue(openCentre(NEW_RIDER_PHONE).isFinishing)
    }
}

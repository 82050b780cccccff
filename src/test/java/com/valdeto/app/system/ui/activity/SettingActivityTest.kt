/*
 * Tests the settings screen, its permission page and the update check. opens clicks a view and
 * returns the class of the activity that the click started. openSettings reaches settings from the
 * main screen through the user centre. waitForStarted polls the started-activity queue for one
 * action, and updateDialog polls until the update fragment with a tag has its view. The update
 * tests rely on the test server's apkVersion, and one of them lowers it and restores it
 * afterwards.
 */
package com.valdeto.app.system.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.isLogin
import com.valdeto.app.account.ui.BcwxhActivity
import com.valdeto.app.account.ui.UserCenterActivity
import com.valdeto.app.account.ui.UserProfileActivity
import com.valdeto.app.account.ui.VerfyMsgCodeActivity
import com.valdeto.app.account.ui.XieyiActivity
import com.valdeto.app.main.dialog.DialogUpdateAppFragment
import com.valdeto.app.ui.BackgroundPermission
import com.evdafen.network.download.StorageUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingActivityTest : AppTest() {

    private fun clearStarted() = shadowOf(app).clearNextStartedActivities()

    /** The class of the activity [v]'s click starts. */
    private fun opens(v: View): String? {
        clearStarted()
        v.performClick()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    /**
     * Follows the user's path main → user centre → settings, then closes the main screen.
     */
    private fun openSettings(): SettingActivity {
        val main = signIn()
        clearStarted()
        main.get().findViewById<View>(R.id.menuItemGrzxTv).performClick()
        val center = follow(main.get(), UserCenterActivity::class.java).get()
        center.findViewById<View>(R.id.settingIv).performClick()
        val settings = follow(center, SettingActivity::class.java).get()
        main.destroy()
        return settings
    }

    /**
     * Pops started intents and skips those with other actions. When the queue is empty, the loop
     * breaks and waitFor polls again; found is kept across polls.
     */
    private fun waitForStarted(action: String): Intent {
        var found: Intent? = null
        waitFor(action) {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.action == action) found = next
            }
            found != null
        }
        return found!!
    }

    /**
     * Polls until the fragment is attached and has a view, so callers can look up views in it. A
     * fragment under the tag of another type counts as absent.
     */
    private fun updateDialog(a: FragmentActivity, tag: String): DialogUpdateAppFragment {
        var f: DialogUpdateAppFragment? = null
        waitFor("update dialog") {
            f = a.supportFragmentManager.findFragmentByTag(tag) as? DialogUpdateAppFragment
            f?.view != null
        }
        return f!!
    }

    @Test
    fun settingsEntriesOpenTheirScreensAndLogoutSignsOut() {
        val s = openSettings()
        assertEquals("V1.4.5", s.findViewById<TextView>(R.id.versionTv).text.toString())
        assertEquals(UserProfileActivity::class.java.name, opens(s.findViewById(R.id.grxxTv)))
        assertEquals(VerfyMsgCodeActivity::class.java.name, opens(s.findViewById(R.id.setPaswdTv)))
        assertEquals(JiedanSettingActivity::class.java.name, opens(s.findViewById(R.id.jdszTv)))
        assertEquals(JjlxrSettingActivity::class.java.name, opens(s.findViewById(R.id.jjlxrTv)))
        assertEquals(BcwxhActivity::class.java.name, opens(s.findViewById(R.id.bcwxhTv)))
        assertEquals(XieyiActivity::class.java.name, opens(s.findViewById(R.id.xieyiTv)))
        assertEquals(SettingPermissionActivity::class.java.name, opens(s.findViewById(R.id.tv_backgroun_permission)))

        // Logout asks for confirmation first. Idling the main looper runs the sign-out that the
        // confirm posts.
        s.findViewById<View>(R.id.logOutTv).performClick()
        latestDialog().window!!.decorView.withText("退出").performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(isLogin())
    }

    @Test
    fun aNewerVersionIsOfferedAtTheMainScreenAndInSettingsAndItsApkGoesToTheInstaller() {
        val main = signIn()
        val atMain = updateDialog(main.get(), "dialogUpdateFragment")
        // The offered version shown is the server's, 1.4.2.
        assertEquals("1.4.2", atMain.requireView().findViewById<TextView>(R.id.versionTv).text.toString())
        main.destroy()

        val s = launch<SettingActivity>().get()
        s.findViewById<View>(R.id.checkVersion).performClick()
        val dialog = updateDialog(s, "检测更新").requireView()
        clearStarted()
        // Confirming starts the download, and the downloading panel shows at once.
        dialog.findViewById<View>(R.id.confirmBtn).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.downloadingCon).visibility)
        val install = waitForStarted(Intent.ACTION_VIEW)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer intent's data ends in the APK's file name, which lives in the custom
        // external cache directory. A non-empty file means the download was written.
        val apk = File(StorageUtils.getExternalCacheCustomDirectory(s), install.data!!.lastPathSegment!!)
        assertTrue(apk.length() > 0)
        assertEquals("重新下载", dialog.findViewById<TextView>(R.id.confirmBtn).text.toString())
    }

    @Test
    fun whenTheAppIsCurrentTheMainScreenOffersNothingAndSettingsSaysSo() {
        val latest = server.state().apkVersion["apkVersionNo"]
        // With the server's version number lowered to 41, the app counts itself current. The
        // finally block puts the old value back for the other tests.
        server.state().apkVersion["apkVersionNo"] = 41
        try {
            val main = signIn()
            val s = launch<SettingActivity>().get()
            s.findViewById<View>(R.id.checkVersion).performClick()
            waitFor("told current") { lastToast() == "已经是最新版本哦" }
            assertEquals(null, main.get().supportFragmentManager.findFragmentByTag("dialogUpdateFragment"))
        } finally {
            server.state().apkVersion["apkVersionNo"] = latest
        }
    }

    @Test
    fun permissionSettingsShowEachStateAndOpenTheSystemPages() {
        signIn().destroy()
        val controller = launch<SettingPermissionActivity>()
        val p = controller.get()
        fun label(id: Int) = p.findViewById<TextView>(id).text.toString()
        assertEquals("未开启", label(R.id.setting3Tv))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Pausing and resuming makes the page read the permission states again, so granting the
        // camera turns its label to on.
        controller.pause().resume()
        assertEquals("已开启", label(R.id.setting3Tv))
        assertEquals("未开启", label(R.id.setting4Tv))

        clearStarted()
        p.findViewById<View>(R.id.storageRl).performClick()
        // Each click starts one activity, so each nextStartedActivity here reads the start of the
        // click just before it.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        p.findViewById<View>(R.id.notifyRl).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)

        p.findViewById<View>(R.id.bgRl).performClick()
        val bgController = follow(p, BackgroundPermission::class.java)
        val bg = bgController.get()
        assertEquals(View.VISIBLE, bg.findViewById<View>(R.id.tv_permission_step).visibility)
        bg.findViewById<View>(R.id.tv_bg_permission).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        bg.findViewById<View>(R.id.tv_battery_permission).performClick()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(app).nextStartedActivity.action)
        val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Once the power manager reports the app as ignoring battery optimisations, the resumed
        // page shows the enabled label.
        shadowOf(power).setIgnoringBatteryOptimizations(app.packageName, true)
        bgController.pause().resume()
        assertEquals(View.VISIBLE, bg.findViewById<View>(R.id.tv_battery_permission_enable).visibility)
    }
}

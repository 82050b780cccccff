/*
 * Opens the service centre from the main screen's menu as a rider who has a referrer, and checks
 * the referrer card, copying the wchatTv value to the clipboard, the support dial and the two help
 * pages. Each tap is checked through the toast, the clipboard or the activity the app started.
 */
package com.valdeto.app.main.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.account.ui.XieyiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FwzxActivityTest : AppTest() {

    @Test
    fun theServiceCentreShowsTheReferrerAndOpensSupportAndHelp() {
        // 王强 was referred by 李明
        val main = signIn("13700137000").get()
        main.findViewById<View>(R.id.menuItemFwzxTv).performClick()
        val centre = follow(main, FwzxActivity::class.java).get()
        val b = centre.viewBinding
        // The card stays hidden until the referrer has loaded.
        waitFor("the referrer") { b.tjrLin.visibility == View.VISIBLE }
        assertEquals("李明", b.nameTv.text.toString())
        assertEquals(RIDER_PHONE, b.telTv.text.toString())
        assertEquals("liming_rider", b.wchatTv.text.toString())

        b.clipTv.performClick()
        assertEquals("已复制到粘贴板", lastToast())
        // The copy is checked in the system clipboard itself, not only by the toast.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("liming_rider", clip.getItemAt(0).text.toString())

        b.lxkfTv.performClick()
        val dial = shadowOf(centre).nextStartedActivity
        // ACTION_DIAL only fills in the dialer with the number; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13000000000", dial.data.toString())
        b.xswtTv.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(centre).nextStartedActivity.component?.className)
        b.aqxzTv.performClick()
        // follow fails unless the app started XieyiActivity.
        follow(centre, XieyiActivity::class.java)
    }
}

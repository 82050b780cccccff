/*
 * Takes a signed-in rider from the main drawer through the user centre to the share screen, opens
 * its rider tab and checks the poster it generates. The QR code drawn on the poster dialog is read
 * back from its bitmap with ZXing, and its link is compared before and after the screen is
 * recreated. Sharing goes through the WeChat stub installed at the start, whose recorded scenes
 * show each target in order.
 */
package com.valdeto.app.account.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.google.zxing.qrcode.QRCodeReader
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.ui.fragment.ShareTjqsFragment
import com.valdeto.app.main.dialog.DialogShareFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import stubs.wechat.WeChat

// drawn and encoded as on a device, so the poster's thumbnail stays within WeChat's 64 KB
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareActivityTest : AppTest() {

    @Test
    fun aRiderInvitesRidersWithAPosterAndSharesItToWeChat() {
        // Installed before any screen opens, so the share calls made later land in this stub.
        val wechat = WeChat.install(app)
        val main = signIn().get()
        main.findViewById<View>(R.id.menuItemGrzxTv).performClick()
        val centre = follow(main, UserCenterActivity::class.java).get()
        centre.findViewById<View>(R.id.meYqhyTv).performClick()
        val shareScreen = follow(centre, ShareActivity::class.java)
        val share = shareScreen.get()
        // Three pages are expected, with the rider tab at index 1, which the wait below checks
        // after the tap.
        assertEquals(3, share.viewBinding.mainViewPager.adapter!!.count)
        share.viewBinding.mainMagicIndicator.withText("推荐骑手").performClick()
        waitFor("the rider tab") { share.viewBinding.mainViewPager.currentItem == 1 }
        var riders = share.supportFragmentManager.fragments.filterIsInstance<ShareTjqsFragment>().single()

        riders.viewBinding.schbTv.performClick()
        // A local function that reads riders each time it runs, so after the reassignment below it
        // looks inside the recreated fragment.
        fun posterLink(): String {
            // Waits for the dialog's view and not just the fragment, since the QR image lives in
            // that view.
            waitFor("the poster") { riders.childFragmentManager.fragments.any { it is DialogShareFragment && it.view != null } }
            val poster = riders.childFragmentManager.fragments.filterIsInstance<DialogShareFragment>().single()
            val qr = ((poster.requireView().findViewById<ImageView>(R.id.qrcodeIv).drawable) as BitmapDrawable).bitmap
            // Copies the bitmap into ARGB ints row by row, with a stride of one width, which is
            // the layout RGBLuminanceSource takes.
            val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
            // decode throws if no QR code is found, so a blank or cropped image fails the test
            // here.
            return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        }
        assertEquals("https://pro.app.example/zhuce/qishou/index.html?pid=M10001", posterLink())

        // WeChat takes the poster to a friend, then to Moments
        riders.viewBinding.shareWcx.performClick()
        // A send counts as done once the stub's answering activity is finishing; answer() can be
        // null until the stub has a request, which the safe call and the == true cover.
        waitFor("the send to a friend") { wechat.answer()?.isFinishing == true }
        riders.viewBinding.sharePyqTv.performClick()
        waitFor("the send to Moments") { wechat.answer()?.isFinishing == true }
        // The order of the list shows that the friend share came before the Moments share.
        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline), wechat.scenes)
        // turned with the poster open, the screen shows the same poster again
        shareScreen.recreate()
        // The old fragment went away with the recreated activity, so the rider fragment is looked
        // up again from the new one.
        riders = shareScreen.get().supportFragmentManager.fragments.filterIsInstance<ShareTjqsFragment>().single()
        assertEquals("https://pro.app.example/zhuce/qishou/index.html?pid=M10001", posterLink())
    }
}

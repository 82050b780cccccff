package com.valdeto.app.account.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.ui.fragment.ShareTjqsFragment
import com.valdeto.app.main.dialog.DialogShareFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class ShareActivityTest : AppTest() {

    /** What the WeChat SDK logged of the sends it was handed. */
    private fun sends() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").count { it.msg.startsWith("sendReq") }

    @Test
    fun aRiderInvitesRidersWithAPosterAndSharesItToWeChat() {
        val main = signIn().get()
        main.findViewById<View>(R.id.menuItemGrzxTv).performClick()
        val centre = follow(main, UserCenterActivity::class.java).get()
        centre.findViewById<View>(R.id.meYqhyTv).performClick()
        val share = follow(centre, ShareActivity::class.java).get()
        assertEquals(3, share.viewBinding.mainViewPager.adapter!!.count)
        share.viewBinding.mainMagicIndicator.withText("推荐骑手").performClick()
        waitFor("the rider tab") { share.viewBinding.mainViewPager.currentItem == 1 }
        val riders = share.supportFragmentManager.fragments.filterIsInstance<ShareTjqsFragment>().single()

        riders.viewBinding.schbTv.performClick()
        waitFor("the poster") { riders.childFragmentManager.fragments.any { it is DialogShareFragment && it.view != null } }
        val poster = riders.childFragmentManager.fragments.filterIsInstance<DialogShareFragment>().single()
        val qr = ((poster.requireView().findViewById<ImageView>(R.id.qrcodeIv).drawable) as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals("https://pro.app.example/zhuce/qishou/index.html?pid=M10001", text)

        // Robolectric has no WeChat installed: the SDK refuses the built request at its signature check
        val before = sends()
        riders.viewBinding.shareWcx.performClick()
        waitFor("the send to a friend") { sends() == before + 1 }
        riders.viewBinding.sharePyqTv.performClick()
        waitFor("the send to Moments") { sends() == before + 2 }
    }
}

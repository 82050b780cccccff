/*
 * Builds a personal registration share link from the current user's memberId and offers it through
 * four buttons. Two send a rendered QR card image to WeChat chat or timeline, one opens
 * DialogShareFragment with the link, and one opens the rules page in WebActivity. The card bitmap
 * is built on the main thread inside the click listener, and only the WeChat request is sent from
 * a worker thread.
 */
package com.valdeto.app.account.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.valdeto.app.R
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.databinding.FragmentShareIndivBinding
import com.valdeto.app.main.data.WebUrlParams
import com.valdeto.app.main.dialog.DialogShareFragment
import com.valdeto.app.util.getBitmapByView
import com.valdeto.app.util.Util
import com.valdeto.app.util.ZXingUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.nio.ByteBuffer
import kotlin.concurrent.thread

class ShareIndivFragment: BaseBindingFragment<FragmentShareIndivBinding>() {
    companion object{
        val newInstance:ShareIndivFragment
        get() = ShareIndivFragment()
    }

    lateinit var viewModel: AccountViewModel


    override fun initData() {
        initView()
    }

    private fun initView() {
        val info = getUserInfo()
        // If getUserInfo returns null, the string template writes the text null as the pid value.
        val url = "https://app.example/zhuce/geren/index.html?pid=${info?.memberId}"
        viewBinding.shareWcx.setOnClickListener {
            val bitmap = getShareBitmap(url)
            thread(start = true) {
                // Type 0 selects the chat scene in share; sharePyqTv passes 1, which selects the
                // timeline.
                share(bitmap, 0)
            }
        }
        viewBinding.sharePyqTv.setOnClickListener {
            val bitmap = getShareBitmap(url)
            thread(start = true) {
                share(bitmap, 1)
            }
        }
        viewBinding.schbTv.setOnClickListener {
            val dialog = DialogShareFragment("${url}", 2)
            dialog.show(childFragmentManager, "DialogShareFragment")
        }

        viewBinding.roleTv.setOnClickListener {
            val act = lifecycleActivity ?: return@setOnClickListener
            WebActivity.launch(act,XieyiData(WebUrlParams.URL_JLJSM.desc, WebUrlParams.URL_JLJSM.url))
        }
    }

    private fun share(bitmap: Bitmap,type:Int) {
        val api = WXAPIFactory.createWXAPI(lifecycleActivity, "YOUR_WECHAT_APP_ID",true);
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val thumbBmp = Bitmap.createScaledBitmap(bitmap,150,150,true)
        // Both the image object and the 150 by 150 thumbnail are created from this bitmap before
        // it is recycled.
        bitmap.recycle()
        val i = thumbBmp.byteCount
        val buffer = ByteBuffer.allocate(i)
        thumbBmp.copyPixelsToBuffer(buffer)
        msg.thumbData = Util.bmpToByteArray(thumbBmp,true)
        val req = SendMessageToWX.Req()
        // The timestamp suffix gives each request its own transaction id; two shares in the same
        // millisecond would get the same id.
        req.transaction = "img-${System.currentTimeMillis()}"
        req.message = msg
        // Any type other than 0 falls through to the timeline scene.
        if(type == 0){
            req.scene = SendMessageToWX.Req.WXSceneSession
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        api.sendReq(req)
    }

    private fun getShareBitmap(url: String): Bitmap {
        // A 400 by 400 pixel QR code encoding the share link, which is placed into qrcodeIv below.
        val qrcodeBitmap = ZXingUtils.createQRImage(url, 400, 400)

        // The view is inflated with no parent and never attached; it exists only to produce the
        // bitmap returned by getBitmapByView at the end.
        val view = View.inflate(lifecycleActivity, R.layout.dialog_share, null)
        val cjCon = view.findViewById<LinearLayout>(R.id.cjCon)
        val logoIv = view.findViewById<ImageView>(R.id.logoIv)
        val tipTv = view.findViewById<TextView>(R.id.tipTv)
        val tipTitleTv = view.findViewById<TextView>(R.id.tipTitleTv)

        cjCon.setBackgroundResource(R.drawable.shape_inpussxxsxah)
        logoIv.setImageResource(R.mipmap.icon_bcxc)
        tipTv.text = "注册个人版小程序"
        tipTv.setTextColor(Color.parseColor("#22C9C2"))
        tipTitleTv.text = "上门服务，急速送达\n注册送大额优惠券"
        tipTitleTv.setTextColor(Color.parseColor("#333333"))
        val imageView = view.findViewById<ImageView>(R.id.qrcodeIv)

        imageView.setImageBitmap(qrcodeBitmap)
        val shareContainer = view.findViewById<LinearLayout>(R.id.shareContainer)
        // Only the shareContainer subtree is converted, so any views outside it in dialog_share
        // are left out of the shared image.
        return shareContainer.getBitmapByView()
    }
}

/*
 * Same flow as the rider referral screen, but for the merchant signup link under zhuce/shangjia,
 * and DialogShareFragment gets mode 1. Both WeChat buttons render a QR code of the link into an
 * offscreen dialog_share layout that is restyled for merchants: a different background, a
 * different logo, and new tip texts and colors. The result becomes a bitmap on the click's thread,
 * and share then sends it to WeChat on a new thread. The rules-page button opens URL_JLJSM, as the
 * rider screen does.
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
import com.valdeto.app.databinding.FragmentShareTjsjBinding
import com.valdeto.app.main.data.WebUrlParams
import com.valdeto.app.main.dialog.DialogShareFragment
import com.valdeto.app.util.Util
import com.valdeto.app.util.ZXingUtils
import com.valdeto.app.util.getBitmapByView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.nio.ByteBuffer

class ShareTjsjFragment : BaseBindingFragment<FragmentShareTjsjBinding>() {

    companion object {
        /**
         * Each read of this getter builds a new fragment; no instance is cached.
         */
        val newInstance:ShareTjsjFragment
            get() {
                return ShareTjsjFragment()
            }

    }
    lateinit var viewModel: AccountViewModel
    override fun initData() {
        initView()
    }



    private fun initView(){
        val userInfo= getUserInfo()
        val pid = userInfo?.memberId
        // pid is concatenated as is, so a missing user or memberId yields pid=null in the link.
        val url = "https://pro.app.example/zhuce/shangjia/index.html?pid=" + pid

        viewBinding.shareWcx.setOnClickListener {
            // Rendering has to happen here because it inflates and lays out views, and only the
            // finished bitmap goes to the background thread. A null bitmap skips sharing.
            val bitmap = getShareBitmap(url)
            bitmap?.let {
                Thread{
                share(it,0)
                }.start()
            }
        }
        viewBinding.sharePyqTv.setOnClickListener {
            val bitmap = getShareBitmap(url)
            bitmap?.let {
                Thread{
                share(it,1)
                }.start()
            }
        }

        viewBinding.schbTv.setOnClickListener{
            val dialog = DialogShareFragment(url,1)

            dialog.show(childFragmentManager,"上传证件照")
        }

        viewBinding.roleTv.setOnClickListener {
            // Nothing happens when lifecycleActivity is null.
            val activity = lifecycleActivity ?: return@setOnClickListener
            WebActivity.launch(activity, XieyiData(WebUrlParams.URL_JLJSM.desc, WebUrlParams.URL_JLJSM.url))
        }

    }

    /**
     * type 0 targets a single chat (WXSceneSession), and every other value targets the timeline
     * (WXSceneTimeline), so 1 and 5 behave the same.
     */
    private fun share(bitmap: Bitmap,type:Int){
        val api = WXAPIFactory.createWXAPI(lifecycleActivity, "YOUR_WECHAT_APP_ID", true)

        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        // The source bitmap is recycled right after the scaled copy is made; later steps use only
        // thumbBmp.
        bitmap.recycle()
        val byteArray = thumbBmp.byteCount
        val buffer : ByteBuffer = ByteBuffer.allocate(byteArray)
        thumbBmp.copyPixelsToBuffer(buffer)
        val bytes = Util.bmpToByteArray(thumbBmp, true)
        msg.thumbData = bytes

        //构造一个Req
        val req = SendMessageToWX.Req()
        // The transaction just needs to be unique per request: img- followed by the millisecond
        // clock.
        req.transaction = "img-" + System.currentTimeMillis()
        req.message = msg
        if (type==0){
            req.scene = SendMessageToWX.Req.WXSceneSession
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        //调用api接口，发送数据到微信
        api.sendReq(req)


    }


    /**
     * Inflates dialog_share without a parent so it is never displayed, and overrides its
     * merchant-specific parts. It then places a 400×400 QR code of url and returns getBitmapByView
     * of shareContainer.
     */
    private fun getShareBitmap(url:String): Bitmap? {

        val qrcodeBitmap = ZXingUtils.createQRImage(url, 400, 400)

        val view = View.inflate(lifecycleActivity, R.layout.dialog_share, null)

        val cjCon = view.findViewById<LinearLayout>(R.id.cjCon)
        val logoIv = view.findViewById<ImageView>(R.id.logoIv)
        val tipTv = view.findViewById<TextView>(R.id.tipTv)
        val tipTitleTv = view.findViewById<TextView>(R.id.tipTitleTv)

        // Every restyling step must run before getBitmapByView below, because the bitmap captures
        // the views as they are at that moment. The tip reads "register as a merchant" in teal
        // #22C9C2, and the title is a two-line pitch in #333333.
        cjCon.setBackgroundResource(R.drawable.shape_inpussxxsxah)
        logoIv.setImageResource(R.mipmap.icon_bcxc)
        tipTv.text = "注册成为商家"
        tipTv.setTextColor(Color.parseColor("#22C9C2"))
        tipTitleTv.text = "上门服务，急速送达\n" +
                "注册送大额优惠券"
        tipTitleTv.setTextColor(Color.parseColor("#333333"))

        val iv = view.findViewById<ImageView>(R.id.qrcodeIv)

        iv.setImageBitmap(qrcodeBitmap)

        val container = view.findViewById<LinearLayout>(R.id.shareContainer)

        val bitmap = container.getBitmapByView()

        return bitmap
    }


}

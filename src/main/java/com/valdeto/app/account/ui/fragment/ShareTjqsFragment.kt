/*
 * Builds a referral link from the signed-in user's memberId and lets the user spread it in several
 * ways. Both share buttons draw a QR code of the link into a copy of the dialog_share layout that
 * is never shown, turn it into a bitmap on the click's thread, and pass it to share on a new
 * thread. share sends the bitmap to WeChat as an image message with a 150×150 thumbnail. A third
 * button opens DialogShareFragment with the same link and mode 0, and the last one opens the
 * URL_JLJSM web page.
 */
package com.valdeto.app.account.ui.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.valdeto.app.R
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.databinding.FragmentShareTjqsBinding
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

class ShareTjqsFragment : BaseBindingFragment<FragmentShareTjqsBinding>() {

    companion object {
        /**
         * A getter rather than a stored value, so each read of newInstance creates a new fragment.
         */
        val newInstance:ShareTjqsFragment
            get() {
                return ShareTjqsFragment()
            }

    }
    lateinit var viewModel: AccountViewModel
    override fun initData() {
         initView()
    }


    private fun initView(){

        val userInfo= getUserInfo()
        val pid = userInfo?.memberId
        // If getUserInfo gives null or has no memberId, string concatenation writes the text null
        // after pid=.
        val url = "https://pro.app.example/zhuce/qishou/index.html?pid=" + pid

        viewBinding.shareWcx.setOnClickListener {
            // The bitmap is built here because it inflates and renders views; only the WeChat send
            // runs on the worker thread. If getShareBitmap returns null, nothing is shared.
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
            val dialog = DialogShareFragment(url,0)

            dialog.show(childFragmentManager,"上传证件照")
        }

        viewBinding.roleTv.setOnClickListener {
            // When lifecycleActivity is null, the click does nothing.
            val activity = lifecycleActivity ?: return@setOnClickListener
            WebActivity.launch(activity, XieyiData(WebUrlParams.URL_JLJSM.desc, WebUrlParams.URL_JLJSM.url))

        }

    }

    /**
     * type picks the destination: 0 sends to a WeChat chat (WXSceneSession), and any other value,
     * such as 1, sends to the timeline (WXSceneTimeline).
     */
    private fun share(bitmap: Bitmap,type:Int){
        val api = WXAPIFactory.createWXAPI(lifecycleActivity, "YOUR_WECHAT_APP_ID", true)

        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        // The full-size bitmap is recycled once the thumbnail exists, so nothing after this line
        // may read from it.
        bitmap.recycle()
        val byteArray = thumbBmp.byteCount
        val buffer : ByteBuffer = ByteBuffer.allocate(byteArray)
        thumbBmp.copyPixelsToBuffer(buffer)
        val bytes = Util.bmpToByteArray(thumbBmp, true)
        msg.thumbData = bytes

        //构造一个Req
        val req = SendMessageToWX.Req()
        // The transaction only has to tell requests apart; it is img- plus the current time in
        // milliseconds.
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
     * Inflates dialog_share with no parent and sets a 400×400 QR code of url into qrcodeIv. It
     * then returns whatever getBitmapByView makes of shareContainer.
     */
    private fun getShareBitmap(url:String): Bitmap? {

        val qrcodeBitmap = ZXingUtils.createQRImage(url, 400, 400)

        val view = View.inflate(lifecycleActivity, R.layout.dialog_share, null)

        val iv = view.findViewById<ImageView>(R.id.qrcodeIv)

        iv.setImageBitmap(qrcodeBitmap)

        val container = view.findViewById<LinearLayout>(R.id.shareContainer)

        val bitmap = container.getBitmapByView()

        return bitmap
    }


}

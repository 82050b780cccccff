/*
 * Shows a centered dialog holding a promotional poster with a QR code for url, and saves the
 * poster to the gallery. url and type are kept in the fragment arguments, so they survive the
 * fragment being recreated through the no-argument constructor. Both are read lazily the first
 * time initView uses them.
 */
package com.valdeto.app.main.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ImageUtils
import com.valdeto.app.R
import com.valdeto.app.arch.ui.SafeDialogFragment
import com.valdeto.app.databinding.DialogShareBinding
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.util.ZXingUtils
import com.valdeto.app.util.getBitmapByView

/**
 * 推广海报：url 的二维码放在海报上，可保存到相册。
 * type 0 推荐骑手，1 推荐商家，2 推荐个人版小程序。
 */
class DialogShareFragment() : SafeDialogFragment() {

    /**
     * Only this constructor fills the arguments; if the fragment is made through the empty
     * constructor without arguments, the first read of url or type throws from requireArguments.
     */
    constructor(url: String, type: Int) : this() {
        arguments = bundleOf("url" to url, "type" to type)
    }

    val url by lazy { requireArguments().getString("url", "") }
    val type by lazy { requireArguments().getInt("type") }

    private lateinit var viewBinding: DialogShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ?. calls do nothing when there is no dialog window. The transparent background
        // leaves only the layout's own drawing visible around the content.
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewBinding = DialogShareBinding.inflate(inflater)
        initView()
        return viewBinding.root
    }

    private fun initView() {
        with(viewBinding) {
            // Merchant and personal posters use the same restyle as the share images.
            if (type == 1 || type == 2) {
                cjCon.setBackgroundResource(R.drawable.shape_inpussxxsxah)
                logoIv.setImageResource(R.mipmap.icon_bcxc)
                tipTv.text = if (type == 1) "注册成为商家" else "注册个人版小程序"
                tipTv.setTextColor(Color.parseColor("#22C9C2"))
                tipTitleTv.text = "上门服务，急速送达\n注册送大额优惠券"
                tipTitleTv.setTextColor(Color.parseColor("#333333"))
            }
            // ZXingUtils returns null for an empty url, which leaves the image empty; 400x400 is
            // the bitmap size in pixels.
            qrcodeIv.setImageBitmap(ZXingUtils.createQRImage(url, 400, 400))
            closeIv.setOnClickListener { dismiss() }
            saveGalleryTv.setOnClickListener {
                // The poster container is drawn into a bitmap and saved as JPEG; a null file from
                // save2Album means the save failed.
                val file = ImageUtils.save2Album(shareContainer.getBitmapByView(), Bitmap.CompressFormat.JPEG)
                ToastUtil.toast(if (file != null) "已保存到相册" else "保存失败")
            }
        }
    }
}

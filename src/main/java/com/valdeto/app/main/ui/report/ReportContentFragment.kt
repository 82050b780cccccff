/*
 * Lets the user describe a problem with text and up to three uploaded pictures, then submits it as
 * an error report. Adding a picture runs from a bottom list, through a camera or storage
 * permission request, to a camera or gallery launcher, then an upload through the shared view
 * model. Each successful upload stores the returned name in picMap and adds a thumbnail. The
 * report button asks for confirmation, then sends the text and the joined picture names. The
 * permission requesters are built in onAttach and the result launchers at construction, so both
 * exist before any click.
 */
package com.valdeto.app.main.ui.report

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.arch.ext.disposeLifecycle
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.databinding.FragmentReportContentBinding
import com.valdeto.app.databinding.LayoutReportImageBinding
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.util.showConfirm
import java.io.File
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class ReportContentFragment : BaseBindingFragment<FragmentReportContentBinding>() {
    // Shared with the host activity's view model store
    val vm by viewModels<ReportViewModel>({ requireActivity() })
    /**
     * requireArguments throws when the fragment has no arguments, and the cast throws when "item"
     * is not a DictSimpleItemBean.
     */
    val itemData by lazy { requireArguments().get("item") as DictSimpleItemBean }
    lateinit var cameraRequester: PermissionsRequester
    lateinit var storageRequester: PermissionsRequester
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each request's lambda runs only once the permission is granted, so the camera or gallery
        // opens only after that.
        cameraRequester = constructPermissionsRequest(Manifest.permission.CAMERA) { takePic() }
        storageRequester =
            constructPermissionsRequest(Manifest.permission.READ_EXTERNAL_STORAGE) { getPic() }
    }

    /**
     * Holds the temp file the camera writes to, from takePic until the TakePicture result arrives.
     */
    private var lastPicFile: File? = null
    private val mGetPictureFromGallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val file = UriUtils.uri2File(uri)
        // uploadPic returns early on a null file, so no upload or thumbnail happens when no file
        // is obtained.
        uploadPic(file)
    }

    private fun uploadPic(file1: File?) {
        if (file1 == null) return
        showLoading("图片上传中，请稍后...")
        vm.uploadPic(file1).doOnSubscribe {
            showLoading()
        }.subscribe({ s ->
            if (s.second.isSuccessful) {
                addPic(s.first, file1)
            } else {
                ToastUtils.showShort("上传失败")
            }
        }, {
            // Only the error and completion callbacks dismiss the loading dialog, so a failed
            // response still relies on completion.
            dismissLoading()
            ToastUtils.showShort("上传失败")
        }, {
            dismissLoading()
        }).disposeLifecycle(viewLifecycleOwner)
    }

    /**
     * Insertion order fixes the order of the names joined at report time. A repeated name replaces
     * the file but still adds another thumbnail.
     */
    private val picMap = LinkedHashMap<String, File>()
    private fun addPic(fileName: String, file: File) {
        picMap[fileName] = file
        val list = viewBinding.picList
        val b = LayoutReportImageBinding.inflate(layoutInflater, list, false)
        // Inserting at index 0 keeps the add button as the last child, which upBtnState's child
        // count depends on.
        list.addView(b.root, 0)
        Glide.with(this).load(file).centerCrop().into(b.image)
        b.remove.setOnClickListener {
            list.removeView(b.root)
            picMap.remove(fileName)
            viewBinding.ivAddPic.isVisible = picMap.size < 3
            upBtnState()
        }
        // With three pictures the add button hides, so no more can be chosen until one is removed.
        viewBinding.ivAddPic.isVisible = picMap.size < 3
        upBtnState()
    }

    private fun upBtnState() {
        val btn = viewBinding.btnReport
        // picList's last child is the add button, so two children mean at least one picture.
        // It runs after a picture is added or removed or the text changes.
        val perFilled =
            (viewBinding.picList.childCount >= 2) || viewBinding.editText.editableText.isNotEmpty()
        btn.isEnabled = perFilled
    }


    private val mGetTakePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { b ->
            if (b) {
                uploadPic(lastPicFile)
            } else {
                lastPicFile = null
                ToastUtils.showShort("拍摄失败")
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.editText.hint =
            "请描述您遇到的${if (itemData.title.contains("事故")) "事故" else "问题"}..."
        // Starts disabled; upBtnState enables it once there is text or at least one picture.
        viewBinding.btnReport.isEnabled = false
        viewBinding.editText.doAfterTextChanged {
            upBtnState()
        }
        viewBinding.ivAddPic.setOnClickListener {
            selectPic()
        }
        viewBinding.btnReport.setOnClickListener {
            requireActivity().showConfirm(
                "",
                "订单上报异常后，订单时间将会暂停，后续解决完异常可恢复配送",
                null,
                "确认上报",
                {
                    reportError()
                },
            )
        }
    }

    private fun reportError() {
        vm.reportErrorImage(
            itemData.id, itemData.title, viewBinding.editText.editableText.toString(),
            picMap.keys.joinToString("|")
        ).subscribe({
            if (it.isOk && it.data != null) {
                Messenger.sendCode(3, OrderParamStatus.YQH.value)
                ToastUtils.showShort("提交成功")
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                ToastUtils.showShort("提交失败,请检查订单状态")
            }
        }, {
            ToastUtils.showShort("网络错误, 提交失败")
        }).disposeLifecycle(viewLifecycleOwner)

    }

    override fun initData() {
    }

    fun takePic() {
        // The file goes in the app cache dir with a timestamp prefix; createTempFile adds its own
        // random part to keep the name unique.
        val file = File.createTempFile(
            System.currentTimeMillis().toString(),
            ".png",
            Utils.getApp().cacheDir
        )
        lastPicFile = file
        // The FileProvider authority must match a provider declared for the app, or getUriForFile
        // throws.
        mGetTakePicture.launch(
            FileProvider.getUriForFile(
                requireContext(),
                "com.zentania.app.hb.fileprovider",
                file
            )
        )
    }


    fun getPic() {
        // Only the JPEG MIME type is offered to the picker.
        mGetPictureFromGallery.launch("image/jpeg")
    }

    fun selectPic() {
        // Outside touches and the back key can't close the list, and position 0 is the camera
        // choice while any other position is the gallery.
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asBottomList(null, arrayOf("拍照", "从手机相册选择")) { position, text ->
                if (position == 0) {
                    cameraRequester.launch()
                } else {
                    storageRequester.launch()
                }
            }.show()
    }
}

/*
 * Captures photos of the front and back of an ID card, uploads them through an activity-scoped
 * view model and shows the card data read from them. Camera permission is requested as soon as the
 * fragment attaches. Refusing it leads to dialogs that either ask again or finish the activity.
 * Each capture button opens the camera contract, and the returned file is uploaded with side 0 for
 * the front or 1 for the back. The view model's LiveData streams then drive the UI: previews,
 * per-side retake labels, failure toasts, a retry dialog, and the next button, which is enabled
 * only once card data arrives.
 */
package com.valdeto.app.main.ui.idcard

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.databinding.FragmentIdcardFrontBinding
import com.valdeto.app.main.data.IdCardData
import com.valdeto.app.main.viewmodel.IdCardViewModel
import com.valdeto.app.viewmodel.StatusDataX
import com.valdeto.camera.contracts.CameraConfig
import com.valdeto.camera.contracts.CameraIdCardConfig
import com.valdeto.camera.contracts.TakePictureContract

import java.io.File

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class IdCardFrontFragment : BaseBindingFragment<FragmentIdcardFrontBinding>() {
    private lateinit var showCamera: PermissionsRequester
    private var mFrontPicture: Uri? = null
    private var mBackPicture: Uri? = null

    /**
     * Scoped to the activity, so the activity and any other fragment it hosts share this instance
     * and its results.
     */
    private val viewModel: IdCardViewModel by viewModels({ requireActivity() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as IdCardActivity).setPageTitle("上传身份证")
        // The empty requiresPermission callback means a grant does nothing here. Capture starts
        // only from the buttons, and denial routes to the dialogs below.
        showCamera = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain,
            requiresPermission = {})
        showCamera.launch()
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mFrontPicture = getUri("id_card_front.jpg")
        mBackPicture = getUri("id_card_back.jpg")
        viewBinding.tvTakeFront.setOnClickListener {
            takeFrontPictureLaunch.launch(
                CameraIdCardConfig(
                    false, "上传身份证正面", 1
                )
            )
        }
        viewBinding.tvTakeBack.setOnClickListener {
            takeBackPictureLaunch.launch(
                CameraIdCardConfig(
                    false, "上传身份证背面", 2
                )
            )
        }

        viewBinding.btnNext.setOnClickListener {
            (requireActivity() as IdCardActivity).gotoNextStep()
        }
        initObserver()
    }

    /**
     * Dialogs built from this builder ignore outside touches and the back key, so they stay up
     * until dismissed in code.
     */
    override fun configDialog(builder: XPopup.Builder) {
        builder.dismissOnTouchOutside(false).dismissOnBackPressed(false)
    }


    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as AndroidX requires. A null result, for example a cancelled
     * capture, is ignored.
     */
    val takeFrontPictureLaunch: ActivityResultLauncher<CameraConfig> = registerForActivityResult(TakePictureContract()) {
        it?.let { uri ->
            uploadFrontCard(uri)
        }
    }

    val takeBackPictureLaunch: ActivityResultLauncher<CameraConfig> = registerForActivityResult(TakePictureContract()) {
        it?.let { uri ->
            uploadBackCard(uri)
        }
    }

    private fun initObserver() {
        // The pair holds the image to load and a side code. Side 1 goes to the back preview, and
        // any other value goes to the front one.
        viewModel.compressLiveData.observe(viewLifecycleOwner) {
            Glide.with(this).load(it.first).into(if (it.second == 1) viewBinding.ivBack else viewBinding.ivFront)
        }
        // On failure, the card data is hidden and next is disabled. On success, nothing is enabled
        // here, because only an idCardDataLiveData emission enables next.
        viewModel.backDistLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            viewBinding.tvTakeBack.text =
                "重拍"
            viewBinding.tvTakeBack.setTextColor(
                Color.parseColor(
                    if (it.status) "#22C9C2" else "#EF3333"
                )
            )
            // Tints the label's compound drawable with its new text color, green on success and
            // red on failure.
            TextViewCompat.setCompoundDrawableTintList(
                viewBinding.tvTakeBack,
                viewBinding.tvTakeBack.textColors
            )

            if (!it.status) {
                viewBinding.tvUploadTip.isVisible = true
                viewBinding.llCardData.isVisible = false
                viewBinding.btnNext.isEnabled = false
                ToastUtils.showShort(it.reason)
            }
        }
        // Mirrors the back-side observer for the front label.
        viewModel.frontDistLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            viewBinding.tvTakeFront.text = "重拍"
            viewBinding.tvTakeFront.setTextColor(
                Color.parseColor(
                    if (it.status) "#22C9C2" else "#EF3333"
                )
            )
            TextViewCompat.setCompoundDrawableTintList(
                viewBinding.tvTakeFront,
                viewBinding.tvTakeFront.textColors
            )
            if (!it.status) {
                viewBinding.tvUploadTip.isVisible = true
                viewBinding.llCardData.isVisible = false
                viewBinding.btnNext.isEnabled = false
                ToastUtils.showShort(it.reason)

            }
        }

        // Only StatusDataX values are acted on; other statuses are ignored.
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            if (it is StatusDataX) {
                showRetryDialog(it)

            }
        }

        // Each emission fills in the card fields and enables next.
        viewModel.idCardDataLiveData.observe(viewLifecycleOwner) {
            onCardDataGet(it)
        }
    }

    private fun onCardDataGet(data: IdCardData) {
        viewBinding.tvUploadTip.isVisible = false
        viewBinding.tvName.text = "姓名:\t${data.name}"
        viewBinding.tvCardId.text = "身份证号码:\t${data.idCardNum}"
        // Validity is shown as the issuing date and the expiration date joined by a hyphen.
        viewBinding.tvCardDate.text = "证件有效期:\t${data.issuingDate}-${data.expirationDate}"
        viewBinding.llCardData.isVisible = true
        viewBinding.btnNext.isEnabled = true
    }

    private fun showRetryDialog(data: StatusDataX) {
        dismissLoading()
        // Only code 555 offers a retry. Any other code just clears the loading overlay, which
        // already happened above.
        when (data.code) {
            555 -> {
                XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false).dismissOnTouchOutside(false).asConfirm(
                        "提示",
                        "照片上传失败, 是否重试",
                        {
                            showLoading("上传照片中,请稍后...")
                            // Expects params to hold an Int under "side" and a File under "file".
                            // Otherwise these casts throw.
                            val side: Int = data.params["side"] as Int
                            val file: File = data.params["file"] as File
                            viewModel.distPhoto(side, file)
                        }
                    ).show()
            }
        }
    }

    /**
     * Builds a content URI for a file in the app's internal files directory. getUriForFile throws
     * if the authority's provider paths do not cover that file.
     */
    private fun getUri(fileName: String): Uri {
        val file = File(requireActivity().filesDir, fileName)
        return FileProvider.getUriForFile(
            requireActivity(),
            "com.zentania.app.hb.fileprovider",
            file
        )
    }

    private fun uploadBackCard(uri: File) {
        showLoading("上传照片中,请稍后...")
        // Side 1 marks the back, matching the check in the compress observer.
        viewModel.idCardCompressAndUpload(uri, 1)
    }

    private fun uploadFrontCard(uri: File) {
        showLoading("上传照片中,请稍后...")
        // Side 0 marks the front.
        viewModel.idCardCompressAndUpload(uri, 0)
    }

    /**
     * The confirm action opens this app's settings screen and finishes the activity. The other
     * action only finishes it.
     */
    fun onCameraNeverAskAgain() {
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asConfirm(
                "提示", "请给予拍照权限,", "退出认证", "去设置开启",
                {
                    AppUtils.launchAppDetailsSettings()
                    requireActivity().finish()
                },
                {
                    requireActivity().finish()
                },
                false
            ).show()
    }

    fun onCameraDenied() {
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asConfirm(
                "提示", "请给予拍照权限,", "退出认证", "给予权限",
                {
                    // Asks for the permission again, so this dialog can repeat until the user
                    // grants it or exits.
                    showCamera.launch()
                },
                {
                    requireActivity().finish()
                },
                false
            ).show()
    }

    fun onCameraShowRationale(request: PermissionRequest) {
        // Continues to the system prompt straight away, with no rationale shown to the user.
        request.proceed()
    }
}

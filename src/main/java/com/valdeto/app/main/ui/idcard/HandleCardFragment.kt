/*
 * Runs the step where the user photographs themselves holding their ID card. The take and retake
 * buttons open the camera through one launcher, and a returned file switches the layout to preview
 * mode before the file is handed to the view model for compression. When the compressed result
 * arrives, the first element of the pair is shown in the preview and the submit button appears.
 * Submit then goes through the hosting IdCardActivity, which owns the upload.
 */
package com.valdeto.app.main.ui.idcard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.databinding.FragmentHandleCardBinding
import com.valdeto.app.main.viewmodel.IdCardViewModel
import com.valdeto.camera.contracts.CameraConfig
import com.valdeto.camera.contracts.CameraIdCardConfig
import com.valdeto.camera.contracts.TakePictureContract
import java.io.File

class HandleCardFragment : BaseBindingFragment<FragmentHandleCardBinding>() {

    /**
     * Scoped to the activity, so this step sees the same instance, and the same card data and
     * compression results, as IdCardActivity and the other steps.
     */
    private val viewModel: IdCardViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.btnTake.setOnClickListener {
            takePicture()
        }

        viewBinding.tvReTake.setOnClickListener {
            takePicture()
        }

        viewBinding.btnSubmit.setOnClickListener {
            (requireActivity() as IdCardActivity).submit()
        }

        initObserver()
    }

    /**
     * The retake link uses this path too, and the old preview stays until the new compression
     * emits.
     */
    private fun takePicture() {
        takePictureLaunch.launch(
            CameraIdCardConfig(
                false,
                "上传手持身份证",
                3
            )
        )
    }

    override fun initData() {

    }

    private fun initObserver() {
        // If compressLiveData already holds a value, LiveData delivers it as soon as this observer
        // becomes active.
        viewModel.compressLiveData.observe(viewLifecycleOwner) {
            Glide.with(this).load(it.first).fitCenter().into(viewBinding.ivPreview)
            viewBinding.btnSubmit.visibility = View.VISIBLE
        }
    }

    /**
     * The layout is switched before compression starts, so the preview area is visible while the
     * result is still pending.
     */
    private fun uploadHandleCard(file: File) {
        viewBinding.llTip.visibility = View.GONE
        viewBinding.btnTake.visibility = View.GONE
        viewBinding.llReTake.visibility = View.VISIBLE
        viewBinding.ivPreview.visibility = View.VISIBLE
        viewModel.idCardHandleCompress(file)
    }

    /**
     * Registered while the fragment is being constructed, because launchers must exist before the
     * fragment starts. A null result, such as a cancelled capture, is ignored.
     */
    val takePictureLaunch: ActivityResultLauncher<CameraConfig> = registerForActivityResult(TakePictureContract()) { result ->
        result?.let {
            uploadHandleCard(it)
        }
    }

    /**
     * The title is set again each time this step attaches, replacing whatever the previous step
     * set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as IdCardActivity).setPageTitle("上传手持身份证")
    }
}

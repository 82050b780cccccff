/*
 * Specialises CameraActivity for ID card capture, picking an overlay from the cameraType extra
 * that start sends. parseIntent runs inside the base onCreate, so cameraType is already set when
 * initOverlay runs afterwards. Types other than 3 get a border and tip picture placed over the
 * camera, which openCamera shows and switchPreviewImage hides while a photo is under review.
 */
package com.valdeto.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.otaliastudios.cameraview.controls.Facing
import com.valdeto.camera.databinding.OverlayTipBinding
import java.io.File

class IdCardCameraActivity : CameraActivity() {

    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, IdCardCameraActivity::class.java).apply {
                putExtra("cameraType", type)
            })
        }
    }

    /**
     * Lazy, so it is inflated on first use; the base onCreate already reaches it through the
     * openCamera override, so even type 3 inflates it, though it never adds it to the container.
     */
    private val overlayBinding by lazy {
        OverlayTipBinding.inflate(layoutInflater, binding.cameraContainer, false)
    }
    /**
     * 1 picks one border and tip pair, 3 picks the camera-switch mode, and any other value picks
     * the other pair.
     */
    private var cameraType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initOverlay()
    }

    override fun parseIntent() {
        super.parseIntent()

        cameraType = intent.getIntExtra("cameraType", cameraType)
    }

    private fun initOverlay() {
        // Type 3 shows no overlay and allows switching between front and back camera
        if (cameraType == 3) {
            binding.ivSwitchCamera.visibility = View.VISIBLE
            binding.ivSwitchCamera.setOnClickListener {
                binding.cameraView.facing = if (binding.cameraView.facing == Facing.BACK) {
                    Facing.FRONT
                } else {
                    Facing.BACK
                }
            }
            return
        }

        overlayBinding.apply {
            center.setImageResource(
                if (cameraType == 1)
                    R.mipmap.cm_idcard_border
                else
                    R.mipmap.id_card_border_back
            )
            ivTip.setImageResource(
                if (cameraType == 1)
                    R.mipmap.ov_back_front
                else
                    R.mipmap.ov_back_tip
            )
        }

        binding.cameraContainer.addView(overlayBinding.root)
    }

    override fun openCamera() {
        super.openCamera()

        overlayBinding.root.visibility = View.VISIBLE

        // Hides the switch button that the base method just made visible, keeping it only for type
        // 3.
        if (cameraType != 3) {
            binding.ivSwitchCamera.visibility = View.GONE
        }
    }

    override fun switchPreviewImage(file: File?) {
        super.switchPreviewImage(file)
        // Only a non-null file hides the overlay, matching the base method, which leaves the
        // screen unchanged for null.
        if (file != null) {
            overlayBinding.root.visibility = View.GONE
        }
    }

}

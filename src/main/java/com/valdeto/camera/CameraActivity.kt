/*
 * Full-screen activity that takes one photo with a CameraView, shows the capture for review and
 * returns the saved file to its caller. The screen alternates between two states: openCamera opens
 * the camera and shows the shutter, title and back controls with the action bar hidden, while
 * switchPreviewImage closes the camera and shows the action bar with confirm and retake. A capture
 * goes from the shutter click through onPictureTaken, which writes a JPEG to internal storage,
 * into switchPreviewImage; confirm returns it as the result's file extra. Subclasses hook in
 * through the open parseIntent, initCamera, openCamera and switchPreviewImage methods.
 */
package com.valdeto.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.valdeto.camera.databinding.CmActivityCameraBinding
import java.io.File
import java.io.Serializable

open class CameraActivity : AppCompatActivity() {

    /**
     * Public so that subclasses can reach the views; it is assigned in onCreate only after
     * parseIntent has run.
     */
    lateinit var binding: CmActivityCameraBinding

    /**
     * When true the shutter takes a preview snapshot instead of a full picture.
     */
    private var takeSnapshot = false
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 全屏展示
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Runs before the binding is inflated, so parseIntent and its overrides must read only the
        // intent and must not touch binding.
        parseIntent()

        binding = CmActivityCameraBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // 设置返回
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 设置标题
        binding.tvTitle.text = title

        // 初始化相机
        initCamera()

        // 初始化操作区域
        initActionLayout()
    }

    open fun parseIntent() {
        takeSnapshot = intent.getBooleanExtra("takeSnapshot", takeSnapshot)
        title = intent.getStringExtra("title") ?: title
    }

    open fun initCamera() {
        // Lets the camera view follow this activity's lifecycle.
        binding.cameraView.setLifecycleOwner(this as LifecycleOwner)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureShutter() {
                super.onPictureShutter()
            }

            override fun onPictureTaken(result: PictureResult) {
                // Named by the current time in milliseconds inside internal files storage; for
                // example, a capture at millisecond 1234 is written to 1234.jpg.
                val destination = File(filesDir, "${System.currentTimeMillis()}.jpg")
                // The callback may receive null, and switchPreviewImage checks for that before
                // changing the screen.
                result.toFile(destination) { file ->
                    switchPreviewImage(file)
                }
            }

            override fun onCameraError(exception: CameraException) {
                handleCameraError(exception)
            }

        })
        binding.ivTakeCamera.setOnClickListener {
            if (takeSnapshot) {
                binding.cameraView.takePictureSnapshot()
            } else {
                binding.cameraView.takePicture()
            }
        }

        openCamera()
    }

    private fun handleCameraError(exception: CameraException) {
        val alertBuilder = AlertDialog.Builder(this@CameraActivity)
        alertBuilder.setCancelable(false)
        // When confirmed, reasons 1, 2 and 3 close the activity, while 0, 4 and 6 only dismiss the
        // dialog; any other reason gets no message or button.
        when (exception.reason) {
            0 -> {
                alertBuilder.setMessage("未知错误")
                alertBuilder.setPositiveButton("确认") { _, _ ->
                }
            }

            1 -> {
                alertBuilder.setMessage("无法连接到相机")
                alertBuilder.setCancelable(false)
                alertBuilder.setPositiveButton("确认") { _, _ ->
                    finish()
                }
            }

            2 -> {
                alertBuilder.setMessage("无法捕获预览")
                alertBuilder.setCancelable(false)
                alertBuilder.setPositiveButton("确认") { _, _ ->
                    finish()
                }
            }

            3 -> {
                alertBuilder.setMessage("相机被系统强制断开连接。")
                alertBuilder.setCancelable(false)
                alertBuilder.setPositiveButton("确认") { _, _ ->
                    finish()
                }
            }

            6 -> {
                alertBuilder.setMessage("没有对应摄像头")
                alertBuilder.setPositiveButton("确认") { _, _ ->
                }
            }

            4 -> {
                alertBuilder.setMessage("拍摄操作失败")
                alertBuilder.setPositiveButton("确认") { _, _ ->
                }
            }
        }
        alertBuilder.create().show()
    }

    private fun initActionLayout() {
        binding.ibClose.setOnClickListener {
            finish()
        }

        binding.ibReTake.setOnClickListener {
            // Retake reopens the camera and restores the capture controls hidden by
            // switchPreviewImage.
            openCamera()
        }
    }

    open fun openCamera() {
        // Opens only when not already open, so repeated calls from initCamera and from retake do
        // not reopen it.
        if (!binding.cameraView.isOpened) {
            binding.cameraView.open()
        }
        binding.llAction.visibility = View.GONE
        binding.ivTakeCamera.visibility = View.VISIBLE
        binding.ivTakeCamera.isEnabled = true
        binding.ivSwitchCamera.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.ivBack.visibility = View.VISIBLE
    }

    open fun switchPreviewImage(file: File?) {
        if (file == null) {
            showError()
            return
        }

        binding.tvTitle.visibility = View.GONE
        binding.ivBack.visibility = View.GONE
        binding.ivSwitchCamera.visibility = View.GONE
        binding.ivTakeCamera.visibility = View.GONE

        // Stops the preview while the action bar is shown; retake restarts it through openCamera.
        binding.cameraView.close()
        binding.llAction.visibility = View.VISIBLE

        // Rebound on every capture, so confirm always returns the newest file, passed as a
        // Serializable extra under the key file.
        binding.ibConfirm.setOnClickListener {
            val intent = Intent()
            intent.putExtra("file", file as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun showError() {
    }

}

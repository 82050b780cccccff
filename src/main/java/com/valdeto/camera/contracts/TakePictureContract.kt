/*
 * Turns a CameraConfig into an Intent for one of two camera activities and reads a File back from
 * the result. A CameraIdCardConfig goes to IdCardCameraActivity and also carries its camera type.
 * Any other config goes to CameraActivity with only the snapshot flag and title. The companion
 * constants name the extras that both intents carry.
 */
package com.valdeto.camera.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.valdeto.camera.CameraActivity
import com.valdeto.camera.IdCardCameraActivity
import java.io.File

class TakePictureContract: ActivityResultContract<CameraConfig, File?>() {
    companion object {
        const val param_take_snapshot = "takeSnapshot"
        const val param_camera_type = "cameraType"
        const val param_title = "title"

        const val CAMERA_FRONT = 1
        const val CAMERA_BACK = 2
        const val CAMERA_HANDLE = 3
    }

    override fun createIntent(context: Context, config: CameraConfig): Intent {
        var intent: Intent
        // The subclass check must stay first, because a CameraIdCardConfig is also a CameraConfig
        // and would otherwise take the else branch.
        if (config is CameraIdCardConfig) {
            intent = Intent(context, IdCardCameraActivity::class.java).apply {
                putExtra(param_take_snapshot, config.takeSnapshot)
                putExtra(param_camera_type, config.cameraType)
                putExtra(param_title, config.title)
            }
        }else {
            intent = Intent(context, CameraActivity::class.java).apply {
                putExtra(param_take_snapshot, config.takeSnapshot)
                putExtra(param_title, config.title)
            }
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): File? {
        // Any result code other than RESULT_OK, including a cancel, yields null.
        return when (resultCode) {
            Activity.RESULT_OK ->{
                // On RESULT_OK the result intent must hold a Serializable File under "file", or
                // the !! or the cast throws.
                intent!!.getSerializableExtra("file") as File
            }
            else -> null
        }
    }
}

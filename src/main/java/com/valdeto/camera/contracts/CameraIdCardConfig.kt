/*
 * Adds an Int camera type; TakePictureContract sends these configs to IdCardCameraActivity.
 */
package com.valdeto.camera.contracts

class CameraIdCardConfig (
    takeSnapshot: Boolean = false,
    title: String,
    val cameraType: Int
) : CameraConfig(takeSnapshot, title)

/*
 * Base settings for opening a camera screen: snapshot flag and title.
 */
package com.valdeto.camera.contracts

open class CameraConfig (
    val takeSnapshot: Boolean = false,
    val title: String,
)

/*
 * Holds a mutable page key and an optional bitmap, both with empty defaults.
 */
package com.valdeto.app.main.pdf

import android.graphics.Bitmap

data class RenderPage(
    var pageKey: String = "",
    var bitmap: Bitmap? = null
)

/*
 * Encodes a Bitmap to PNG bytes in memory. Recycling happens only after compress has written all
 * the bytes, so the returned array stays valid.
 */
package com.valdeto.app.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Util {
    /**
     * PNG 编码，needRecycle 为 true 时编码后回收 bmp
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }
}

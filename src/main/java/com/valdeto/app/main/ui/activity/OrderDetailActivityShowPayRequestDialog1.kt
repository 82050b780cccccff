/*
 * Wraps the given OrderDetailActivity's OnTakePicture call as a callback that takes the picked
 * image Uri.
 */
package com.valdeto.app.main.ui.activity

import android.net.Uri

// ============ showPayRequestDialog 1 ============
class OrderDetailActivityShowPayRequestDialog1(private val activity: OrderDetailActivity) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        with(activity) { OnTakePicture(uri) }
    }
}

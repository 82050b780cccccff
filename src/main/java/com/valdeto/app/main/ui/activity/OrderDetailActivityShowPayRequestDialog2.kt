/*
 * Wraps the given OrderDetailActivity's OnGetPicture call as a no-argument callback.
 */
package com.valdeto.app.main.ui.activity

class OrderDetailActivityShowPayRequestDialog2(private val activity: OrderDetailActivity) : Function0<Unit> {
    override fun invoke() {
        with(activity) { OnGetPicture() }
    }
}

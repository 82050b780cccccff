/*
 * Activity that builds one loading popup in onCreate and shows or hides it on request.
 */
package com.valdeto.app.base

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.valdeto.app.arch.ui.ArchActivity

open class BaseLoadingActivity: ArchActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
    }

    private var loadingDialog: LoadingPopupView? = null

    private fun initDialog() {
        if (loadingDialog == null) {
            loadingDialog = XPopup.Builder(this).asLoading()
        }
    }


    /**
     * Calls made before onCreate find no popup and do nothing.
     */
    fun showLoading(title: String = "") {
        if (loadingDialog != null) {
            loadingDialog!!.setTitle(title)
            loadingDialog!!.show()
        }
    }

    fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }
}

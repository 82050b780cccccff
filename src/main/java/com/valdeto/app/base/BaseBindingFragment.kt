/*
 * Base fragment that creates its ViewBinding in onCreateView, owns a loading popup and runs
 * runtime permission requests through EasyPermissions. onCreateView builds the popup once, then
 * stores the binding whose root becomes the view. checkAndRequestPermission stores the caller's
 * callback and asks for the permissions; onRequestPermissionsResult then reports the outcome to
 * that callback. showLoading and dismissLoading do nothing until onCreateView has created the
 * popup.
 */
package com.valdeto.app.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.arch.ui.ArchFragment
import com.valdeto.app.permission.IPermissionCallback
import pub.devrel.easypermissions.EasyPermissions

/**
 *ViewBinding的初始化在onCreateView
 */
abstract class BaseBindingFragment<VB : ViewBinding> : ArchFragment(), EasyPermissions.PermissionCallbacks {
    /**
     * 加载进度弹窗
     */
    private var loadingDialog: LoadingPopupView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The popup is created before the binding, so showLoading works as soon as the view
        // exists.
        initDialog()
        viewBinding = ViewBindingCreator<VB>().onCreateView(javaClass, inflater, container)
        return viewBinding.root
    }

    private fun initDialog() {
        // The null check keeps one popup per fragment instance, even when the view is destroyed
        // and created again.
        if (loadingDialog == null) {
            val builder = XPopup.Builder(requireActivity())
            // Subclasses can adjust the builder here before the loading popup is built.
            configDialog(builder)
            loadingDialog = builder.asLoading()
        }
    }

    open fun configDialog(builder: XPopup.Builder) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var viewBinding: VB
        protected set
    var mIPermissionCallback: IPermissionCallback? = null

    /**
     * 检查并且请求权限
     * @param permis
     */
    fun checkAndRequestPermission(permis: Array<String>, tips: String, callback: IPermissionCallback) {
        // The request is checked against the application context and always uses request code 1.
        if (!EasyPermissions.hasPermissions(ArchApp.Companion.app, *permis)) {
            mIPermissionCallback = callback
            EasyPermissions.requestPermissions(this, tips, 1, *permis)
        } else {
            // When everything is already granted, the callback gets true and the first requested
            // name, with no request made.
            callback.callBack(true, permis[0])
        }
    }

    /**
     * 检查是否已有权限
     * @param permis
     */
    fun hadPermission(permis: String?): Boolean {
        return EasyPermissions.hasPermissions(ArchApp.Companion.app, permis)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array is reported as a denial with no permission name.
        if (grantResults.isEmpty()) {
            mIPermissionCallback?.callBack(false, null)
            return
        }
        // For example, permissions [A, B] with results [granted, denied] report false with B,
        // clear the callback and pass the result on to EasyPermissions.
        var isAllGrant = true
        for (index in permissions.indices) {
            // Only the first denied name is reported, and then the loop stops. With no stored
            // callback, isAllGrant stays true and nothing is reported.
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                if (mIPermissionCallback != null) {
                    isAllGrant = false
                    mIPermissionCallback!!.callBack(false, permissions[index])
                    break
                }
            }
        }
        // The callback is not cleared after an all-granted report, so it stays stored until a
        // later request or denial replaces it.
        if (isAllGrant) {
            if (mIPermissionCallback != null) {
                mIPermissionCallback!!.callBack(true, null)
            }
        } else {
            // Only reached on a denial, already reported above; the stored callback is cleared so
            // onPermissionsDenied, called by EasyPermissions, does not report it again.
            mIPermissionCallback = null
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (mIPermissionCallback != null) {
            // This path is reached when EasyPermissions reports a denial while a callback is still
            // stored, and it passes no permission name.
            mIPermissionCallback!!.callBack(false, null)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}
    /**
     * An empty title is the default when no text is given.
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

/*
 * Wraps runtime permission requests for activities that extend it and reports each outcome to one
 * stored IPermissionCallback. checkAndRequestPermission either answers at once or stores the
 * callback and asks with request code 1. onRequestPermissionsResult then reports the result and,
 * after a denial, forwards it to EasyPermissions.
 */
package com.valdeto.app.permission

import android.content.pm.PackageManager
import com.valdeto.app.base.BaseLoadingActivity
import pub.devrel.easypermissions.EasyPermissions

open class BasePermission : BaseLoadingActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Set when a request is sent and cleared on the first reported denial, so the EasyPermissions
     * denied hook that follows finds it null.
     */
    var mIPermissionCallback: IPermissionCallback? = null



    fun checkAndRequestPermission(permis: Array<String>, tips: String, callback: IPermissionCallback){

        if (!EasyPermissions.hasPermissions(this, *permis)){
            mIPermissionCallback = callback
            EasyPermissions.requestPermissions(this,  tips, 1, *permis)
        }else{
            // Already granted: success is reported with only the first requested permission.
            callback.callBack(true, permis[0])
        }

    }

    fun hadPermission(permis: String): Boolean{
        return EasyPermissions.hasPermissions(this, permis)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (grantResults.isEmpty()){
            mIPermissionCallback?.callBack(false, null)
            return
        }

        var isAllGrant = true
        for (i in 0 until permissions.size){
            // Only the first denied entry is reported. While no callback is held, denials are not
            // flagged, so the method returns below without forwarding.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED && mIPermissionCallback != null){
                val deniedCallback = mIPermissionCallback
                mIPermissionCallback = null
                deniedCallback?.callBack(false, permissions[i])
                isAllGrant = false
                break
            }
        }

        if (isAllGrant){
            mIPermissionCallback?.callBack(true, null)
            return
        }

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        mIPermissionCallback?.callBack(false, null)
    }


}

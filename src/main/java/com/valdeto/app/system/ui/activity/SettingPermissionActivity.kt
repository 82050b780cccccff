/*
 * An activity screen that shows whether storage, camera, fine location and notifications are
 * allowed, and lets the user open the matching settings page. Storage, camera and location all go
 * to this app's system details page, notifications go to openNotificationSettings, and the
 * background row opens BackgroundPermission. Labels are recomputed in onResume, so they refresh
 * when the user comes back from any settings page. hadPermission comes from the BasePermission
 * parent.
 */
package com.valdeto.app.system.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.app.NotificationManagerCompat

import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivitySettingPermissionBinding
import com.valdeto.app.permission.BasePermission
import com.valdeto.app.ui.BackgroundPermission
import com.valdeto.app.util.openNotificationSettings

class SettingPermissionActivity : BasePermission() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SettingPermissionActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    lateinit var viewBinding: ActivitySettingPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySettingPermissionBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
    }

    fun initView(){
        viewBinding.apply {
            toolbarContainer.toolbarTitle.text = "权限设置"

            toolbarContainer.back.setOnClickListener {
                finish()
            }

            // This row launches a separate screen instead of a system settings page.
            bgRl.setOnClickListener {
                BackgroundPermission.launch(this@SettingPermissionActivity)
            }
            // Storage, camera and location share the same destination, the app details page, where
            // all runtime permissions are listed.
            storageRl.setOnClickListener {
                goIntentSetting()
            }
            cameraRl.setOnClickListener {
                goIntentSetting()
            }
            locationRl.setOnClickListener {
                goIntentSetting()
            }
            notifyRl.setOnClickListener {
                openNotificationSettings(this@SettingPermissionActivity)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initPermission(){
        var s1 = "已开启"
        var s2 = "已开启"
        var s3 = "已开启"
        var s4 = "已开启"

        //存储权限
        val permission1 = hadPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (permission1) {
            s1 = "已开启"
        }else {
            s1 = "未开启"
        }

        //相机权限
        val permission2 = hadPermission(Manifest.permission.CAMERA)
        if (permission2) {
            s2 = "已开启"
        }else {
            s2 = "未开启"
        }

        //定位权限
        val permission3 = hadPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission3) {
            s3 = "已开启"
        }else {
            s3 = "未开启"
        }

        //通知权限
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            s4 = "已开启"
        }else {
            s4 = "未开启"
        }

        // The text views map in reverse order: setting1Tv shows notifications, setting2Tv
        // location, setting3Tv camera and setting4Tv storage.
        viewBinding.setting1Tv.text = s4
        viewBinding.setting2Tv.text = s3
        viewBinding.setting3Tv.text = s2
        viewBinding.setting4Tv.text = s1
    }

    /**
     * onResume runs on the first display and on every return from a settings page, so the labels
     * follow any change the user made there.
     */
    override fun onResume() {
        super.onResume()
        initPermission()
    }

    private fun goIntentSetting() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package:" URI with this app's package name, so the system opens this app's
        // details page.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // If no activity handles the intent, the exception is caught and printed, so the tap does
        // nothing instead of crashing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Requests foreground location for an AppCompatActivity and, when asked, background location
 * afterwards. It registers itself as a lifecycle observer and builds its PermissionsDispatcher
 * requests on ON_CREATE. A grant runs requiresPermission and then, above Android 10, starts a
 * separate background request. On Android 10, background access is requested together with
 * foreground access. Confirm dialogs handle rationale, denial and never-ask-again.
 */
package com.valdeto.app.permission

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.AppUtils
import com.valdeto.app.util.showConfirmNormal
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructLocationPermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * 定位权限请求
 *
 * @property activity AppCompatActivity
 * @property requiresPermission Function0<Unit>?
 * @property isNeedBackground Boolean
 */
class LocationPermissionRequester constructor(
    private var activity: AppCompatActivity,
    var requiresPermission: (() -> Unit)? = null,
    private val isNeedBackground: Boolean = false,
    private val launchOnCreate: Boolean = false
) : LifecycleObserver {

    private lateinit var requester: PermissionsRequester
    /**
     * Initialized only when the SDK is above Q; every use sits behind that same check.
     */
    private lateinit var startBackgroundLocation: PermissionsRequester

    init {
        // LifecycleRegistry replays missed events to a new observer, so onCreate still runs if
        // this object is built after the activity is created.
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Above Q, background location needs its own later request, so it gets a separate
        // requester with a no-op grant action.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            startBackgroundLocation = activity.constructPermissionsRequest(
                *arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                onShowRationale = this::onBackgroundLocationShowRationale,
                onPermissionDenied = this::onBackgroundLocationDenied,
                onNeverAskAgain = this::onBackgroundLocationNeverAskAgain,
                requiresPermission = {}
            )
        }
        requester = activity.constructLocationPermissionRequest(
            *getRequestPermission(),
            onShowRationale = this::onLocationShowRationale,
            onPermissionDenied = this::onLocationDenied,
            onNeverAskAgain = this::onLocationNeverAskAgain,
            requiresPermission = {
                requiresPermission?.invoke()
                //开启后台定位权限
                if (isNeedBackground && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    startBackgroundLocation.launch()
                }
            }
        )
        // Without launchOnCreate, nothing is requested until launch() is called.
        if (launchOnCreate) {
            requester.launch()
        }
    }

    private fun getRequestPermission(): Array<LocationPermission> {
        // Example: with isNeedBackground on API 29, every LocationPermission value is requested at
        // once; on API 30, or with the flag false, only COARSE and FINE are requested.
        return if (isNeedBackground && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            //安卓10 获取后台定位权限需要先获取到定位权限
            LocationPermission.values()
        } else {
            arrayOf(
                LocationPermission.COARSE,
                LocationPermission.FINE,
            )
        }
    }


    fun launch() {
        // Calls made before ON_CREATE are ignored because the requester does not exist yet.
        if (::requester.isInitialized) {
            requester.launch()
        }
    }

    /**
     * 权限被拒
     */
    private fun onLocationDenied() {
        // Asks again immediately, so a plain denial repeats the prompt until it is granted,
        // explained or blocked.
        requester.launch()
    }

    /**
     * 需要提示使用原因
     */
    private fun onLocationShowRationale(permissionRequest: PermissionRequest) {
        // Cancel ends the request and closes the activity.
        activity.showConfirmNormal(
            title = "提示",
            content = "需要开启定位权限才能正常使用哦",
            negativeText = "退出",
            positiveText = "授权",
            confirm = {
                permissionRequest.proceed()
            },
            cancel = {
                permissionRequest.cancel()
                activity.finish()
            }
        )
    }



    /**
     * 拒绝不在提示
     */
    private fun onLocationNeverAskAgain() {
        // The system will not prompt again, so confirm opens this app's settings page and cancel
        // closes the activity.
        activity.showConfirmNormal(
            title = "提示",
            content = "需要开启定位权限才能正常使用哦",
            negativeText = "退出",
            positiveText = "去设置开启",
            confirm = {
                AppUtils.launchAppDetailsSettings()
            },
            cancel = {
                activity.finish()
            }
        )

    }

    /***********************    后台定位权限回调  **********************/

    private fun onBackgroundLocationNeverAskAgain() {
        // No cancel action is given, so declining keeps the activity open with foreground location
        // only.
        activity.showConfirmNormal(
            title = "提示",
            content = "未给予后台定位权限,部分功能暂不可用！",
            negativeText = "取消",
            positiveText = "给与权限",
            confirm = {
                AppUtils.launchAppDetailsSettings()
            },
        )
    }

    private fun onBackgroundLocationDenied() {
        activity.showConfirmNormal(
            title = "提示",
            content = "未给予后台定位权限,部分功能暂不可用！",
            negativeText = "取消",
            positiveText = "给与权限",
            confirm = {
                AppUtils.launchAppDetailsSettings()
            }
        )
    }

    private fun onBackgroundLocationShowRationale(permissionRequest: PermissionRequest) {
        // When the system would not show a rationale, the request proceeds without a dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // getBackgroundPermissionOptionLabel requires API 30, which holds here because this
            // requester is built only above Q.
            val permissionDesc = activity.packageManager.getBackgroundPermissionOptionLabel()
            activity.showConfirmNormal(
                title = "提示",
                content = "将定位权限设置为${permissionDesc}, 才能使用全部功能!",
                negativeText = "取消",
                positiveText = "给与权限",
                confirm = {
                    permissionRequest.proceed()
                },
                cancel = {
                    permissionRequest.cancel()
                }
            )
        } else {
            permissionRequest.proceed()
        }
    }


}

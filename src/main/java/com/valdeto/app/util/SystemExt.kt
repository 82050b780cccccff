/*
 * Starts system screens and sounds for the app: phone calls, map navigation through MapUtil,
 * notification and battery settings, and alert sounds gated by the user's sound setting.
 * Activities are started through safeStartActivity.
 */
package com.valdeto.app.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.valdeto.app.BuildConfig
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.isPlaySound
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.map.route.MapUtil

fun isDebug(): Boolean = BuildConfig.DEBUG

/**
 * 拨打电话，phone 可带 ";分机号"
 */
fun callPhone(context: Context?, phone: String) {
    context ?: return
    // 未授予拨号权限时打开拨号盘
    val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) ==
            PackageManager.PERMISSION_GRANTED
    val action = if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL
    context.safeStartActivity(Intent(action, Uri.parse("tel:" + Uri.encode(phone))))
}

/**
 * 按 高德 > 百度 > 腾讯 的顺序打开已安装的地图导航到目的地
 */
fun jumpToNav(context: Context, address: String?, lat: Double, lng: Double, pjAddress: String? = null) {
    // The destination name is pjAddress when it has text, otherwise address, otherwise empty:
    // address "A" with pjAddress "" gives "A".
    val name = if (pjAddress.isNullOrEmpty()) address ?: "" else pjAddress
    when {
        MapUtil.isGdMapInstalled() -> MapUtil.openGaoDeNavi(
            context, KtApplication.curLat, KtApplication.curLng, "起点", lat, lng, name
        )
        MapUtil.isBaiduMapInstalled() -> MapUtil.openBaiDuNavi(
            context, KtApplication.curLat, KtApplication.curLng, null, lat, lng, name
        )
        // The first two apps start from the position stored in KtApplication. The third gets 0,0,
        // so openTencentMap lets that app use the device's own location.
        MapUtil.isTencentMapInstalled() -> MapUtil.openTencentMap(context, 0.0, 0.0, null, lat, lng, name)
        else -> ToastUtil.toast("您的手机没有安装任何地图软件,无法导航")
    }
}

/**
 * 打开本应用的通知设置页
 */
fun openNotificationSettings(context: Context) {
    // From API 26 the app's notification page opens directly; older versions get the app details
    // page instead.
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }
    context.safeStartActivity(intent)
}

fun startNotifySetting(context: Context) {
    openNotificationSettings(context)
}

/**
 * 请求把本应用加入电池优化白名单
 */
fun Context.requestBatteryOptimization() {
    // Below API 23 this request does not exist, so nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        safeStartActivity(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
        )
    }
}

/**
 * 声音设置打开时播放 raw 资源，默认是新订单提示音
 */
fun playSoundIfNeed(resId: Int = R.raw.alert_new_order) {
    if (!isPlaySound()) return
    // MediaPlayer.create returns null when the resource can't be prepared, and then nothing plays.
    // The player releases itself when playback completes, so no reference needs to be kept.
    val player = MediaPlayer.create(ArchApp.app, resId) ?: return
    player.setOnCompletionListener { it.release() }
    player.start()
}

/**
 * 订单即将超时提示音
 */
fun playAlertSoundIfNeed() {
    playSoundIfNeed(R.raw.alert_timeout)
}

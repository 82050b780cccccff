/*
 * Helps keep the app running in the background on different phone brands. Each instance maps the
 * device manufacturer once to a ManufacturerType. That type picks both the settings screen
 * openPowerSavingSettings tries and the text sleepTip returns. getInstance makes a new helper on
 * each call, and getGuideMap always returns an empty map.
 */
package com.valdeto.app.util.permossionhelper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.valdeto.app.util.permossionhelper.util.ManufacturerType

/**
 * 各厂商后台运行(省电/自启动)设置的跳转与提示
 */
class PermissionHelper private constructor(private val context: Context) {

    /**
     * Build.MANUFACTURER is lowercased before matching, so differences in case don't matter, and
     * unmatched values fall to OTHERS. Several matched types have no branch of their own below and
     * get the same fallback as OTHERS.
     */
    private val manufacturer: ManufacturerType = when (Build.MANUFACTURER.lowercase()) {
        "huawei", "honor" -> ManufacturerType.HUAWEI
        "vivo" -> ManufacturerType.VIVO
        "oppo", "realme" -> ManufacturerType.OPPO
        "xiaomi", "redmi" -> ManufacturerType.XIAOMI
        "meizu" -> ManufacturerType.MEIZU
        "samsung" -> ManufacturerType.SAMSUNG
        "letv", "leeco" -> ManufacturerType.LETV
        "smartisan" -> ManufacturerType.SMARTISAN
        "lenovo" -> ManufacturerType.LENOVO
        "coolpad", "yulong" -> ManufacturerType.COOLPAD
        "zte" -> ManufacturerType.ZTE
        "oneplus" -> ManufacturerType.ONEPLUS
        else -> ManufacturerType.OTHERS
    }

    /**
     * 打开本机厂商的后台/自启动管理页，打不开时进入本应用详情页
     */
    fun openPowerSavingSettings() {
        // Six types have a named settings activity; every other type gets null and goes straight
        // to the app details page.
        val component = when (manufacturer) {
            ManufacturerType.HUAWEI -> ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            )
            ManufacturerType.XIAOMI -> ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
            ManufacturerType.VIVO -> ComponentName(
                "com.iqoo.secure",
                "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"
            )
            ManufacturerType.OPPO -> ComponentName(
                "com.coloros.safecenter",
                "com.coloros.safecenter.startupapp.StartupAppListActivity"
            )
            ManufacturerType.MEIZU -> ComponentName(
                "com.meizu.safe",
                "com.meizu.safe.permission.SmartBGActivity"
            )
            ManufacturerType.SAMSUNG -> ComponentName(
                "com.samsung.android.lool",
                "com.samsung.android.sm.ui.battery.BatteryActivity"
            )
            else -> null
        }
        // If the manufacturer's screen is missing or fails to start, start returns false and the
        // app details page for this package opens instead.
        if (component != null && start(Intent().setComponent(component))) return
        start(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    /**
     * 设置步骤引导图(步骤说明 -> 图片资源)；项目未带各机型引导图，为空时页面显示 sleepTip
     */
    fun getGuideMap(): Map<String, Int> = emptyMap()

    /**
     * 本机厂商保持后台运行的设置提示
     */
    fun sleepTip(): String = when (manufacturer) {
        ManufacturerType.HUAWEI -> "请在 手机管家 > 应用启动管理 中找到本应用，关闭自动管理，并允许自启动、关联启动和后台活动"
        ManufacturerType.XIAOMI -> "请在 安全中心 > 应用管理 > 权限 > 自启动管理 中允许本应用自启动，并在省电策略中选择无限制"
        ManufacturerType.VIVO -> "请在 i管家 > 应用管理 > 权限管理 > 自启动 中允许本应用，并在后台高耗电中允许本应用"
        ManufacturerType.OPPO -> "请在 手机管家 > 权限隐私 > 自启动管理 中允许本应用，并在耗电保护中允许后台运行"
        ManufacturerType.MEIZU -> "请在 手机管家 > 权限管理 > 后台管理 中将本应用设为允许后台运行"
        ManufacturerType.SAMSUNG -> "请在 设置 > 电池 > 后台使用限制 中将本应用设为不休眠"
        else -> "请在系统设置中允许本应用自启动、后台运行，并关闭电池优化"
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start the
     * screen. Any exception, for example no activity matching the component, becomes false.
     */
    private fun start(intent: Intent): Boolean {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        fun getInstance(context: Context): PermissionHelper = PermissionHelper(context)
    }
}

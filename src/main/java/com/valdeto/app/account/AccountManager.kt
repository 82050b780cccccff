/*
 * Keeps the login session and a set of app flags in preferences through PreferencesUtils, always
 * against the ArchApp.app context. saveUserInfo stores the user as fastjson text plus its
 * terminalId and traceId under separate keys, then posts EventUserInfo. getUserInfo parses that
 * text back, and isLogin, isAuth and isShiming all build on it. logOut blanks the session keys,
 * calls PreferencesUtils.clear and relaunches the app. The remaining getter/setter pairs share one
 * key each and differ only in their defaults.
 */
package com.valdeto.app.account

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.event.EventUserInfo
import com.valdeto.app.main.data.UserSatatus
import com.evdafen.network.utils.PreferencesUtils

/**
 * 保存token
 */
fun saveToken(token: String) {
    PreferencesUtils.putString(ArchApp.app, "sgdx_token_key", token)
}

fun getToken(): String? {
    return PreferencesUtils.getString(ArchApp.app, "sgdx_token_key")
}

fun getTraceId(): String {
    // A key that was never written yields "" rather than null, so callers always get a String.
    val traceId = PreferencesUtils.getString(ArchApp.app, "sgdx_traceId")
    return traceId ?: ""
}

fun getTerminalId(): String {
    val terminalId = PreferencesUtils.getString(ArchApp.app, "sgdx_terminalId")
    return terminalId ?: ""
}

fun saveUserInfo(user: UserInfoData) {
    val str = JSON.toJSONString(user) as String
    // The identifiers are stored under their own keys so getTraceId and getTerminalId can read
    // them without parsing the whole user JSON.
    PreferencesUtils.putString(ArchApp.app, "sgdx_terminalId", user.terminalId)
    PreferencesUtils.putString(ArchApp.app, "sgdx_traceId", user.traceId)
    PreferencesUtils.putString(ArchApp.app, "sgdx_user_info", str)
    // Posting comes after the writes, so a subscriber that reads the stored values sees this user.
    EventUserInfo.post(user)
}

fun getUserInfo(): UserInfoData? {
    val str = PreferencesUtils.getString(ArchApp.app, "sgdx_user_info")
    // Only a missing key returns null directly. After clearUserInfoAndToken the stored value is
    // "", which still goes to the parser, and any exception the parser throws is turned into null.
    return if (str == null) {
        null
    } else {
        try {
            JSON.parseObject(str, UserInfoData::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

fun clearUserInfoAndToken() {
    PreferencesUtils.putString(ArchApp.app, "sgdx_user_info", "")
    PreferencesUtils.putString(ArchApp.app, "sgdx_token_key", "")
}

fun updateInsuranceDialogDate() {
    PreferencesUtils.putString(ArchApp.app,
        "sgdx_user_insurance_date",
        TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"))
}

/**
 * 是否需要显示签约
 */
fun isShowInsuranceDialog(): Boolean {
    val currentDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
    val preDate = PreferencesUtils.getString(ArchApp.app, "sgdx_user_insurance_date", "")
    // True only when updateInsuranceDialogDate already ran on the same local calendar day. A date
    // saved on an earlier day, or the empty default, gives false.
    return currentDate == preDate
}

/**
 * 用户是否授权
 */
fun isAuth(): Boolean {
    val userInfo = getUserInfo()
    return if (userInfo != null) {
        userInfo.isAuth()
    } else {
        false
    }
}

/**
 * 是否已经实名
 */
fun isShiming(): Boolean {
    return if (isLogin()) {
        val userInfo = getUserInfo()
        // An unauthenticated or missing user, or a null authentication field, all give false.
        userInfo?.authentication == true
    } else {
        false
    }
}

fun isLogin(): Boolean {
    return if (getUserInfo() == null) {
        false
    } else {
        val token = getToken()
        // Both stored parts are required. For example, after clearUserInfoAndToken the token is
        // "", so this returns false even if a user object could still be parsed.
        if (token.isNullOrEmpty()) {
            false
        } else {
            true
        }
    }
}

fun isSignAgreement(): Boolean {
    return PreferencesUtils.getBoolean(ArchApp.app, "sgdx_user_sign_agreement", false)
}

fun signAgreement(isSign: Boolean): Boolean {
    return PreferencesUtils.putBoolean(ArchApp.app, "sgdx_user_sign_agreement", isSign)
}

fun logOut() {
    PreferencesUtils.putString(ArchApp.app, "sgdx_user_info", "")
    PreferencesUtils.putString(ArchApp.app, "sgdx_token_key", "")
    PreferencesUtils.putString(ArchApp.app, "sgdx_traceId", "")
    PreferencesUtils.putString(ArchApp.app, "sgdx_terminalId", "")
    PreferencesUtils.clear(ArchApp.app)
    // Runs last, after every preference write in logOut.
    AppUtils.relaunchApp()
}

fun isPlaySound(): Boolean {
    return PreferencesUtils.getBoolean(ArchApp.app, "is_play_sound", true)
}

fun isAskBattery(): Boolean {
    return PreferencesUtils.getBoolean(ArchApp.app, "is_ask_battery_sound", false)
}

fun setAskBattery() {
    PreferencesUtils.putBoolean(ArchApp.app, "is_ask_battery_sound", true)
}

fun setPlaySound(canPlay: Boolean) {
    PreferencesUtils.putBoolean(ArchApp.app, "is_play_sound", canPlay)
}

fun setCompleteJiedan(complete: Boolean) {
    PreferencesUtils.putBoolean(ArchApp.app, "is_complete_jiedan", complete)
}

fun isCompleteJiedan(): Boolean {
    return PreferencesUtils.getBoolean(ArchApp.app, "is_complete_jiedan", false)
}

fun setCityOpen(isOpen: Boolean) {
    PreferencesUtils.putBoolean(ArchApp.app, "is_city_open", isOpen)
}

fun isCityOpen(): Boolean {
    return PreferencesUtils.getBoolean(ArchApp.app, "is_city_open", false)
}

fun setEnableAutoRefresh(isOpen: Boolean) {
    PreferencesUtils.putBoolean(ArchApp.app, "is_enable_refresh", isOpen)
}

fun isEnableAutoRefresh(): Boolean {
    return PreferencesUtils.getBoolean(ArchApp.app, "is_enable_refresh", true)
}


fun setUserSattus(status: Int) {
    PreferencesUtils.putInt(ArchApp.app, "user_status", status)
}

fun getUserStatus(): Int {
    return PreferencesUtils.getInt(ArchApp.app, "user_status", UserSatatus.STATUS_WORK.type)
}

fun getUserStatusDefault(): Int {
    // Same key as getUserStatus, but the default is -1 instead of STATUS_WORK.type, so callers can
    // tell that no status was ever stored.
    return PreferencesUtils.getInt(ArchApp.app, "user_status", -1)
}

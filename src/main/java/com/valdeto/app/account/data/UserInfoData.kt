/*
 * Holds one user's profile, account, location and order-taking settings as a mutable Serializable
 * record, with helpers that derive an auth flag and display text.
 */
package com.valdeto.app.account.data

import java.io.Serializable

class UserInfoData(
    var nickname: String? = "",
    var phone: String? = "",
    var jti: String? = "",
    var realname: String = "", //实名
    var password: String = "",
    var icon: String = "", //图标
    var iconUrl: String = "", //图标
    var openid: String = "", //微信的openid
    var regionCode: Int = 0, //地区编码
    var status: Int = 0, //状态
    var wechatId: String? = "", //微信id
    var contacts: String? = "", //联系人
    var listening: Boolean = false, //是否开启接单
    var timingListening: Boolean = false, //是否定时开启
    var orderMax: String? = "", //最大接单数
    var contactsPhone: String? = "", //联系人电话
    var balance: String = "",
    var deposit: String = "",
    var idCard: String = "", //身份证
    var location: String = "", //当前位置
    var locationLng: String? = "", //位置
    var locationLat: String? = "",
    var memberId: String = "0",
    val terminalId: String = "",
    val traceId: String = "",
    var authentication: Boolean = false, //实名认证
    var depositFull: Boolean = false, //保证金是否充值
    var id: String = "",
    var deliverymanLevelName: String = "",
    var hasStationed: Boolean = false,
    var signAgreement: Boolean = false,
) : Serializable {
    /**
     * True only when authentication, depositFull and signAgreement are all set; any one false
     * makes this false.
     */
    fun isAuth(): Boolean {
        return authentication && depositFull && signAgreement
    }

    /**
     * Falls back to a fixed prompt only when nickname is null; the default empty string is
     * returned unchanged.
     */
    fun userName(): String {
        return this.nickname ?: "请登录"
    }

    /**
     * Same null-only fallback as userName, applied to phone.
     */
    fun telNum(): String {
        return this.phone ?: "请先登录"
    }
}

package com.valdeto.app.account.request

import java.io.Serializable

/**
 * @param phone       用户手机号
 * @param code        验证码
 */
data class AccountRequestParam(
    var phone: String? = "",
    var code: String? = "",
    var regionName: String = "中国,北京,北京市,昌平区"
) : Serializable

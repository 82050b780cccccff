package com.valdeto.app.account.request

import java.io.Serializable

/**
 * desc   : 短信验证码校验参数
 *
 */
data class VerfiSmsCodeParam(
    var code: String? = "",
    var phone: String= "",

) : Serializable

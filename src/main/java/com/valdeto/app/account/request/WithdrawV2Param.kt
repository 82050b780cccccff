package com.valdeto.app.account.request

import java.io.Serializable

/**
 * desc   : 提现参数
 */
data class WithdrawV2Param (
    var name: String? = null,
    var price: String = "",
    val withdrawCode: String = "",//提现方式
    val code: String = "",//验证码
    val appId: String = "YOUR_WECHAT_APP_ID"

) : Serializable

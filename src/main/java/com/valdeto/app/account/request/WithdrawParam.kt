package com.valdeto.app.account.request

import java.io.Serializable

/**
 * desc   : 绑定支付宝
 */
data class WithdrawParam (
    var userName: String? = "",
    var account: String? = "",
    var price: String? = "",

) : Serializable

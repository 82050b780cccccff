package com.valdeto.app.account.data

import java.io.Serializable

/**
 * 我的推荐人
 */
data class MyRecomindData(
    var realname: String? = "",
    var phone: String? = "",
    var wechatId: String? = null
) : Serializable

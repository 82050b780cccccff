package com.valdeto.app.main.data

import java.io.Serializable

/**
 * @ description    :付款申请
 */
data class PayApply(
        // 付款方式
        val payType: Int = -1,
        // 付款金额
        val realPrice: String = "",
        // 凭证照片
        val realPicture: String = "") : Serializable

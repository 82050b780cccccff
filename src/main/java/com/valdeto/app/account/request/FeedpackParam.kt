package com.valdeto.app.account.request

import java.io.Serializable

/**
 * @param type        反馈类型
 * @param phone       用户手机号
 * @param feedback    反馈内容
 */
data class FeedpackParam(var type: String? = "1", var phone: String = "", var feedback: String = "") :
    Serializable

package com.valdeto.app.account.request

import java.io.Serializable

/**
 * @param phone       用户手机号
 */
data class GetVerfiCodeParam(var phone: String = "") : Serializable

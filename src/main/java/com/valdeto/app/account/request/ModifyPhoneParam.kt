/*
 * Pairs a nullable code with a non-null phone; both default to empty strings.
 */
package com.valdeto.app.account.request

import java.io.Serializable

data class ModifyPhoneParam(
    var code: String? = "",
    var phone: String = ""
):Serializable

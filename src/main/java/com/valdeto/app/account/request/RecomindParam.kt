/*
 * Pairs a nullable pid with a non-null phone, both defaulting to empty strings.
 */
package com.valdeto.app.account.request

import java.io.Serializable

data class RecomindParam(
    var pid: String? = "",
    var phone: String = ""
):Serializable

/*
 * Carries a total amount kept as a string and an integer subject type, defaulting to empty and
 * zero.
 */
package com.valdeto.app.account.request

import java.io.Serializable

data class PayBzjCreate(
    var totalAmount: String? = "",
    var subjectType: Int? = 0
):Serializable

/*
 * Carries an order id and a total amount, both nullable strings defaulting to empty.
 */
package com.valdeto.app.account.request

import java.io.Serializable

data class PayParam(
    var orderId: String? = "",
    var totalAmount: String? = ""
):Serializable

/*
 * Serializable record of a created payment or recharge: subject identifiers, total amount, status,
 * serial and a Long creation time.
 */
package com.valdeto.app.account.data

import java.io.Serializable

class PayCreateData : Serializable {

    var id: String? = ""
    var subjectType: Int? = 0
    var subjectId: String? = ""
    var totalAmount: Double? = 0.0
    var rechargeStatus: Int? = 0
    var paySerial: String? = ""
    var createTime: Long? = 0
}

/*
 * Serializable holder of the app id, partner id, prepay id, package, nonce, timestamp and
 * signature strings for a payment.
 */
package com.valdeto.app.account.data

import java.io.Serializable

class PayResponseData : Serializable {
    var appid: String? = ""
    var partnerid: String? = ""
    var prepayid: String? = ""
    var packageValue: String? = ""
    var nonceStr: String? = ""
    var timeStamp: String? = ""
    var sign: String? = ""
}

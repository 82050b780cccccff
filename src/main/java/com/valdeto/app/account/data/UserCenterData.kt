/*
 * Serializable summary record that stores earnings as a number and derives a display string from
 * it.
 */
package com.valdeto.app.account.data

import java.io.Serializable

data class UserCenterData(
    var star: Int? = 5,
    var finish: String? = "",
    var earnings: Double? = 0.00,
    var total: String? = ""
) : Serializable{
    /**
     * Divides earnings by 100, so 1250.0 becomes "12.5"; null earnings produce the text "null".
     */
    val earningsStr: String get() = "${this.earnings?.div(100)}"
}

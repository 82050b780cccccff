/*
 * Holds a phone and password as nullable strings that default to empty, in a serializable data
 * class.
 */
package com.valdeto.app.account.request

import java.io.Serializable

data class LoginPasswordParam(
    var phone: String? = "",
    var password: String? = ""
):Serializable

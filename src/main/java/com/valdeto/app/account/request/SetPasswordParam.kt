/*
 * Wraps a single nullable password, defaulting to empty, in a serializable data class.
 */
package com.valdeto.app.account.request

import java.io.Serializable

data class SetPasswordParam(
    var password: String? = ""
):Serializable

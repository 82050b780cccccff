/*
 * Serializable holder for one nullable string value, empty by default.
 */
package com.valdeto.app.account.data

import java.io.Serializable

data class TokenFlushData(var value: String? = ""): Serializable

/*
 * Serializable pair of an optional title and a URL string.
 */
package com.valdeto.app.account.data

import java.io.Serializable

data class XieyiData(
    var title: String? = "",
    var url: String = "",
) : Serializable

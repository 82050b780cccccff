/*
 * Immutable data class where every field defaults to zero or an empty string.
 */
package com.valdeto.app.account.data

data class EarningBean (
    val compensate: Int = 0,
    val earnings: Int = 0,
    val finishedTime: Long = 0,
    val id: String = "",
    val room: String = "",
    val status: Int = 0,
    val title: String = ""
)

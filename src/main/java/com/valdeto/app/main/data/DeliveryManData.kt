/*
 * Immutable record whose defaulted fields allow construction without arguments.
 */
package com.valdeto.app.main.data

data class DeliveryManData(
    val id: String = "",
    val isOnLine: Boolean = false,
    val nickname: String = "",
    val phone: String = ""
)

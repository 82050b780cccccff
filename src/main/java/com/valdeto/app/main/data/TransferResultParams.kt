/*
 * Transfer result request fields; each has a default (empty strings, false, 0.0 coordinates), so
 * callers may name only those they set.
 */
package com.valdeto.app.main.data

data class TransferResultParams(
    val address: String = "",
    val agreeOrNot: Boolean = false,
    val deliverymanId: String = "",
    val fromAddress: String = "",
    val fromLocationLat: Double = 0.0,
    val fromLocationLng: Double = 0.0,
    val locationLat: Double = 0.0,
    val locationLng: Double = 0.0,
    val orderId: String = "",
    val reason: String = "",
    val reasonId: String = "",
)

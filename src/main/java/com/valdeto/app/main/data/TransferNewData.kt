/*
 * Transfer record with contact details, order id and status, reason text and id, and address with
 * coordinates; every field defaults to empty or zero.
 */
package com.valdeto.app.main.data

data class TransferNewData(
    val id: String = "",
    val name: String = "",
    val phone: String = "",
    val orderId: String = "",
    val orderStatus: Int = 0,
    val reason: String = "",
    val locationLng: Double = 0.0,
    val locationLat: Double = 0.0,
    val address: String = "",
    val reasonId: String = ""
)

/*
 * Carries a transfer decision for an order: addresses, agree flag and deliveryman.
 */
package com.valdeto.app.main.data

data class TransferResultData(
    val address: String,
    val fromAddress: String,
    val agreeOrNot: Boolean,
    val deliverymanId: String,
    val orderId: String,
)

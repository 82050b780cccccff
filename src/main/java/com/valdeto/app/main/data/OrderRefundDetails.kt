/*
 * Refund record with integer prices and Long times; every field defaults to zero or an empty
 * string.
 */
package com.valdeto.app.main.data

data class OrderRefundDetails(
    val compensatePrice: Int = 0,
    val createTime: Long = 0,
    val deleteTime: Long = 0,
    val id: String = "",
    val orderId: String = "",
    val refundPrice: Int = 0,
    val totalPrice: Int = 0,
    val updateTime: Long = 0
)

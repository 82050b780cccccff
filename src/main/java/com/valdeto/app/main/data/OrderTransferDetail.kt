/*
 * Holds one record of an order moving from one deliveryman to another, pairing each side's id,
 * name, phone, address and coordinates with the reason, status and timestamps.
 */
package com.valdeto.app.main.data

/**
 * Every property has a default, so calling this with no arguments gives empty strings, zero times
 * and coordinates of 0.0, 0.0.
 */
data class OrderTransferDetail(
    val createTime: Long = 0,           // 创建时间
    val deleteTime: Long = 0,           // 被删除时间
    val fromAddress: String = "",
    val fromDeliverymanId: String = "",
    val fromDeliverymanName: String = "",
    val fromDeliverymanPhone: String = "",
    val fromLocationLat: Double = 0.0,  // 纬度
    val fromLocationLng: Double = 0.0,  // 经度
    val id: String = "",                // 主键ID
    val orderId: String = "",           // 订单主键ID
    val reason: String = "",            // 调转原因
    val reasonId: String = "",          // 调转原因ID
    val status: Int = 0,                // 状态
    val toAddress: String = "",
    val toDeliverymanId: String = "",
    val toDeliverymanName: String = "",
    val toDeliverymanPhone: String = "",
    val toLocationLat: Double = 0.0,    // 纬度
    val toLocationLng: Double = 0.0,    // 经度
    val updateTime: Long = 0            // 更新时间
)

package com.valdeto.app.main.data

/**
 * All fields default to zero or empty, never null. A missing location therefore appears as 0.0,
 * 0.0 rather than absent.
 */
data class OrderTurning(
    val address: String = "",          // 地址
    val createTime: Long = 0,          // 创建时间
    val deleteTime: Long = 0,          // 被删除时间
    val id: String = "",               // 主键ID
    val locationLat: Double = 0.0,         // 纬度
    val locationLng: Double = 0.0,         // 经度
    val orderId: String = "",          // 订单主键ID
    val reason: String = "",           // 调转原因
    val status: Int = 0,               // 状态
    val subjectId: Long = 0,           // 操作者ID
    val subjectType: Int = 0,          // 操作者类型
    val updateTime: Long = 0           // 更新时间
)

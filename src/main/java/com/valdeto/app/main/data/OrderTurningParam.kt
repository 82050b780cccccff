package com.valdeto.app.main.data

import java.io.Serializable

/**
 * @ description    :订单状态更新参数
 */
data class OrderTurningParam(
    // id
    var orderId: String? = "",
    // 想状态流转的类型的枚举
    var status: Int = 6,
    // 当前位置
    var location: String? = "",
    // 经度
    var locationLng: Double = 0.0,
    // 纬度
    var locationLat: Double = 0.0,
    // 附加信息
    var extraInfo: String? = null
) : Serializable

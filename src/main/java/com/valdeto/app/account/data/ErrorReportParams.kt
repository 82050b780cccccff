package com.valdeto.app.account.data

/**
 * 上报参数
 * @param orderId 订单id
 * @param address 地址
 * @param extraInfoUrls 图片上传上来的路径
 * @param locationLat 纬度
 * @param locationLng 经度
 * @param reason 原因名称
 * @param reasonId 原因id
 * @param reasonInfo 原因描述
 * @param recoverTime 恢复服务时间
 * @param subjectId 核销id
 */
data class ErrorReportParams(
    val address: String = "",
    val extraInfo: String? = null,
    val extraInfoUrls: String? = null,
    val locationLat: Double = 0.0,
    val locationLng: Double = 0.0,
    val orderId: String = "",
    val reason: String = "",
    val reasonId: String = "",
    val reasonInfo: String? = null,
    val recoverTime: String? = null,
    val subjectId: String? = null
)

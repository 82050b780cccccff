package com.valdeto.app.main.data

import java.io.Serializable

/**
 * 积分信息
 */
data class IntegralData(
    val id: String,
    val order: Int,
    val orderTotal: Int,
    var sign: kotlin.Int,
    val signTotal: Int,
    var signToday: Boolean,
    var signNum: kotlin.Int
) : Serializable

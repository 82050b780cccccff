/*
 * Holds one order's price breakdown and the deliveryman's profit and penalty breakdown as
 * immutable values, with no logic that totals or checks them. It implements java.io.Serializable,
 * so an instance can go through Java object serialization.
 */
package com.valdeto.app.main.data

import java.io.Serializable

/**
 * Every parameter has a default, so OrderPriceData() builds an all-zero record with empty ids. As
 * a data class, equals and copy cover every field. deleteTime is typed Any?, so it takes any value
 * or null, and discountsId alone among the strings is nullable.
 */
data class OrderPriceData(
    val appointmentPrice: Int = 0,
    val createTime: Long = 0,
    val deleteTime: Any? = null,
    val deliverymanBaseProfit: Int = 0,
    val deliverymanDistanceProfit: Int = 0,
    val deliverymanFestivalProfit: Int = 0,
    val deliverymanMerchandiseProfit: Int = 0,
    val deliverymanNightProfit: Int = 0,
    val deliverymanTotalProfit: Int = 0,
    val deliverymanTypeProfit: Int = 0,
    val deliverymanWeatherProfit: Int = 0,
    val deliverymanAppointProfit: Int = 0,
    val deliverymanWeightProfit: Int = 0,
    val deliverymanProfit: Int = 0,
    val deliverymanDeliveryPunish: Int = 0,
    val deliverymanArrivalPunish: Int = 0,
    val deliverymanFirstProfit: Int = 0,
    val discountsId: String? = "",
    val distance: Int = 0,
    val distancePrice: Int = 0,
    val distanceTime: Int = 0,
    val festivalPrice: Int = 0,
    val id: String = "",
    val initPrePrice: Int = 0,
    val initPrice: Int = 0,
    val merchandisePrice: Int = 0,
    val nightPrice: Int = 0,
    val orderBasePrice: Int = 0,
    val orderBaseTime: Int = 0,
    val orderId: String = "",
    val reducePrice: Int = 0,
    val serialNo: String = "",
    val time: Int = 0,
    val tipPrice: Int = 0,
    val totalInitPrice: Int = 0,
    val totalPrice: Int = 0,
    val typePrice: Int = 0,
    val updateTime: Long = 0,
    val weatherPrice: Int = 0,
    val weightPrice: Int = 0
) : Serializable

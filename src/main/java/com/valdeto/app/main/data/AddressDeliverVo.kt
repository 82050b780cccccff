/*
 * Serializable holder for one order address: contact details, coordinates (0.0 until set),
 * preassembled title and address text, and the distance both as display text and as a number in
 * meters.
 */
package com.valdeto.app.main.data

import java.io.Serializable

/**
 * 订单的发货（商家）或收货地址
 */
class AddressDeliverVo : Serializable {
    var title: String? = ""
    var room: String? = ""
    var name: String? = ""
    var phone: String? = ""
    var phoneNo: String? = ""//转接号
    var address: String? = ""
    var locationLat: Double = 0.0
    var locationLng: Double = 0.0
    var pjTitle: String? = ""//拼接好的标题
    var pjAddress: String? = ""//拼接好的地址
    var deliverDistance: String? = ""//距离，如 "1.2km"
    var distanceValue: Float? = 0f//距离，单位米
}

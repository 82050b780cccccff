/*
 * Serializable record of an order id and a position; status defaults to 3, the value of
 * OrderParamStatus.QD.
 */
package com.valdeto.app.main.data

import java.io.Serializable

data class OrderPreemptParam(
    var orderId :String? ="",
    var status :Int =3,
    var location :String? ="",
    var locationLng :Double =0.0,
    var locationLat :Double =0.0
) :Serializable{

}

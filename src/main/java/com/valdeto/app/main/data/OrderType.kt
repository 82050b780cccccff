/*
 * Order kinds with display labels and status codes; PROFESSION and TAKE share code 3.
 */
package com.valdeto.app.main.data

enum class OrderType(
    var desc: String,
    var status: Int
) {

    NORMAL("普通订单", 1),
    APPOINT("预约订单", 2),

    PROFESSION("专送", 3),
    TAKE("帮我取", 3),
    BUY("帮我买", 4)

}

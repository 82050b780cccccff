/*
 * Order step codes whose values 3, 4 and 5 equal the matching OrderStatus codes.
 */
package com.valdeto.app.main.data

enum class OrderParamStatus(var desc : String,var value: Int) {

    QD("抢单",3),
    YDD("已到店",4),
    YQH("已取货",5),


}

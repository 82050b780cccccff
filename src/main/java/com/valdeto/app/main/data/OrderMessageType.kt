/*
 * Lists the kinds of order message, each pairing a readable description with the string held in
 * its type field.
 */
package com.valdeto.app.main.data

enum class OrderMessageType(var desc :String? = "",var type :String){
    PAGE_("websocket第一次连接的订单数据","page"),
    ADD_("新的订单","add"),
    DELETE_("订单被抢了","delete"), //订单被抢了
    CANCEL("订单被取消","cancel"),
    TRANSFER_APPLY("转单请求","transferApply"),
    TRANSFER_RESULT("转单结果","transferResult"),
    TRANSFER_ORDER("转单数据","transferPush")


}

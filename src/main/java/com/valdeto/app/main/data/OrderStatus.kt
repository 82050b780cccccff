/*
 * Maps integer status codes to order states and gives each state a label for display.
 */
package com.valdeto.app.main.data

enum class OrderStatus(var desc :String? = "",var status :Int){
    WAIT_PAY("待支付",0),
    WAIT_EFFECT("待生效",1),
    WAIT_RECEIVE("待接单",2),
    HAD_RECEIVED("已接单",3),
    HAD_ARRIVED_SHOP("已到店",4),
    HAD_TAKE("已取货",5),
    HAD_SENDED("已送达",6),
    HAD_CANCEL("已取消",7),
    CANCELING("取消中",51),
    WRONG("处理异常中",52),
    _41("帮我买订单",41);

    companion object{
        fun ordinal(status :Int) :OrderStatus{
            // Searches the values in order; an unknown code such as 99 falls back to HAD_RECEIVED.
            return (values().find { it.status==status } ?: HAD_RECEIVED)
        }
    }
    fun statusString() :String{
        // Codes 3 and 4 share one label; other states return desc, or an empty string if desc is
        // null.
        return when(this){
            HAD_RECEIVED->"待取货"
            HAD_TAKE->"配送中"
            HAD_ARRIVED_SHOP->"待取货"
            else->{
                this.desc ?:""
            }
        }
    }

}

/*
 * One serializable page of orders with navigation numbers and flags; list defaults null.
 */
package com.valdeto.app.main.data

import java.io.Serializable

class OrderListJsonData : Serializable{

    var list: ArrayList<OrderItemData>? = null
    var navigateFirstPage = 0

    var navigateLastPage = 0

    var total = 0

    var isFirstPage = true

    var isLastPage = true


}

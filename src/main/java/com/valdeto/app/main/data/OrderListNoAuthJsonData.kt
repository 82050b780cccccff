/*
 * Same paging shape as the order page, typed to the no-auth item subclass.
 */
package com.valdeto.app.main.data

import java.io.Serializable

class OrderListNoAuthJsonData : Serializable {
    var list: ArrayList<OrderItemNoAuthData>? = null
    var navigateFirstPage = 0

    var navigateLastPage = 0

    var total = 0

    /**
     * Both flags default true until deserialization sets them.
     */
    var isFirstPage = true

    var isLastPage = true


}

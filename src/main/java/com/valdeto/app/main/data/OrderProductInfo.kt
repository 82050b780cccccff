/*
 * Serializable order details with integer prices, remarks, and picture and tag lists that default
 * to empty but may be null.
 */
package com.valdeto.app.main.data

import java.io.Serializable

data class OrderProductInfo(
    val payType: Int = 0,
    val price: Int = 0,
    val realPrice: Int = 0,
    val pictureUrls: List<String>? = ArrayList(),
    val remark: String = "",
    val thirdpartyRemark: String = "",
    val tags: List<String>? = ArrayList()
):Serializable{

}

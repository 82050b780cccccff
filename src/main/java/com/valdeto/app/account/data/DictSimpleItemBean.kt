/*
 * Serializable item whose nullable list nests further items of the same type.
 */
package com.valdeto.app.account.data

import java.io.Serializable

data class DictSimpleItemBean(

    var title: String = "",
    var iconUrl: String = "",
    var list: List<DictSimpleItemBean>? = emptyList(),
    var id: String? = ""

):Serializable

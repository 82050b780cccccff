/*
 * Serializable model whose counts and names are all non-null strings with preset defaults, so a
 * no-argument instance is fully populated.
 */
package com.valdeto.app.account.data

import java.io.Serializable

class UserCenterModel(
    var jrcdCount: String = "200",
    var jrsyCount: String = "29813",
    var ddzsCount: String = "6512",
    var dymName: String = "张三",
    var dymCount: String = "86212",
    var derName: String = "刘和",
    var derCount: String = "2343",
    var dsanName: String = "吴三桂",
    var dsanCount: String = "2112",
    var wdpm: String = "8888",
) : Serializable

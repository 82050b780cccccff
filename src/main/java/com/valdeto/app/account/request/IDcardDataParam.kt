package com.valdeto.app.account.request

import java.io.Serializable

/**
 * @param realname          姓名
 * @param idCard            学号
 * @param infoFirst         学校
 * @param infoSecond        专业
 * @param infoThird         班级
 */
data class IDcardDataParam(
    var infoFirst: String? = "",
    var infoSecond: String? = "",
    var infoThird: String? = "",
    var realname: String,
    var idCard: String
) : Serializable

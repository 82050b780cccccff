package com.valdeto.app.account.data

import java.io.Serializable

/**
 * 我的团队数据模型
 */
data class MyTeamPageModel(
    var direct: ArrayList<MyTeamListItemData>? = null,
    var indirect: ArrayList<MyTeamListItemData>? = null,
    var added: Int? = 0,
    var referrer: MyTeamListItemData? = null
):Serializable

package com.valdeto.app.account.data

import java.io.Serializable

/**
 * One page of MyTeamCountData items; list needs a value, and the other defaults describe page one
 * as the final page.
 */
data class MyTeamDataModel(
    var list: ArrayList<MyTeamCountData>,
    var pageNum: Int? = 1,//当前页码
    var isLastPage: Boolean = true,//是否是最后一页
    var hasNextPage: Boolean = false,//是否有下一页
) : Serializable

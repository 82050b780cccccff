package com.valdeto.app.account.data

import java.io.Serializable

/**
 * Same paging shape as MyTeamDataModel, but it holds MyTeamSjCountData, a MyTeamCountData
 * subclass.
 */
data class MyTeamSjDataModel(
    var list: ArrayList<MyTeamSjCountData>,
    var pageNum: Int? = 1,//当前页码
    var isLastPage: Boolean = true,//是否是最后一页
    var hasNextPage: Boolean = false,//是否有下一页
) : Serializable

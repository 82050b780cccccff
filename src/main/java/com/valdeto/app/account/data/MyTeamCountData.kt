/*
 * Holds one team member's profile, referrer details and direct and indirect member counts as a
 * serializable bean with nullable, defaulted fields, plus three sets of today, yesterday, month
 * and total amounts. The class is open: MyTeamSjCountData extends it without adding fields.
 * MyTeamDataModel pages lists of it.
 */
package com.valdeto.app.account.data

import java.io.Serializable

/**
 * 团队分润服务商数据模型
 */
open class MyTeamCountData :Serializable{
    var id: String? = ""
    var nickname: String? = ""
    var iconUrl: String? = ""
    var memberId: String? = ""
    var phone: String? = ""
    var online: Boolean? = false
    /**
     * Float here, while MyTeamCountSjData declares onlineTime as Long, so values don't carry over
     * between them unchanged.
     */
    var onlineTime: Float? = 0f
    var lastTimeLogin: Long? = 0

    var referrerId: String? = ""
    var referrerMemberId: String? = ""
    var referrerName: String? = ""
    var referrerPhone: String? = ""
    var authentication: Int? = 0
    var directCount: Int? = 0//： 直接成员数量
    var indirectCount: Int? = 0//： 间接成员数量

    /**
     * All amounts are strings defaulting to empty, so callers must parse them before doing any
     * arithmetic.
     */
    var today: String? =  ""//权益-今日
    var yesterday: String? =  ""//权益-昨日
    var month: String? =  ""//权益-本月
    var total: String? =  ""//权益-总计

    var teamToday: String? =  ""//个人体验店收益
    var teamYesterday: String? =  ""
    var teamMonth: String? =  ""
    var teamTotal: String? =  ""

    var launchToday: String? =  ""//已激活用户的分润金额
    var launchYesterday: String? =  ""
    var launchMonth: String? =  ""
    var launchTotal: String? =  ""
    var joinTime:Long? = 0
}

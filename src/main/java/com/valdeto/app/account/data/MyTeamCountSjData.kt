/*
 * Repeats MyTeamCountData's fields as a separate final class rather than a subclass, so neither
 * type can stand in for the other. Values must be copied between them field by field.
 */
package com.valdeto.app.account.data

import java.io.Serializable

class MyTeamCountSjData :Serializable {
    var id: String? = ""
    var nickname: String? = ""
    var iconUrl: String? = ""
    var memberId: String? = ""
    var phone: String? = ""
    var online: Boolean? = false
    /**
     * Long here, while MyTeamCountData stores onlineTime as Float.
     */
    var onlineTime: Long? = 0
    var lastTimeLogin: Long? = 0

    var referrerId: String? = ""//推荐人id
    var referrerMemberId: String? = ""//推荐人手机号
    var referrerName: String? = ""
    var referrerPhone: String? = ""
    var authentication: Int? = 0
    var directCount: Int? = 0//： 直接成员数量
    var indirectCount: Int? = 0//： 间接成员数量

    /**
     * Amounts stay strings defaulting to empty, as in MyTeamCountData.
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

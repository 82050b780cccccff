package com.valdeto.app.account.request

import java.io.Serializable

/**
 * desc   : 更新信息
 *
 */
data class UpdateUserInfoParam(
    var location: String? = "", //位置
    var locationLng: String? = "", //位置lng
    var locationLat: String? = "",
    var orderMax: String? = "", //接单上限
    var idCard: String? = "",//身份证
    var listening: String? = "",//语音
    var wechatId: String? = "",//微信号
    var contacts: String? = "",//紧急联系人
    var contactsPhone: String? = "",//紧急联系人手机号
    var realname: String? = "",//姓名
    var infoFirst: String? = "",//图1
    var infoSecond: String? = "",//图2
    var infoThird: String? = "",//语音时长
    var regionCode: String? = "",
    var timingListening: String? = ""//计算时长

) : Serializable

/*
 * Converts the fen amounts to yuan strings. For example, 1234.0 gives "12.34", and null gives
 * "0.0".
 */
package com.valdeto.app.account.data

import java.io.Serializable

/**
 * 我的推广：奖励金，单位为分
 */
class TuiguangData : Serializable {
    var bonus: Double? = 0.0//可提现奖励金
    var todayEarnings: Double? = 0.0//今日奖励金收益

    val bonusStr: String
        get() = ((bonus ?: 0.0) / 100).toString()

    val todayEarningsdStr: String
        get() = ((todayEarnings ?: 0.0) / 100).toString()
}

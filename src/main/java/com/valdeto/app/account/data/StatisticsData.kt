package com.valdeto.app.account.data

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class StatisticsData(
        val date: String = "",
        val earnings: Int = 0, //预计收入
        val compensate: Int = 0, //超时惩罚
        val forfeit: Int = 0, //自动取消没收
        val profit: Int = 0, //实际收益
        val withdraw: Int = 0, //已提现
        val award: Int = 0//奖励
)

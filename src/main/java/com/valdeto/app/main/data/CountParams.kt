/*
 * Statistics periods; each type string equals its constant's name, with display text.
 */
package com.valdeto.app.main.data

//统计参数类型
enum class CountParams(var desc: String, var type: String) {
    Yesterday("昨日", "Yesterday"),
    ThisWeek("本周", "ThisWeek"),
    LastWeek("上周", "LastWeek"),
    ThisMonth("本月", "ThisMonth"),
    LastMonth("上月", "LastMonth")
}

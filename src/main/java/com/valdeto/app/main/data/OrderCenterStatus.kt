/*
 * Order states pairing display text with status codes 6, 7 and 8.
 */
package com.valdeto.app.main.data

enum class OrderCenterStatus(var desc: String, var status: Int) {
    YWC("已完成", 6), SHTG("已取消", 7), SHBH("已转单", 8);
}

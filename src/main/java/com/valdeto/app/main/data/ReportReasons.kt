/*
 * Reasons a delivery can be reported, each pairing an icon resource, a display label and an id;
 * ids follow declaration order, 0 through 5.
 */
package com.valdeto.app.main.data

import com.valdeto.app.R

enum class ReportReasons(var icon: Int, var desc: String, var id: Int) {

    REJECT(R.mipmap.report_reject, "客户拒收", 0),
    DAMAGE(R.mipmap.report_damage, "物品缺损", 1),
    ADDRESS(R.mipmap.report_address, "地址有误", 2),
    LOST_CONTACT(R.mipmap.report_cant_contact, "联系不上顾客", 3),
    ACCIDENT(R.mipmap.report_accident, "交通事故", 4),
    OTHER(R.mipmap.report_other, "其他", 5)
}

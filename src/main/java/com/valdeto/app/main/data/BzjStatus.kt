/*
 * Maps each deposit or earnings record kind to display text and an integer type code.
 */
package com.valdeto.app.main.data

enum class BzjStatus(var desc: String, var type: kotlin.Int) {
    BZJ_CZ("保证金充值", 0),
    BZJ_TX("保证金提现", 1),
    BZJ_CSKK("保证金冻结", 2),
    BZJ_CSKKHT("保证金解冻", 3),
    BZJ_SYDZ("收益到账", 4),
    /**
     * Codes jump from 4 to 9, so ordinal never equals type.
     */
    BZJ_SYTX("收益提现", 9),
    BZJ_TXBH("保证金提现驳回", 10),
    BZJ_SYTXBH("收益提现驳回", 11),
    BZJ_CANCEL_REFUND("取消订单补偿", 14),
    BZJ_BXF("保险费", 20),
    BZJ_JC("活动奖励", 23)
}

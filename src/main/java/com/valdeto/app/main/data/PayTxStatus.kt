/*
 * Review states for a payment transaction, each with a label and code 0 to 2.
 */
package com.valdeto.app.main.data

enum class PayTxStatus(
    var desc: String,
    var status: Int
) {

    DSH("待审核", 0),
    SHTG("审核通过", 1),
    SHBH("审核驳回", 2)
}

/*
 * Pairs each review state with display text and an integer code.
 */
package com.valdeto.app.main.data

enum class AuthStatus(var desc: String, var value: Int) {
    DSH("待审核", 0),
    SHTG("审核通过", 1),
    SHBH("审核驳回", 2)
}

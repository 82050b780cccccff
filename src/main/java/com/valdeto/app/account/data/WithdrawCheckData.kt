/*
 * Result of a withdrawal check: a pass or fail flag plus message text.
 */
package com.valdeto.app.account.data

data class WithdrawCheckData(
    val msg: String = "", val result: Boolean = false
)

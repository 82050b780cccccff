/*
 * Integer amounts for a withdrawal; each one defaults to zero.
 */
package com.valdeto.app.account.data

data class WithdrawPrice(
    val withdrawAmount: Int = 0,
    val handlingFee: Int = 0,
    val serviceCharge: Int = 0,
    val price: Int = 0
)

/*
 * Serializable balance record with Double amounts and an Int inspectBalance. Its getters subtract
 * inspectBalance and format values divided by 100, and null amounts format as 0.0.
 */
package com.valdeto.app.account.data

import java.io.Serializable

class MyWaltYueData : Serializable {

    var id: String? = ""
    var balance: Double? = 0.0
    var inspectBalance = 0
    var deposit: Double? = 0.0
    var undetermined: Double? = 0.0
    var createTime: String? = ""
    var deleteTime: String? = ""
    var frozen: String? = ""


    /**
     * Stays in raw units, not divided by 100; a null balance counts as 0, so the result can be
     * negative.
     */
    val withdrawBalance: Double get() {
        return (balance ?: 0.0) - inspectBalance

    }

    fun getWithdrawBalanceStr(): String {
        if (balance == null) return "0.0"
        // Example: balance 5000.0 and inspectBalance 1200 give 3800.0 / 100 = 38.0.
        val value: Double = ((balance!! - inspectBalance) / 100)
        return value.toString()
    }

    val balanceStr: String get() {
        if (balance == null) return "0.0"
        return (balance!! / 100).toString()
    }

    fun getInspectBalanceStr(): String {
        // Float division keeps the fraction: 150 gives 1.5, where Int division would give 1.
        return  (inspectBalance / 100.0f).toString()

    }

    fun getUndeterminedStr(): String {
        if (undetermined == null) return "0.0"
        return (undetermined!! / 100).toString()


    }


    val depositStr: String get() {
        if (deposit == null) return "0.0"
        return (deposit!! / 100).toString()
    }
}

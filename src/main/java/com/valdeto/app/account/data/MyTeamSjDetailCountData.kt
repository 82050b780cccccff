/*
 * Serializable holder for counts, comparison values, payment amounts and referrer details; two
 * helpers format stored payment amounts divided by 100.
 */
package com.valdeto.app.account.data

import java.io.Serializable

open class MyTeamSjDetailCountData : Serializable {

    var total: String? = ""
    var finished: String? = ""
    var finishedCompare: Double? = 0.0 //环比
    var cancel: String? = ""
    var cancelCompare: Double? = 0.0    //环比
    var pay: Double? = 0.0
    var wxPay: Double? = 0.0
    var balancePay: Double? = 0.0
    var referrerName: String? = ""
    var referrerPhone: String? = ""


    /**
     * A null balancePay makes the safe call yield null, so the result is the text null; 250.0
     * gives 2.5.
     */
    fun balancePayStr(): String {
        return (balancePay?.div(100)).toString()
    }

    fun wxPayPayStr(): String {
        return (wxPay?.div(100)).toString()
    }

}

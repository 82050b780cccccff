/*
 * Immutable holder for two required strings, compared and copied by value.
 */
package com.valdeto.app.account.data

data class AgreementData(
    val qszcxy: String,
    val qsptfwxy: String
)

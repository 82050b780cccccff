/*
 * Mutable identity-card fields plus status flag and reason; every field defaults, so empty
 * construction works.
 */
package com.valdeto.app.main.data

data class IdCardData(
    var address: String = "",
    var birth: String = "",
    var expirationDate: String = "",
    var gender: String = "",
    var idCardNum: String = "",
    var issuingAuthority: String = "",
    var issuingDate: String = "",
    var name: String = "",
    var nationality: String = "",
    var reason: String = "",
    var status: Boolean = false
)

/*
 * Pairs token value and expiry fields with the user's profile, which stays null unless set.
 */
package com.valdeto.app.account.data

import java.io.Serializable

data class UserInfoModel(
    var additionalInformation: UserInfoData? = null,
    var expiration: String? = "",
    var expired: Boolean = false,
    var expiresIn: String = "",
    var value: String = ""
) : Serializable

/*
 * Serializable authentication record whose nullable fields default to empty strings, authType 1
 * and status 0.
 */
package com.valdeto.app.account.data

import java.io.Serializable

data class UserAuthData(
    var id: String? = "",
    var authType: Int? = 1,
    var subjectId: String? = "",
    var infoFirst: String? = "",
    var infoSecond: String? = "",
    var infoThird: String? = "",
    var status: Int? = 0
) : Serializable

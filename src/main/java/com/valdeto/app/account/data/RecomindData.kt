/*
 * Serializable data class for one entry with ids, bonus, real name, icon URL, phone and token;
 * every field defaults to an empty string.
 */
package com.valdeto.app.account.data

import java.io.Serializable

data class RecomindData(
    var id: String? = "",
    var subjectType: String? = "",
    var subjectId: String? = "",
    var pid: String? = "",
    var bonus: String? = "",
    var realname: String? = "",
    var iconUrl: String? = "",
    var phone: String? = "",
    var token: String? = ""
) : Serializable

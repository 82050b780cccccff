package com.valdeto.app.account.request

import java.io.Serializable

/**
 * As a data class, two instances with equal id and fileId compare equal.
 */
data class SphyUpload(
    var id: String? = "",
    var fileId: String? = ""
):Serializable

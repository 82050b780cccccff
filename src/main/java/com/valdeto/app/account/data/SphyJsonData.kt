package com.valdeto.app.account.data

import java.io.Serializable

/**
 * 视频核验（说字真言）记录，status 见 VideoHyStatus
 */
data class SphyJsonData(
    var id: String? = "",
    var status: Int? = 0
) : Serializable

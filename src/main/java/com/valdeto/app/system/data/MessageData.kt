package com.valdeto.app.system.data

import java.io.Serializable

/**
 * 消息中心的一条消息
 */
data class MessageData(
    var id: String? = null,
    var title: String? = "",
    var content: String? = "",
    var readed: Boolean? = false
) : Serializable

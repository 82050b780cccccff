package com.valdeto.app.account.data

import java.io.Serializable

/**
 * 核酸码数据
 *
 * @property id 实例id
 */
class JrcdJsonData(
    var id: String?=""
) : Serializable

package com.valdeto.app.account.data

import java.io.Serializable

/**
 * 上传文件协议json
 *
 * @property qSignAlgorithm 密钥算法
 * @property qAk 密钥ID
 * @property qSignature 签名
 * @property qKeyTime 签名过期
 * @property key 文件在cos上的路径
 * @property policy 策略
 * @property fileid 文件id
 */
data class FileAuthData(
    var qSignAlgorithm: String? = "",
    var qAk: String? = "",
    var qSignature: String? = "",
    var qKeyTime: String? = "",
    var key: String? = "",
    var policy: String? = "",
    var fileid: String?=""
) : Serializable

package com.valdeto.app.account.data

import java.io.Serializable

/**
 * @Description: app检查更新bean
 */
data class AppCheckUpdateData(

    /**更新对象id**/
    var id: String? = "",

    /**更新apk文件id**/
    var apkFileId: String? = "",

    /**更新apk文件地址URL**/
    var apkFileUrl: String? = "",

    /**最新版本号**/
    var apkVersion: String? = "",

    /**最新版本编号**/
    var apkVersionNo: Int? = 0,

    /**更新内容**/
    var updateContent: String? = "",

    /**强制更新**/
    var forceUpdate: Boolean? = false

) : Serializable

/*
 * Carries one learning task's file, exam, timing and status fields, all with defaults.
 */
package com.valdeto.app.main.viewmodel

import java.io.Serializable

data class QsItemData(
    var exam: Boolean = false,
    val examUrl:String = "",
    val fileUrl: String = "",
    val fileType: Int = 0,
    val force: Boolean = false,
    val forceTime:Long = 0,
    val id: Long = 0,
    val remark: String = "",
    var taskStatus:Int = 0,
    val title: String = "",
    val updateTime:Long = 0
):Serializable{
    /**
     * Only fileType 1 counts as video; the default 0 does not.
     */
    val isVideo get() = fileType == 1
}

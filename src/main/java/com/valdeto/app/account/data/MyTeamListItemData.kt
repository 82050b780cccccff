/*
 * Team member record with null-tolerant accessors for display: a type label, name, phone and a
 * formatted recommendation time.
 */
package com.valdeto.app.account.data

import com.valdeto.app.util.LogE
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 我的团队成员（直推/间推），也用作推荐人
 */
class MyTeamListItemData : Serializable {
    var subjectType: Int? = 0//0 骑手 1 商家
    var realname: String? = ""
    var phone: String? = ""
    var wechatId: String? = ""
    var createTime: Long? = 0//推荐时间，时间戳

    /**
     * A null or unknown subjectType gives an empty label.
     */
    fun getTypeName(): String {
        return when (subjectType) {
            0 -> "骑手"
            1 -> "商家"
            else -> ""
        }
    }

    fun realNameStr(): String {
        return realname ?: ""
    }

    fun phoneStr(): String {
        return phone ?: ""
    }

    fun getCreatetime(): String {
        var createtime = ""
        try {
            // A null createTime formats as epoch 0 in the device time zone, not as blank. For
            // example, it gives "1970-01-01 08:00" at UTC+8.
            createtime = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(createTime ?: 0))
        } catch (e: Exception) {
            LogE("时间转换异常了：$e")
        }
        return createtime
    }
}

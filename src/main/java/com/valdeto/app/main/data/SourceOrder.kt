/*
 * Order source platforms, each pairing a numeric id with an icon resource and a display name.
 */
package com.valdeto.app.main.data

import com.valdeto.app.R

enum class SourceOrder(val id : Int, val icon : Int, val idName : String) {

    DEFAULT(0, R.mipmap.ic_sgdx_icon, "送个东西"),
    MEITUAN(1, R.mipmap.ic_meituan, "美团"),
    ELEME(2, R.mipmap.ic_eleme, "饿了么"),
    JD(3, R.mipmap.ic_jd, "京东到家"),
    WEIMENG(4, R.mipmap.ic_weimeng, "微盟"),
    YOUZAN(5, R.mipmap.ic_youz, "有赞"),
    OTHER(6, R.mipmap.ic_sgdx, "其他")
    ;

    /**
     * ordinal builds a fresh values() array on each call and returns the first entry whose id
     * matches, so id 3 yields JD and id 9 yields DEFAULT.
     */
    companion object {
        // 按 id 查找来源，找不到时返回 DEFAULT
        fun ordinal(id: Int): SourceOrder =
            values().firstOrNull { it.id == id } ?: DEFAULT
    }
}

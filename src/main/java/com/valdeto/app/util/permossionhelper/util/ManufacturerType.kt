package com.valdeto.app.util.permossionhelper.util

/**
 * Device makers handled separately; OTHERS stands for any maker without its own constant.
 */
enum class ManufacturerType {

    /**
     * 华为
     */
    HUAWEI,

    /**
     * vivo
     */
    VIVO,

    /**
     * OPPO
     */
    OPPO,

    /**
     * 小米
     */
    XIAOMI,

    /**
     * 魅族
     */
    MEIZU,

    /**
     * 三星
     */
    SAMSUNG,
    /**
     * 乐视
     */
    LETV,

    /**
     * 锤子
     */
    SMARTISAN,

    /**
     * 联想
     */
    LENOVO,

    /**
     * 酷派
     */
    COOLPAD,

    /**
     * 中兴
     */
    ZTE,

    /**
     * 一加
     */
    ONEPLUS,

    /**
     * 其它
     */
    OTHERS;
}

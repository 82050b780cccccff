/*
 * Maps each named page to a display title and the web address opened for it; callers read url from
 * the chosen constant.
 */
package com.valdeto.app.main.data

/**
 * desc and url are var, so assigning either changes the single shared constant for every later
 * reader in the process.
 */
enum class WebUrlParams(var desc: String, var url: String) {
    /**
     * Every entry before the last points at pages under one host's shared path, grouped into
     * subfolders.
     */
    URL_XSWT(
        "新手问题",
        "https://www.courier-app.example/xieyi/XinShouWenTi/XinShouWenTi.html"
    ),
    URL_BMJTSG(
        "电动自行车如何避免交通事故",
        "https://www.courier-app.example/xieyi/AnQuanXuZhi/DianDongZiXingCheRuHeBiMianJiaoTongShiGu.html"
    ),
    URL_WHX(
        "改装车辆的危害性",
        "https://www.courier-app.example/xieyi/AnQuanXuZhi/GaiZhuangCheLiangDeWeiHaiXing.html"
    ),
    URL_JTGZZYSJ(
        "交通管制及注意事项",
        "https://www.courier-app.example/xieyi/AnQuanXuZhi/JiaoTongGuanZhiJiZhuYiShiXiang.html"
    ),
    URL_AQYHSB(
        "骑手配送安全隐患识别",
        "https://www.courier-app.example/xieyi/AnQuanXuZhi/QiShouPeiSongAnQuanYinHuanShiBie.html"
    ),
    URL_JLJSM(
        "奖励金说明",
        "https://www.courier-app.example/xieyi/JiangLiJinShuoMing/JiangLiJinShuoMing.html"
    ),
    URL_BZJSM(
        "保证金说明",
        "https://www.courier-app.example/xieyi/QiShouXieYi/BaoZhengJinShuoMing.html"
    ),
    URL_KKGZ(
        "骑手订单质量处罚规则",
        "https://www.courier-app.example/xieyi/QiShouXieYi/QiShouKouKuanGuiZe.html"
    ),
    URL_YSZC(
        "隐私协议",
        "https://www.courier-app.example/xieyi/QiShouXieYi/CourierAppQiShouBanYinSiZhengCe.html"
    ),
    URL_ZCXY(
        "注册协议",
        "https://www.courier-app.example/xieyi/QiShouXieYi/CourierAppQiShouBanZhuCeXieYi.html"
    ),
    URL_TXSM(
        "提现说明",
        "https://www.courier-app.example/xieyi/QiShouXieYi/TiXianShuoMing.html"
    ),
    URL_YJPSWJP(
        "严禁配送违禁品规则",
        "https://www.courier-app.example/xieyi/QiShouXieYi/YanJinPeiSongWeiJinPinGuiZe.html"
    ),
    /**
     * The only entry whose address is on a different host from the rest.
     */
    URL_UM("友盟SDK隐私政策", "https://www.umeng.com/page/policy")
}

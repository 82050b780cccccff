/*
 * Integer codes and string keys for the app's event bus. The integer codes run from 1 to 21, and
 * each is distinct, so observers of the single shared EventBusMsg channel can tell events apart by
 * code. Each string constant equals its own name and works as a channel key.
 */
package com.valdeto.app.event

//登录成功
const val CODE_LOGIN_SUCCESS = 1

//抢单成功
const val CODE_PREEMPT_SUCCESS = 2

//取货成功
const val CODE_QUHUO_SUCCESS = 3

//送单成功
const val CODE_SEND_ORDER_SUCCESS = 4

//gps定位成功
const val CODE_GPS_LOCATION_SUCCESS = 5

//消息已读
const val CODE_MSG_READED = 6

//支付成功
const val CODE_PAY_SUCCESS = 7

//支付失败
const val CODE_PAY_FAILD = 8

//支付已取消
const val CODE_PAY_CANCEL = 9

//SPHY信息上传成功
const val CODE_SPHY_UPLOAD_SUCCESS = 10

// 订单数变化
const val CODE_ORDER_COUNT_CHANGED = 11

// 已取货数量变化
const val CODE_PICK_UP_COUNT_CHANGED = 12

// 配送中的数量变化
const val CODE_IN_DELIVERY_COUNT_CHANGED = 13

// 超时显示
const val CODE_OVERTIME_SHOW = 14

// 超时dismiss
const val CODE_OVERTIME_DISMISS = 15

// 自动刷新
const val CODE_AUTO_REFRESH = 16

// 禁用自动刷新
const val CODE_DISABLE_AUTO_REFRESH = 17

// 网络恢复刷新
const val CODE_NETWORK_OK_REFRESH = 18

// 切换到工作样式
const val CODE_GOTO_WORK_STYLE = 19

// 切换到休息样式
const val CODE_GOTO_REST_STYLE = 20

// 新订单
const val EVENT_NEW_ORDER = "EVENT_NEW_ORDER"

/**
 * This is a separate key from EVENT_NEW_ORDER, so posts on one never reach observers of the other.
 */
const val EVENT_NEW_ORDER_NOAUTH = "EVENT_NEW_ORDER_NOAUTH"

// 刷新抢单列表
const val EVENT_REFRESH_TAKE_LIST = "EVENT_REFRESH_TAKE_LIST"

// 抢单
const val EVENT_SET_TAKE_ORDER = "EVENT_SET_TAKE_ORDER"

// 取消订单
const val EVENT_CANCEL_ORDER = "EVENT_CANCEL_ORDER"

// 暂停接单
const val EVENT_PAUSE_ORDER = "EVENT_PAUSE_ORDER"

// 恢复接单
const val EVENT_RECOVER_ORDER = "EVENT_RECOVER_ORDER"
// 删除订单
const val EVENT_DELETE_ORDER = "EVENT_DELETE_ORDER"

// 启动地理位置追踪
const val EVENT_START_TRACKER = "EVENT_START_TRACKER"

const val EVENT_CONSUME_CHANNEL = "EVENT_CONSUME_CHANNEL"

/**
 * Because this is a string key, it names a different channel from the one EventUserInfo.post uses,
 * which is keyed by that class.
 */
const val EVENT_USER_INFO_CHANGED = "EVENT_USER_INFO_CHANGED"

const val EVENT_SET_LOCATION = "EVENT_SET_LOCATION"

// 主界面样式切换
const val CODE_MAIN_STYLE_CHANGED = 21

/*
 * Holds one order as a Serializable record and turns its raw fields into display text. Address
 * lines come from addressSendingVo and addressShippingVo; the branch is picked by type and by the
 * clients code, and names, rooms and phones go through the private masking helpers, which look at
 * status. Time text starts at calcTitleTime, which either shows the appointment time or hands off
 * to exceptTime1. exceptTime1 picks calcOutDateTime once the target time has passed, or
 * exceptTime2 for the time still left. Every helper reads the mutable fields at call time, so the
 * text follows any later change to status or the timestamps.
 */
package com.valdeto.app.main.data

import android.text.SpannableString
import com.blankj.utilcode.util.TimeUtils
import com.valdeto.app.util.LogE
import com.valdeto.app.util.convertDistance
import com.valdeto.app.util.convertWeight
import com.valdeto.app.util.getTimeYyyyMMddHHmm
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class OrderItemData :Serializable {
    var id:String=""// 订单id
    var status=0// 状态
    var type=0// 类型
    var clients=0// 下单客户端
    var serialNo:String? =""// 简单流水号
    var subjectId:String? =""// 待分配的主体ID
    var weight:Int?= 0// 重量
    var merchandise:String? =""// 货物类型
    var merchandiseStr:String? =""// 货物类型 具体名
    var source=0// 订单来源
    var ticketNo:String=""// 运单号
    /**
     * Epoch milliseconds, wrapped in Date for formatting and for the day difference in getDayStr.
     */
    var appointmentDate:Long=0// 预约时间
    var appointment:Boolean?= false// 是否预约
    var price:String? =""// 价格
    var priceExtra=0// 额外加价
    var remark:String? =""// 备注
    var prepareTimes=0// 准备次数
    var deliverymanId:String? =""// 接单员ID
    var deliverymanName:String? =""// 接单员名称
    var deliverymanPhone:String? =""// 接单员电话
    var phone:String? =""// 用户电话
    var location:String? = "" // 位置
    var locationLng:String? = "" // 经度信息
    var locationLat:String? = "" // 纬度信息
    var address:String? = "" // 地址
    var receiver:String? = ""
    var createTime:Long?=0// 下单时间
    var updateTime:Long?=0// 更新时间
    var expectedArrived:Long=0// 预计到达时间
    var expectedDelivery:Long=0// 预计送达客户时间
    /**
     * Kept in hundredths: syMonert divides it by 100 for display.
     */
    var earnings:Float?=0.0f// 预计收益
    var earningsExtra=0// 额外收益
    var isFirstOrder:Boolean = false //是否为首单
    var photoVerify:Boolean=false // 拍照核验
    val isMonthlyOrder:Boolean=false // 是否为月结订单
    var score=0// 订单评分
    var distance:Double = 0.0// 距离

    var payExpire = -1L
    var payApply:PayApply?=null // 付款申请

    // 相关地址
    var addressSendingVo :AddressDeliverVo?=null

    // 相关地址
    var addressShippingVo :AddressDeliverVo?=null

    // 计费相关
    var orderPriceVo:OrderPriceData?=null

    // 订单附加参数
    var productInfo:OrderProductInfo?=null

    var orderTransferVoList:List<OrderTransferDetail>? = null
    var orderRefundDetailsVo:OrderRefundDetails? = null
    var orderTurningVoList:List<OrderTurning>? = null

    /**
     * Alias of addressSendingVo; sendingTitleFormat checks it to tell whether a type 4 order has a
     * sending address.
     */
    val addressDeliveryVo: AddressDeliverVo?
        get() = addressSendingVo

    /**
     * clients code 4 sends several format methods down their own branch ahead of or alongside the
     * type checks.
     */
    fun isPeopleClient(): Boolean {
        return clients == 4
    }

    // 未到取件阶段时隐藏门牌号
    private fun roomStateStr(room: String?, isSending: Boolean = false): String {
        if (room == null) {
            return ""
        }
        // With isSending set, a status of HAD_RECEIVED shows the sending room in full, before the
        // masking check runs.
        if (isSending && status == OrderStatus.HAD_RECEIVED.status) {
            return room
        }
        return if (arrayOf(
                OrderStatus.WAIT_EFFECT.status,
                OrderStatus.WAIT_RECEIVE.status,
                OrderStatus.HAD_SENDED.status,
                OrderStatus.HAD_CANCEL.status,
                8
            ).contains(status) && room.length > 1
        ) {
            // Keeps the first character and stars the rest, so "1203" becomes "1***". A
            // one-character room fails the length check and is shown as is.
            room.replaceRange(1..room.length - 1, "*".repeat(room.length - 1))
        } else {
            room
        }
    }

    // 未到取件阶段时隐藏姓名
    private fun nameStateStr(name: String?, isSending: Boolean = false): String {
        if (name == null) {
            return ""
        }
        if (isSending && status == OrderStatus.HAD_RECEIVED.status) {
            return name
        }
        return if (arrayOf(
                OrderStatus.WAIT_EFFECT.status,
                OrderStatus.WAIT_RECEIVE.status,
                OrderStatus.HAD_SENDED.status,
                OrderStatus.HAD_CANCEL.status,
                8
            ).contains(status) && name.length > 1
        ) {
            name.replaceRange(1..name.length - 1, "*".repeat(name.length - 1))
        } else {
            name
        }
    }

    // 未到取件阶段时隐藏手机号中间四位
    private fun phoneStateStr(phone: String?, isSending: Boolean = false): String {
        if (phone == null) {
            return ""
        }
        if (isSending && status == OrderStatus.HAD_RECEIVED.status) {
            return phone
        }
        return if (arrayOf(
                OrderStatus.WAIT_EFFECT.status,
                OrderStatus.WAIT_RECEIVE.status,
                OrderStatus.HAD_SENDED.status,
                OrderStatus.HAD_CANCEL.status,
                8
            ).contains(status) && phone.length >= 11
        ) {
            // Stars the range from index 3 to length-5. For an 11-digit number that is four
            // digits, so "13812345678" becomes "13812345678" with 1234 replaced: "138****5678". A
            // 12-digit number loses five digits to the same four stars.
            phone.replaceRange(3..phone.length - 5, "*".repeat(4))
        } else {
            phone
        }
    }

    fun sendingTitleFormat(): String {
        // Type 4 is checked first, so a type 4 order from the personal client still takes this
        // branch. Without a sending address it shows a fixed nearby-purchase label.
        return if (type == 4) {
            if (addressDeliveryVo == null) {
                "就近购买"
            } else {
                "${addressSendingVo?.title ?: ""} ${roomStateStr(addressSendingVo?.room, true)}"
            }
        } else if (isPeopleClient()) {
            "${addressSendingVo?.title ?: ""} ${roomStateStr(addressSendingVo?.room, true)}"
        } else if (type == 3) {
            "${addressSendingVo?.title ?: ""} ${roomStateStr(addressSendingVo?.room)}"
        } else {
            // All other types show the sender name with no masking.
            addressSendingVo?.name ?: ""
        }
    }

    fun sendingAddressDetailType(): String {
        // The personal-client check comes before type 4, so personal type 4 orders still show the
        // masked name and phone. Only the phone gets isSending, so after pickup the phone is shown
        // in full while the name still goes through the status check.
        return if (isPeopleClient()) {
            "${nameStateStr(addressSendingVo?.name)} ${phoneStateStr(addressSendingVo?.phone, true)}"
        } else if (type == 4) {
            ""
        } else if (type == 3) {
            "${nameStateStr(addressSendingVo?.name)} ${phoneStateStr(addressSendingVo?.phone, true)}"
        } else {
            "${addressSendingVo?.title} ${addressSendingVo?.room}"
        }
    }

    /**
     * Type 4 orders not from the personal client fall through both branches and return the empty
     * string. The phone here has no isSending, so it is masked by the status list alone.
     */
    fun sendingAddressType(): String {
        var s = ""
        if (isPeopleClient()) {
            s = "${nameStateStr(addressSendingVo?.name)} ${phoneStateStr(addressSendingVo?.phone)}"
        } else if (type != 4) {
            s = if (type == 3) {
                "${nameStateStr(addressSendingVo?.name)} ${phoneStateStr(addressSendingVo?.phone)}"
            } else {
                addressSendingVo?.title ?: ""
            }
        }
        return s
    }

    /**
     * Type 3 shows the recipient name. The personal client and all other types show the recipient
     * title with the masked room.
     */
    fun shippingTitleFormat(): String {
        return if (isPeopleClient()) {
            "${addressShippingVo?.title ?: ""} ${roomStateStr(addressShippingVo?.room)}"
        } else if (type == 3) {
            addressShippingVo?.name.toString()
        } else {
            "${addressShippingVo?.title ?: ""} ${roomStateStr(addressShippingVo?.room)}"
        }
    }

    fun shippingAddressFormat(): String {
        return if (isPeopleClient()) {
            "${nameStateStr(addressShippingVo?.name)} ${phoneStateStr(addressShippingVo?.phone)}"
        } else if (type == 3) {
            // Type 3 shows the recipient title followed by one trailing space.
            addressShippingVo?.title + " "
        } else {
            "${nameStateStr(addressShippingVo?.name)} ${phoneStateStr(addressShippingVo?.phone)}"
        }
    }

    fun shippingAddressDetailFormat(): String {
        return if (isPeopleClient()) {
            "${nameStateStr(addressShippingVo?.name)} ${phoneStateStr(addressShippingVo?.phone)}"
        } else if (type == 3) {
            "${addressShippingVo?.title}  ${addressShippingVo?.room}"
        } else {
            "${nameStateStr(addressShippingVo?.name)} ${phoneStateStr(addressShippingVo?.phone)}"
        }
    }

    fun formatUpdateTime(): String {
        // A null updateTime is formatted as epoch 0, using TimeUtils' default pattern.
        return TimeUtils.millis2String(Date(updateTime ?: 0L).time)
    }

    val sendingAddress: String
        get() {
            // Masks when status is numerically at or below HAD_RECEIVED, or is 6, 7 or 8, so this
            // relies on the ordering of OrderStatus values.
            val isHide = status <= OrderStatus.HAD_RECEIVED.status || arrayOf(6, 7, 8).contains(status)
            return getSendingAddressHideIfNeed(isHide)
        }

    /**
     * Always masked, whatever the status.
     */
    val sendingAddressHidden: String
        get() = getSendingAddressHideIfNeed(true)

    // 收件人姓名、电话、转接号，按需脱敏
    private fun getSendingAddressHideIfNeed(isHide: Boolean): String {
        // Builds from the shipping (recipient) address, not the sending one.
        var name = addressShippingVo?.name ?: ""
        var phone = addressShippingVo?.phone ?: ""
        var phoneNo = addressShippingVo?.phoneNo ?: ""
        if (name.length > 1 && isHide) {
            name = name.replaceRange(1..name.length - 1, "*".repeat(name.length - 1))
        }
        if (phone.length >= 11 && isHide) {
            phone = phone.replaceRange(3..phone.length - 5, "*".repeat(4))
        }
        if (phoneNo.length > 1 && isHide) {
            // Keeps the first character of the extension number and stars the rest.
            phoneNo = phoneNo.replaceRange(1..phoneNo.length - 1, "*".repeat(phoneNo.length - 1))
        }
        // Tab-separated. With an empty phoneNo the result ends in a tab: a hidden name "AB" with
        // phone "13812345678" gives "A*\t138****5678\t".
        return "$name\t$phone\t${if (phoneNo.isNotEmpty()) "转\t$phoneNo" else ""}"
    }

    val shopDistance: String
        get() = convertDistance(distance)

    /**
     * Any order with appointment set is APPOINT (see orderType). Its time shows as HH:mm when it
     * falls today, otherwise as MM-dd HH:mm, with an arrival suffix.
     */
    fun calcTitleTime(): CharSequence {
        if (orderType.status == OrderType.APPOINT.status) {
            val time = Date(appointmentDate).time
            val timeStr = if (TimeUtils.isToday(time)) {
                TimeUtils.millis2String(time, "HH:mm")
            } else {
                TimeUtils.millis2String(time, "MM-dd HH:mm")
            }
            return timeStr + " 到店"
        }
        return exceptTime1()
    }

    fun exceptTime(time: Long?): String {
        return try {
            val date = time ?: 0L
            // SimpleDateFormat uses the default locale and time zone; a null time formats as epoch
            // 0.
            val simpleFormate = SimpleDateFormat("yyyy-MM-dd HH:mm")
            simpleFormate.format(Date(date))
        } catch (e: Exception) {
            LogE("时间转换异常了：$e")
            ""
        }
    }

    fun exceptTime1(): CharSequence {
        try {
            // The appointment wording applies only while status is below HAD_ARRIVED_SHOP; later
            // statuses fall through to the expected-time logic.
            if (orderType.status == OrderType.APPOINT.status && status < OrderStatus.HAD_ARRIVED_SHOP.status) {
                val calendar = Calendar.getInstance()
                calendar.time = Date(appointmentDate)
                // Zero-pads, so 9:05 becomes "09:05".
                val hour = formatNum(calendar.get(Calendar.HOUR_OF_DAY))
                val minute = formatNum(calendar.get(Calendar.MINUTE))
                val timeStr = "$hour:$minute"
                val day = getDayStr(appointmentDate)
                // A negative day means the appointment is in an earlier day or more than two days
                // ahead, so the full date is shown instead of a relative word.
                if (day < 0) {
                    return getTimeYyyyMMddHHmm(appointmentDate) + "到店"
                }
                // Only 0, 1 and 2 reach here, so else covers exactly the day after tomorrow.
                val dayStr = when (day) {
                    0 -> ""
                    1 -> "明天"
                    else -> "后天"
                }
                return dayStr + timeStr + "到店"
            }
            val isReceived = status == OrderStatus.HAD_RECEIVED.status
            // Once received, the target is arrival at the shop (expectedArrived); otherwise it is
            // delivery to the customer (expectedDelivery).
            val millis = if (isReceived) expectedArrived else expectedDelivery
            val gap = System.currentTimeMillis() - Date(millis).time
            // A positive gap means the target has passed, so overdue text replaces the countdown.
            if (gap > 0L) {
                return calcOutDateTime(gap)
            }
            val timeStr = exceptTime2(millis)
            // The target is in the future here, so a negative day means more than two days ahead
            // and the absolute date is shown.
            if (getDayStr(millis) < 0) {
                return getTimeYyyyMMddHHmm(millis) + (if (!isReceived) "送达" else "到店")
            }
            val dayStr = ""
            // Gives for example "2小时30分钟内送达"; dayStr is always empty.
            return "$dayStr${timeStr}内${if (!isReceived) "送达" else "到店"}"
        } catch (e: Exception) {
            LogE("时间转换异常了：$e")
            // Errors give an empty SpannableString, so callers always get a CharSequence.
            return SpannableString("")
        }
    }

    /**
     * Splits an overdue gap into days, hours and minutes. 90,061,000 ms is 1 day, 1 hour, 1 minute
     * and 1 second, giving "1天1小时1分钟". The prefix depends on whether status is HAD_RECEIVED.
     */
    fun calcOutDateTime(gap: Long): String {
        val isReceived = status == OrderStatus.HAD_RECEIVED.status
        val dayMillis = 86400000L
        val hourMillis = 3600000L
        val days = gap / dayMillis
        val hours = (gap - days * dayMillis) / hourMillis
        val minutes = (gap - dayMillis * days - hourMillis * hours) / 60000
        val sb = StringBuilder()
        if (days > 0L) {
            sb.append("${days}天")
        }
        if (hours > 0L) {
            sb.append("${hours}小时")
        }
        if (minutes > 0L) {
            sb.append("${minutes}分钟")
        }
        // A zero minute part still adds "1分钟", so exactly 2 hours gives "2小时1分钟".
        if (minutes == 0L) {
            sb.append("1分钟")
        }
        return if (isReceived) "到店超时$sb" else "配送超时$sb"
    }

    fun exceptTime2(time: Long?): String {
        try {
            val excep = time ?: 0L
            // A null or zero time gives empty text, not a countdown from epoch.
            if (excep == 0L) {
                return ""
            }
            val diff = excep - System.currentTimeMillis()
            if (diff < 0L) {
                // A target already in the past falls back to the absolute date from exceptTime.
                return exceptTime(time)
            }
            val dayMillis = 86400000L
            val hourMillis = 3600000L
            val days = diff / dayMillis
            val hours = (diff - days * dayMillis) / hourMillis
            val minutes = (diff - dayMillis * days - hourMillis * hours) / 60000
            val sb = StringBuilder()
            // 天数折算进小时显示
            if (24 * days + hours > 0L) {
                sb.append("${24 * days + hours}小时")
            }
            if (minutes > 0L) {
                sb.append("${minutes}分钟")
            }
            if (minutes == 0L) {
                sb.append("1分钟")
            }
            return sb.toString()
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Measures time elapsed since the given instant; a future instant falls back to its absolute
     * date.
     */
    fun diffStr(time: Long?): String {
        try {
            val excep = time ?: 0L
            if (excep == 0L) {
                return ""
            }
            val diff = System.currentTimeMillis() - excep
            if (diff < 0L) {
                return exceptTime(time)
            }
            val dayMillis = 86400000L
            val hourMillis = 3600000L
            val days = diff / dayMillis
            val hours = (diff - days * dayMillis) / hourMillis
            val minutes = (diff - dayMillis * days - hourMillis * hours) / 60000
            val sb = StringBuilder()
            if (days > 0L) {
                sb.append("${days}天")
            }
            if (hours > 0L) {
                sb.append("${hours}小时")
            }
            if (minutes > 0L) {
                sb.append("${minutes}分钟")
            }
            // No minimum-minute rule here, so under one minute elapsed gives an empty string.
            return sb.toString()
        } catch (e: Exception) {
            return ""
        }
    }

    private fun formatNum(num: Int): String {
        return if (num.toString().length < 2) "0$num" else num.toString()
    }

    // 与今天相差的天数：0 今天，1 明天，2 后天，其余为 -1 或负数
    private fun getDayStr(time: Long?): Int {
        if (time != 0L) {
            val day: Int
            val curDay: Int
            try {
                val excep = time ?: 0L
                if (excep == 0L) {
                    return -1
                }
                val calendar = Calendar.getInstance()
                calendar.time = Date(excep)
                // Adding the zone and DST offsets before dividing by a day counts local calendar
                // days rather than UTC ones. 23:50 today and 00:30 tomorrow therefore differ by 1.
                day = ((excep + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L).toInt()
                curDay = Calendar.getInstance().let {
                    ((it.timeInMillis + it.get(Calendar.ZONE_OFFSET) + it.get(Calendar.DST_OFFSET)) / 86400000L).toInt()
                }
            } catch (e: Exception) {
                return -1
            }
            // Past days return their negative difference and anything beyond 2 returns -1. Callers
            // treat any negative value as "show the full date".
            val dif = day - curDay
            return when {
                dif < 0 -> dif
                dif == 0 -> 0
                dif == 1 -> 1
                dif == 2 -> 2
                else -> -1
            }
        }
        return -1
    }

    val syMonert: String
        get() {
            if ((earnings ?: 0.0f) > 0.0f) {
                // Float division by 100, so 1250.0 shows as "+12.5". Zero, negative or null
                // earnings give an empty string.
                return "+${earnings?.div(100)}"
            }
            return ""
        }

    val orderType: OrderType
        get() {
            // appointment takes priority over type, so an appointed type 3 order is APPOINT, not
            // TAKE.
            if (appointment == true) {
                return OrderType.APPOINT
            }
            return when (type) {
                1 -> OrderType.PROFESSION
                3 -> OrderType.TAKE
                4 -> OrderType.BUY
                else -> OrderType.NORMAL
            }
        }

    fun weightStr(): String {
        return convertWeight(weight)
    }

    fun sourceIcon(): Int {
        // Gets the icon from the SourceOrder entry looked up by the source code.
        return SourceOrder.ordinal(source).icon
    }

    fun clientInfo(): String {
        // Maps client codes 0–4 to fixed labels; any other code gives an empty string.
        return when (clients) {
            0 -> "送个东西小程序"
            1 -> "送个东西安卓客户端"
            2 -> "送个东西IOS客户端"
            3 -> "麦芽田"
            4 -> "送个东西小程序个人版"
            else -> ""
        }
    }

    val isUserGetGoods: Boolean get() {
        // True for type 3 or the personal client, but never for type 4.
        return (type == 3 || isPeopleClient()) && type != 4
    }
}

/*
 * Formats order data for display: weights, distances, timestamps and two-digit padding become
 * strings, spans style parts of a text, and text can be copied to the system clipboard. The time
 * helpers share one pattern. A null time becomes epoch 0, and any exception is logged through LogE
 * and turned into an empty string.
 */
package com.valdeto.app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView

import com.valdeto.app.arch.ui.ArchApp

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

//重量单位转化 g转kg取整
fun convertWeight(weight: Int? = 0): String = "${weight?.div(1000)}kg"

fun convertDistance(distance: Double = 0.0): String {
    // Zero and -1 both yield an empty string, so neither is shown as a distance.
    if (distance == 0.0 || distance == -1.0) return ""
    // Above 1000 metres the value becomes kilometres with two decimals, e.g. 1534.0 gives 1.53km.
    // Otherwise it stays in metres with one decimal, e.g. 850.25 gives 850.3m, and exactly 1000.0
    // gives 1000.0m.
    if (distance > 1000.0) {
        val bigDecimal = BigDecimal(distance / 1000)
        val ndi = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
        return "${ndi}km"
    } else {
        val bigDecimal = BigDecimal(distance)
        val ndis = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP)
        return "${ndis}m"
    }
}

fun setTextSize(tv: TextView, text: String, start: Int, end: Int, scale: Float) {
    val placeSpan: Spannable = SpannableString(text)
    // start and end are character offsets into text with end exclusive, and an invalid range makes
    // setSpan throw.
    placeSpan.setSpan(RelativeSizeSpan(scale), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    tv.setText(placeSpan)
}


//设置字体颜色
fun setTexColor(text: String, start: Int, end: Int, color: Int): SpannableString {
    val placeSpan = SpannableString(text)
    placeSpan.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return placeSpan
}

/**
 * 获取时间-年月日-时分
 */
fun getTimeYyyyMMddHHmm(time: Long?): String {
    return try {
        val simpleFormate = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val format = simpleFormate.format(Date(time ?: 0L))
        format
    } catch (ex: Exception) {
        LogE("时间转换异常了：$ex")
        ""
    }
}

fun getTimeYyyyMMdd(time: Long?): String {
    return try {
        val simpleFormate = SimpleDateFormat("yyyy-MM-dd")
        val format = simpleFormate.format(Date(time ?: 0L))
        format
    } catch (ex: Exception) {
        LogE("时间转换异常了：$ex")
        ""
    }
}

/**
 * 获取时间-时分
 */
fun getTimeHhmm(time: Long?): String {
    try {
        val calendarStart = Calendar.getInstance()
        calendarStart.time = Date(time ?: 0L)
        // HOUR_OF_DAY is the 24-hour value in the default time zone, so 9:05 pm comes out as
        // 21:05.
        val hour = calendarStart[Calendar.HOUR_OF_DAY]
        val minute = calendarStart[Calendar.MINUTE]
        val split = ":"
        return "${formatNum(hour)}${split}${formatNum(minute)}"
    } catch (ex: Exception) {
        LogE("时间转换异常了：$ex")
        return ""
    }
}

/**
 * 如果不够两位数，前面补0
 */
fun formatNum(num: Int): String {
    // Pads by string length, so 7 becomes 07 and 12 stays 12, while -5 already has two characters
    // and is left unchanged.
    return if (num.toString().length < 2) {
        "0$num"
    } else {
        num.toString()
    }
}

fun copyContentToClip(content: String) {
    // Takes the service from the ArchApp application context, so no Activity is needed, and a null
    // service skips the copy.
    val cm = ArchApp.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    //创建一个新的文本clip对象
    val mClipData = ClipData.newPlainText("Label", content)
    //把clip对象放在剪贴板中
    cm?.setPrimaryClip(mClipData)
}

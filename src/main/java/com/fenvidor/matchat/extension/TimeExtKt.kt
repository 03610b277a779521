/*
 * Formats times for display. The pattern-based functions treat the receiver as epoch milliseconds
 * and format it in the device time zone with Locale.CHINA. formatHMS, formatMS and
 * formatChineseHMS instead treat the receiver as a count of seconds and split it into zero-padded
 * hours, minutes and seconds. formatHour and formatDay truncate milliseconds to whole hours or
 * days. DateDIY and DateDIY2 compare a timestamp with the start of the current day to choose a
 * shorter or a longer pattern.
 */
package com.fenvidor.matchat.extension

import android.content.Context
import com.fenvidor.matchat.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 毫秒变成 15:00
 */
fun Long.formatHourMinute(): String =
    SimpleDateFormat("HH:mm", Locale.CHINA).format(this)

/**
 * 毫秒变成  15:00:00
 */
fun Long.formatHourMinuteSecond(): String =
    SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(this)

/**
 * 毫秒变成   41:40
 */
fun Long.formatMinuteSecond(): String =
    SimpleDateFormat("mm:ss", Locale.CHINA).format(this)

fun Long.formatAll(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(this)

fun Long.formatAllV2(): String =
    SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA).format(this)

fun Long.formatOrder(): String =
    SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA).format(this)

fun Long.formatYMDHS(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(this)

fun Long.formatYMDHM(): String =
    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(this)


fun Long.formatMD(): String =
    SimpleDateFormat("MM.dd", Locale.CHINA).format(this)

fun Long.formatYMD(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)

fun Long.formatYMDV2(): String =
    SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(this)

fun Long.formatYM(): String =
    SimpleDateFormat("yyyy-MM", Locale.CHINA).format(this)

/**
 * A new SimpleDateFormat is built on each call, and an invalid pattern makes its constructor
 * throw.
 */
fun Long.format(pattern: String): String =
    SimpleDateFormat(pattern, Locale.CHINA).format(this)

/**
 * The receiver is in seconds: 3725 gives "01:02:05", or "01时:02分:05秒" with chineseInterval. Hours
 * have no cap, so 360000 gives "100:00:00".
 */
fun Long.formatHMS(chineseInterval: Boolean = false): String {
    var second = this % 60  //秒
    var minute = this / 60L  //分钟
    var hour = 0L //小时
    if (minute >= 60) {//如果分钟大于60
        hour = minute / 60  //获取小时
        minute %= 60  //获取分钟对60的余数
    }
    val sse = if (second < 10) "0$second" else second.toString()
    val sm = if (minute < 10) "0$minute" else minute.toString()
    val sh = if (hour < 10) "0$hour" else hour.toString()
    return if (chineseInterval) "${sh}时:${sm}分:${sse}秒" else "$sh:$sm:$sse"
}

/**
 * Uses the same split as formatHMS but drops the hour part when it is zero: 125 gives "02:05" and
 * 3725 gives "01:02:05".
 */
fun Long.formatMS(): String {
    var second = this % 60  //秒
    var minute = this / 60L  //分钟
    var hour = 0L //小时
    if (minute >= 60) {//如果分钟大于60
        hour = minute / 60  //获取小时
        minute %= 60  //获取分钟对60的余数
    }
    val sse = if (second < 10) "0$second" else second.toString()
    val sm = if (minute < 10) "0$minute" else minute.toString()
    val sh = if (hour < 10) "0$hour" else hour.toString()
    return if (hour > 0) {
        "$sh:$sm:$sse"
    } else {
        "$sm:$sse"
    }
}


/**
 * Integer division truncates, so 5,399,999 ms gives 1 hour.
 */
fun Long.formatHour() = this / 1000 / 60 / 60

fun Long.formatDay() = this / 1000 / 60 / 60 / 24


/**
 * Example: 125 gives "02分:05秒", or "00时:02分:05秒" with alwaysKeepHour.
 */
fun Long.formatChineseHMS(alwaysKeepHour:Boolean = false): String {
    var second = this % 60  //秒
    var minute = this / 60L  //分钟
    var hour = 0L //小时
    if (minute >= 60) {//如果分钟大于60
        hour = minute / 60  //获取小时
        minute %= 60  //获取分钟对60的余数
    }
    val sse = if (second < 10) "0$second" else second.toString()
    val sm = if (minute < 10) "0$minute" else minute.toString()
    val sh = if (alwaysKeepHour || hour > 0) {
        if (hour < 10) "0$hour" else hour.toString()
    } else{
        null
    }
    return if (sh == null) "${sm}分:${sse}秒" else "${sh}时:${sm}分:${sse}秒"
}

fun Long.DateDIY(context: Context): String {
    val yesterday = context.getString(R.string.yesterday)
    val caledate = Calendar.getInstance()
    caledate.time = Date(this)
    val date = Date()
    val calenow = Calendar.getInstance()
    calenow.time = date
    // Only hour and minute are zeroed to reach the start of today; the seconds and milliseconds of
    // the current time stay as they are.
    calenow[Calendar.HOUR_OF_DAY] = 0
    calenow[Calendar.MINUTE] = 0
    // A time later than the start of today shows only HH:mm. A time later than the start of
    // yesterday gets the yesterday string and two spaces in front. Anything older shows the full
    // date and time.
    if (caledate.after(calenow)) {
        val cc1: String = SimpleDateFormat("HH:mm").format(this)
        return cc1
    } else {
        // Moving back one calendar day turns the boundary into the start of yesterday.
        calenow.add(Calendar.DATE, -1)
        if (caledate.after(calenow)) {
            val cc1: String = SimpleDateFormat("HH:mm").format(this)
            return "$yesterday  $cc1"
        } else {
            val cc1: String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(this)
            return cc1
        }
    }
}

fun Long.DateDIY2(context: Context): String {

    val caledate = Calendar.getInstance()
    caledate.time = Date(this)
    val date = Date()
    val calenow = Calendar.getInstance()
    calenow.time = date
    calenow[Calendar.HOUR_OF_DAY] = 0
    calenow[Calendar.MINUTE] = 0
    // A time from today shows HH:mm, and any earlier time also shows the month and day.
    if (caledate.after(calenow)) {
        val cc1: String = SimpleDateFormat("HH:mm").format(this)
        return cc1
    } else {
        val cc1: String = SimpleDateFormat("MM-dd HH:mm").format(this)
        return cc1
    }
}

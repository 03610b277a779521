/*
 * Formats numbers: fen amounts as yuan, seconds as hours, minutes and seconds, zero-padded digits
 * and compact counts, plus dp and sp shorthand properties.
 */
package com.fenvidor.matchat.extension

import android.annotation.SuppressLint

import com.fenvidor.matchat.bean.TimeBean

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.math.floor
import kotlin.math.pow

private const val MILLIONS = 100_0000
private const val THOUSAND = 1_000

val Int.dp get() = dp2px(this)
val Int.sp get() = sp2px(this)

/**
 * Int分转换成元字符串保留2位
 */
fun Int.fen2Yuan(): String {
    return if (this >= 0) {
        val yuan = this / 100
        val fen = this - 100 * yuan
        // 1234 gives yuan 12 and fen 34, so "12.34"; 5 gives "0.05". Any negative input gives
        // "0.00".
        return "$yuan." + if (fen >= 10) fen.toString() else ("0${fen}")
    } else {
        return "0.00"
    }
}

/**
 * 保留2位小数点四舍五入
 */
fun Double.keep2(): String {
    // BigDecimal(double) uses the exact binary value, so a half such as 2.675, which is stored
    // slightly below 2.675, rounds to 2.67.
    return BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toPlainString()
}

/**
 * 秒分割成 h m s
 */
fun Long.split2HMS(): TimeBean {
    val h = (this / 3600).toInt()
    val temp = this - h * 3600
    val m = (temp / 60).toInt()
    // For 3725 seconds: h is 1, temp is 125, m is 2 and s is 5.
    val s = (temp - m * 60).toInt()
    return TimeBean(hour = h, minute = m, second = s)
}

/**
 * 个位补零，例如1返回01
 */
fun Int.twoBit(): String {
    return if (this >= 10) {
        this.toString()
    } else {
        "0$this"
    }
}

/***
 * 格式化数量，如：
 * 10 -> 10
 * 100 -> 100
 * 1000 -> 1.0k
 * 125,000 -> 125.0k
 * 100,000,000 -> 100.0M
 */
fun Int.prettyCount(): String {
    val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val value = this.toLong()
    val formatted: String
    val value2 = value.toDouble()
    val log10: Double = Math.log10(value2)
    // For 125000, log10 is about 5.1, so base is 5 and index is 1, and 125000 / 1000 prints
    // "125.0k". For 999, base is 2, so it goes to the else branch as "999". Zero and negative
    // values also go there, because their logarithm is not a finite positive number.
    var base: Int = floor(log10).toInt() //10的次方
    val index: Int = base / 3
    formatted = if (base >= 3 && index < suffix.size) {
        //十进制格式化 1.4
        @SuppressLint("DefaultLocale")
        val decimalFormat = DecimalFormat("#0.0")

        val pow = 10.0.pow((index * 3).toDouble())

        decimalFormat.format(value2 / pow) + suffix[index]
    } else {
        //加分隔符formatted
        DecimalFormat("#,##0").format(value)
    }
    return formatted
}

/*
 * Formats amounts in fen and byte counts as display strings. fen2Yuan splits them with integer
 * arithmetic, and fen2YuanWithSymbol puts that result into R.string.rmb. The other helpers round
 * half-up to two places with BigDecimal.
 */
package com.fenvidor.matchat.utils

import android.content.Context
import com.fenvidor.matchat.R
import java.math.BigDecimal

object NumberUtils {


    /**
     * 分转元，保留两位小数
     * int 123分转出1.23元
     */
    fun fen2Yuan(fen: Int): String {
        // A negative amount is shown as "0.00" rather than with a minus sign.
        if (fen < 0) {
            return "0.00"
        }
        val yuan = fen / 100
        val mod = fen - yuan * 100
        var d_string = ""
        // Pads the cents to two digits: 1205 gives yuan 12 and mod 5, so the result is "12.05".
        if (mod < 10) {
            d_string += "0"
        }
        d_string += mod
        return yuan.toString() + "." + d_string
    }

    @JvmOverloads
    fun fen2YuanWithSymbol(context: Context, fen: Int, size: Int = 11): CharSequence {
        val yuan = fen2Yuan(fen)
        val result = context.getString(R.string.rmb, yuan)
        // A size of zero or less returns the plain string with no span.
        return if (size > 0) StringUtils.spanInitialSize(
                context,
                result,
                size,
                false
        ) else result
    }

    fun keep2(value: Double): String {
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }

    /*
    * 除以10后保留2位小数
    */
    fun div10Keep2(fen: Int) :String{
        // fen / 10f is float division, so 125 gives 12.5, printed as "12.50".
        return keep2((fen / 10f).toDouble())
    }

    /**
     * 将字节转为kb或mb
     */
    fun parseByte2KbOrMb(size: Long): String {
        var result = ""
        try {
            when {
                // Up to 1024 shows bytes and up to 1024 KB shows kb. 2048 gives "2.0kb", and the
                // values are not rounded.
                size <= 1024 -> {
                    result = "${size}b"
                }
                (size * 1.0 / 1024) <= 1024 -> {
                    result = "${size * 1.0 / 1024}kb"
                }
                else -> {
                    result = "${size * 1.0 / 1024 / 1024}mb"
                }
            }
        } catch (ex: Throwable) {

        }
        return result
    }
}

/*
 * Stateless text helpers, each independent of the others. Most of them turn null or unparseable
 * input into an empty string, zero, or the input itself.
 */
package com.fenvidor.matchat.utils

import android.content.Context
import com.fenvidor.matchat.extension.spanInitialSize
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object StringUtils {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /**
     * The input is trimmed first, so surrounding spaces still match.
     */
    fun isEmail(email: String?): Boolean = !email.isNullOrEmpty() && EMAIL.matches(email.trim())

    /**
     * 按生日（毫秒时间戳）算周岁，生日未到的当年不算
     */
    fun getAgeByBirthday(birthday: Long): Int {
        val birth = Calendar.getInstance().apply { timeInMillis = birthday }
        val now = Calendar.getInstance()
        // Counts whole calendar years, then subtracts one when this year's key (MONTH × 100 + day)
        // is still below the birthday's. For example, a key of 419 against 420 subtracts one. A
        // future birthday is clamped to 0.
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // month and day, not DAY_OF_YEAR: after February a leap year's day numbers run one ahead
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) age--
        return maxOf(age, 0)
    }

    /**
     * IM 自定义消息里的文本是 URL 编码（UTF-8）的
     */
    fun decode(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return try {
            URLDecoder.decode(text, "UTF-8")
        } catch (e: IllegalArgumentException) {
            // Text with a malformed % escape, which URLDecoder rejects, is returned as it came.
            text
        }
    }

    /**
     * "yyyy-M-d" 转毫秒时间戳
     */
    fun dateToStamp(date: String): Long =
        SimpleDateFormat("yyyy-M-d", Locale.getDefault()).parse(date)?.time ?: 0L

    fun spanInitialSize(context: Context, text: String, size: Int, bold: Boolean): CharSequence =
        text.spanInitialSize(size, bold)

    /**
     * 银行卡号只显示后四位
     */
    fun hideBankNo(bankNo: String?): String {
        // Four characters or fewer are returned unchanged. A longer number such as "1234567890"
        // becomes "**** 7890".
        if (bankNo.isNullOrEmpty() || bankNo.length <= 4) return bankNo ?: ""
        return "**** " + bankNo.takeLast(4)
    }

    /**
     * 千分位格式，如 1234567 -> 1,234,567
     */
    fun FormatNumber(number: String): String =
        number.toBigDecimalOrNull()?.let { DecimalFormat("#,###.##").format(it) } ?: number
}

/*
 * String helpers for URL-style file names, HTML parsing, digit dates and second counts. The span
 * builders copy the receiver into a new SpannableString and put size, bold or color spans on a
 * range, leaving the receiver unchanged. spanInitialSize and spannableStringPrice work out a range
 * and pass it to spanSize, and one spanColor overload turns a start and a text into a range.
 */
package com.fenvidor.matchat.extension

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.text.HtmlCompat
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.DateBean
import java.util.Calendar

/**
 * The empty string also matches, because the pattern allows zero digits.
 */
fun String.isNumber() = matches(Regex("\\d*"))

/**
 * 文件名#前面部分
 * 文件名?前面部分
 * 文件名.后最后部分
 */
fun String.fileExtension(): String {
    // Example: "a/b.tar.gz?x=1" gives the name "b.tar.gz" and the extension "gz"; a name without a
    // dot gives an empty string.
    var rst = fileName()
    val index = rst.lastIndexOf('.')
    if (index >= 0)
        rst = rst.substring(index + 1)
    else
        rst = ""
    return rst
}

/**
 * 文件名#前面部分
 * 文件名?前面部分
 * 文件名/后面部分
 */
fun String.fileName() = substringBeforeLast('#').substringBeforeLast('?').substringAfterLast('/')


fun String.html(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun String.isVideoPush() = lowercase() == "goods"

fun String.time2YMD(): DateBean {
    // Digits 0-3 are the year and 4-5 the month; digits 6-7 are the day, which is 0 when only six
    // digits are given. Any other input falls back to today, adding one to Calendar's zero-based
    // month.
    return if (length >= 6 && isNumber()) {
        DateBean(
            substring(0, 4).toInt(),
            substring(4, 6).toInt(),
            if (length >= 8) substring(6, 8).toInt() else 0
        )
    } else {
        val calendar = Calendar.getInstance()
        DateBean(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DATE]
        )
    }
}

fun String.spanInitialSize(
    sp: Int,
    bold: Boolean = false
) = spanSize(0, 1, sp,bold)

fun String.spanSize(
    start: Int, end: Int,
    sp: Int,
    bold: Boolean = false
): SpannableString = SpannableString(this).apply {
    // A negative index, such as an indexOf that found nothing, returns the text with no spans.
    if (start < 0 || end < 0)
        return@apply
    setSpan(
        AbsoluteSizeSpan(sp2px(sp)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (bold)
        setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
}

/**
 * Bolds text.length characters starting at start; the text itself is never searched for.
 */
fun String.spanBold(start: Int, text: String): SpannableString {
    return SpannableString(this).apply {
        setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * 给String类型指定区间范围设置为Bold加粗
 */
fun String.spanBold(start: Int, length: Int): SpannableString {
    return SpannableString(this).apply {
        // Input out of range returns the text unstyled instead of letting setSpan throw.
        if (start < 0 || length < 0 || start + length > this@spanBold.length) {
            return@apply
        }
        setSpan(StyleSpan(Typeface.BOLD), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.spanColor(
    start: Int, text: String, @ColorRes color: Int = R.color.d638e9,
    bold: Boolean = false
) = spanColor(start, start + text.length, color,bold)


fun String.spanColor(
    start: Int, end: Int, @ColorRes color: Int = R.color.d638e9,
    bold: Boolean = false
): SpannableString = SpannableString(this).apply {
    setSpan(
        ForegroundColorSpan(App.instance.color(color)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (bold)
        setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
}

fun String.spannableStringPrice(textSize:Int = 15): SpannableString {
    // For "¥12.50" the range is 1 to 3, so "12" gets the size. Without '¥' the start becomes 0;
    // without '.' the end is -1 and no span is set.
    return spanSize(indexOf('¥') + 1, indexOf('.'), textSize)
}

fun String.log(tag: String = "ketui", prefix: String = "", suffix: String = "") {
}

fun Int.toTime(): String {
    val min = this / 60
    // Under an hour this gives mm:ss, otherwise hh:mm:ss. For example, 3725 seconds gives
    // "01:02:05", and more than 99 hours gives an empty string.
    var time: String = if (min < 60) {
        val sec = this % 60
        "${unitFormat(min)}:${unitFormat(sec)}"
    } else {
        val hour = min / 60
        if (hour > 99) return ""
        val mint = min % 60
        "${if (hour > 0) "${unitFormat(hour)}:" else ""}${unitFormat(mint)}:${unitFormat(
            this - hour * 3600 - mint * 60
        )}"
    }
    return time
}

private fun unitFormat(i: Int): String {
    var retStr: String?
    if (i in 0..9) {
        retStr = "0" + Integer.toString(i)
    } else {
        retStr = "" + Integer.toString(i)
    }
    return retStr
}

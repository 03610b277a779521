/*
 * A SimpleDateFormat subclass whose format ignores its own HH:mm pattern and picks a pattern for
 * each date.
 */
package com.fenvidor.matchat.utils

import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 刷新头的时间格式：format 中的 %s 换成按时间远近选的日期格式（今天只显示时分）
 */
class DynamicTimeFormat(private val format: String) : SimpleDateFormat("HH:mm", Locale.getDefault()) {

    override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer {
        val now = Date()
        val pattern = when {
            now.year != date.year -> "yyyy-MM-dd HH:mm"
            // A date in another year shows the year. Another day in this year shows month and day.
            // Only today shows the time alone, placed into format at %s.
            now.month != date.month || now.date != date.date -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        val time = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        return toAppendTo.append(String.format(format, time))
    }
}

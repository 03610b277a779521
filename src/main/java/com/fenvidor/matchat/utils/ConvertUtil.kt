/*
 * Lenient text-to-int parsing, e.g. " 42 " gives 42 and "4.2" gives 0.
 */
package com.fenvidor.matchat.utils

object ConvertUtil {

    /**
     * 字符串转 Int，空或不是数字时为 0
     */
    fun toInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
}

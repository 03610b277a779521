/*
 * MD5 hex digest helper. %02x pads each of the 16 bytes to two characters, giving 32.
 */
package com.fenvidor.matchat.utils

import java.security.MessageDigest

object EncodeUtils {

    /**
     * 字符串的 MD5（UTF-8），32 位小写十六进制
     */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

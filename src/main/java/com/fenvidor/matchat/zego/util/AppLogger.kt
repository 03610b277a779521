/*
 * A lazily created singleton that writes debug lines to logcat. Null messages are logged as empty
 * strings.
 */
package com.fenvidor.matchat.zego.util

import android.util.Log

/** Debug log of the IM kit: writes to logcat. */
class AppLogger private constructor() {
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
    }

    companion object {
        private val sInstance by lazy { AppLogger() }

        @JvmStatic
        fun getInstance(): AppLogger = sInstance
    }
}

package com.fenvidor.matchat.zego.util

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Debug log of the IM kit: writes to logcat and keeps the latest lines for an on-screen log list. */
class AppLogger private constructor() {
    private val lines = ArrayList<String>()

    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
        synchronized(lines) {
            lines.add(SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date()) + " " + tag + ": " + msg)
            if (lines.size > MAX_LINES) lines.removeAt(0)
        }
    }

    fun getLogs(): List<String> = synchronized(lines) { ArrayList(lines) }

    companion object {
        private const val MAX_LINES = 500
        private val sInstance by lazy { AppLogger() }

        @JvmStatic
        fun getInstance(): AppLogger = sInstance
    }
}

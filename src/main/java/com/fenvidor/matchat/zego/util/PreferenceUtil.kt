/*
 * A lazily created singleton over a private SharedPreferences file. It keeps only the application
 * context, so passing an Activity never holds it alive.
 */
package com.fenvidor.matchat.zego.util

import android.content.Context
import android.content.SharedPreferences

/** String settings of the IM kit's debug screens (CustomEditText keeps its text here). */
class PreferenceUtil private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("zego_preference", Context.MODE_PRIVATE)

    fun getStringValue(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun setStringValue(key: String, value: String?) {
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        @Volatile
        private var instance: PreferenceUtil? = null

        @JvmStatic
        fun getInstance(context: Context): PreferenceUtil =
            instance ?: synchronized(this) { instance ?: PreferenceUtil(context.applicationContext).also { instance = it } }
    }
}

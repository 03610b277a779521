/*
 * Reads and writes one private preferences file through the kit core's application. While that
 * application is null, reads return the default and writes are dropped.
 */
package com.fenvidor.matchat.zego.common.utils

import android.content.Context
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore

/** The IM kit's own settings (e.g. "audioPlayMode": voice through the speaker). */
object ZIMKitSPUtils {
    private const val FILE = "zimkit_sp"

    private fun prefs() = ZIMKitCore.getInstance().application?.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs()?.getBoolean(key, defValue) ?: defValue

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        // apply() writes to disk in the background.
        prefs()?.edit()?.putBoolean(key, value)?.apply()
    }
}

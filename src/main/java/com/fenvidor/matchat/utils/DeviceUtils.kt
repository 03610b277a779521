/*
 * Provides a per-install device id cached through SpUtils.
 */
package com.fenvidor.matchat.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.fenvidor.matchat.App
import com.fenvidor.matchat.config.SpKey
import com.fenvidor.matchat.utils.sp.SpUtils
import java.util.UUID

object DeviceUtils {

    /**
     * 设备 id：第一次生成后存起来，之后一直不变
     */
    fun getDeviceId(): String {
        var id = SpUtils.getValue(SpKey.DEVICE_ID, "")
        if (id.isEmpty()) {
            // Uses ANDROID_ID when the system has one, otherwise a random UUID. Storing it makes
            // every later call return this same value.
            id = getAndroidID() ?: UUID.randomUUID().toString()
            SpUtils.putValue(SpKey.DEVICE_ID, id)
        }
        return id
    }

    @SuppressLint("HardwareIds")
    fun getAndroidID(): String? =
        Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.ANDROID_ID)?.takeIf { it.isNotEmpty() }
}

/*
 * Shows short toasts from any thread by posting to App.handler.
 */
package com.fenvidor.matchat.utils

import android.widget.Toast
import com.fenvidor.matchat.App

object ToastUtil {

    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        // Toast 只能在主线程显示
        App.handler.post { Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Resolves the string resource, then applies the same null and empty check.
     */
    fun show(resId: Int) = show(App.instance.getString(resId))
}

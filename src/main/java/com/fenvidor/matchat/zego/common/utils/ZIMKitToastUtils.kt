/*
 * Toasts go through the kit core's application context, so nothing shows before that is set.
 */
package com.fenvidor.matchat.zego.common.utils

import android.widget.Toast
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore

object ZIMKitToastUtils {
    private var lastCode = 0
    private var lastTime = 0L

    /** Shows an IM error once: the same error code again within 2 s is not shown again. */
    @JvmStatic
    fun showErrorMessageIfNeeded(code: Int, message: String?) {
        val now = System.currentTimeMillis()
        // For code 5 shown at 0 ms, the same code at 1500 ms is skipped and at 2100 ms is shown;
        // another code shows at once. A skipped call does not extend the window.
        if (code == lastCode && now - lastTime < 2000) return
        lastCode = code
        lastTime = now
        showToast(message)
    }

    @JvmStatic
    fun showToast(message: String?) {
        val app = ZIMKitCore.getInstance().application ?: return
        if (message.isNullOrEmpty()) return
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }
}

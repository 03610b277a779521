/*
 * Cancel-button listener bound to one FreeCallActivity; its only work is delegated to callReject.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

internal class FreeCallRejectCallListener(private val activity: FreeCallActivity) : (CustomVerticalDialog) -> Unit {
    /**
     * The cancel button rejects the call.
     */
    override fun invoke(it: CustomVerticalDialog) {
        activity.callReject()
    }
}

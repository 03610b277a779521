/*
 * Callback for a CustomVerticalDialog whose body is empty, so invoking it has no effect.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.dialog.CustomVerticalDialog

private object Face2FaceBalanceErrorDismiss : Function1<CustomVerticalDialog, Unit> {
    override fun invoke(it: CustomVerticalDialog) {
    }
}

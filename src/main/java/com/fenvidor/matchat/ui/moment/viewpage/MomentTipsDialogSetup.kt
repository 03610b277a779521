/*
 * Sets up the MomentTipsDialog builder so the dialog can't be cancelled or closed by a touch
 * outside it. It also sets isSkip and uses MomentTipsSureListener as the sureListener.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import com.fenvidor.matchat.dialog.MomentTipsDialog

internal object MomentTipsDialogSetup : Function1<MomentTipsDialog.Builder, Unit> {
    override fun invoke(builder: MomentTipsDialog.Builder) {
        builder.isCancelable = false
        builder.isCanceledOnTouchOutside = false
        builder.isSkip = true
        builder.sureListener = MomentTipsSureListener
    }
}

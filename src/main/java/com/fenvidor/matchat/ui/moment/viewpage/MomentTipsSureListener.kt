/*
 * Used as the tips dialog's sureListener; it ignores the dialog it receives and does nothing.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import com.fenvidor.matchat.dialog.MomentTipsDialog

internal object MomentTipsSureListener : Function1<MomentTipsDialog, Unit> {
    override fun invoke(dialog: MomentTipsDialog) = Unit
}

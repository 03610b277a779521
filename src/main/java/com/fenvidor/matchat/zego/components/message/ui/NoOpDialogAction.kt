/*
 * Stateless singleton dialog callback that does nothing with the dialog passed in.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.dialog.CustomVerticalDialog

internal object NoOpDialogAction : (CustomVerticalDialog) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog) {}
}

/*
 * Dialog action that does nothing, for dialogs whose button needs no handling.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.dialog.CustomVerticalDialog

internal object EmptyDialogAction : (CustomVerticalDialog) -> Unit {
    override fun invoke(p1: CustomVerticalDialog) = Unit
}

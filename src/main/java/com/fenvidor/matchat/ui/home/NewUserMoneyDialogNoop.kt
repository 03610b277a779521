/*
 * Builder callback that changes nothing, so the dialog opens with its default settings.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.dialog.NewUserMoneyDialog

object NewUserMoneyDialogNoop : (NewUserMoneyDialog.Builder) -> Unit {
    override fun invoke(builder: NewUserMoneyDialog.Builder) {

    }

}

package com.fenvidor.matchat.ui.user.detail

 /**
  * Passed as the report dialog's dismiss action; it does nothing.
  */
 object ReportDismissAction: () -> Unit {
    override fun invoke() {

    }
}

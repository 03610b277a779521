/*
 * Dismiss action for the report dialog that takes no further steps.
 */
package com.fenvidor.matchat.ui.user.detail

internal object ReportDismissAction : () -> Unit {
    override fun invoke() {}
}

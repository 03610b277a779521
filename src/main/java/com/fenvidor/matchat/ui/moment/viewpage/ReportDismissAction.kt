/*
 * Callback that ReportDialogHandler passes to ReportDialog; running it has no effect.
 */
package com.fenvidor.matchat.ui.moment.viewpage

internal object ReportDismissAction:()->Unit {
    override fun invoke() {
    }
}

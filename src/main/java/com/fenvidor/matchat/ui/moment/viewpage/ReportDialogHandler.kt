/*
 * Report option listener: opens ReportDialog for the moment author's accountId, or an empty string
 * if it is missing, with the string "2" and a dismiss callback that does nothing.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.dialog.BottomDialog
import com.fenvidor.matchat.dialog.ReportDialog

internal class ReportDialogHandler(private val fragment: MomentViewPageFeedsFragment, private val mo: MomentBean):(BottomDialog)->Unit {
    override fun invoke(it: BottomDialog) {
        ReportDialog.show(fragment.requireActivity(), mo.accountId ?: "", "2", ReportDismissAction)
    }
}

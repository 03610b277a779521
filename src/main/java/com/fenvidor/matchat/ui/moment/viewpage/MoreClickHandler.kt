/*
 * Opens the moment's bottom options sheet when the adapter's isMale flag is true;
 * BottomDialogBuilderHandler sets its labels and listeners.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.dialog.showBottomDialog

internal class MoreClickHandler(private val adapter: MomentAdapter, private val fragment: MomentViewPageFeedsFragment):(MomentBean, Int)->Unit {
    override fun invoke(mo: MomentBean, position: Int) {
        if (adapter.isMale == true) {
            showBottomDialog(fragment.requireActivity(), BottomDialogBuilderHandler(fragment, mo))
        }
    }
}

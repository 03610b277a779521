/*
 * Fills in the bottom sheet for one moment's more button: the first option shows the report label
 * and opens the report dialog for that moment's author.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.dialog.BottomDialog

internal class BottomDialogBuilderHandler(private val fragment: MomentViewPageFeedsFragment, private val mo: MomentBean):(BottomDialog.Builder)->Unit {
    override fun invoke(it: BottomDialog.Builder) {
        it.content = R.string.report
        it.content2 = R.string.delete_photo
        it.isCanceledOnTouchOutside = true;
        it.showOne = true
        // The delete option stays hidden; its listener does nothing.
        it.showTwo = false;
        it.onelListener = ReportDialogHandler(fragment, mo)
        it.twoListener = DeletePhotoCancelHandler
    }
}

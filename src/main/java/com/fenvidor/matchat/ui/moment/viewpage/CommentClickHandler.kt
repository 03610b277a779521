/*
 * Handles a tap on a moment's comment button: it acts only when the adapter's isMale flag is true,
 * logs two report events and opens the comment dialog with a CommentCountHandler bound to the same
 * bean and count view.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.widget.TextView
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.dialog.MomentMessageDialog
import com.fenvidor.matchat.utils.ReportUtils

internal class CommentClickHandler(private val adapter: MomentAdapter, private val fragment: MomentViewPageFeedsFragment):(MomentBean,TextView)->Unit {
    override fun invoke(mo: MomentBean, tv: TextView) {
        // isMale is nullable, so null counts as false.
        if (adapter.isMale == true) {
            ReportUtils.report("comment_button_click")
            val momentId = mo.id
            // Without an id no dialog opens, but the click event is already logged.
            if (momentId != null) {
                ReportUtils.report("Successfully_displayed_comment_list")
                MomentMessageDialog.show(fragment.requireActivity(), momentId, mo.commentCount, CommentCountHandler(mo, tv))
            }
        }
    }
}

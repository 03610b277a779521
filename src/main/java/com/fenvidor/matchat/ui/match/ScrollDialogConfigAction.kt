/*
 * Fills a scroll-dialog builder with the match title, left-aligned content text and a single
 * confirm button.
 */
package com.fenvidor.matchat.ui.match

import android.view.Gravity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.CustomVerticalScrollDialog

class ScrollDialogConfigAction(private val fragment: MatchChildFragment) : (CustomVerticalScrollDialog.Builder) -> Unit {
    override fun invoke(builder: CustomVerticalScrollDialog.Builder) {
        builder.title = R.string.match_dialog_title
        builder.contentGravity = Gravity.LEFT
        builder.contentSequence = fragment.getString(R.string.match_dialog_content)
        builder.btnSureText = R.string.get_it
        // With cancel disabled, outside touches ignored and the cancel button hidden, the confirm
        // button is the only way out the dialog offers.
        builder.isCancelable = false
        builder.isCanceledOnTouchOutside = false
        builder.isCancelBtnShow = false
        builder.sureListener = {

            }
    }
}

package com.fenvidor.matchat.ui.match

import android.view.Gravity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.CustomVerticalScrollDialog

class ScrollDialogConfigAction(private val fragment: MatchChildFragment) : (CustomVerticalScrollDialog.Builder) -> Unit {
    override fun invoke(builder: CustomVerticalScrollDialog.Builder) {
        // Back press, outside touches and the cancel button are all disabled, leaving the sure
        // button as the only control.
        builder.setTitle(R.string.match_dialog_title)
            .setContentGravity(Gravity.LEFT)
            .setContentSequence(fragment.getString(R.string.match_dialog_content))
            .setBtnSureText(R.string.get_it)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelBtnShow(false)
            .setSureListener {

            }
    }
}

/*
 * Sets up the certification screen's bottom dialog with one visible album option that starts video
 * selection, passing the activity for both arguments; the second option is hidden and does
 * nothing.
 */
package com.fenvidor.matchat.ui.mine

import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.BottomDialog
import com.fenvidor.matchat.utils.SelectPictureUtils

class VideoCoverDialogInit(private val activity: CertificationActivity): (BottomDialog.Builder) -> Unit {
    override fun invoke(builder: BottomDialog.Builder) {
        builder.content = R.string.album
        builder.isCanceledOnTouchOutside = true
        builder.showOne = true
        builder.showTwo = false
        builder.onelListener = {
            SelectPictureUtils.selectVideo(activity, activity)
        }
        builder.twoListener = {

        }
    }
}

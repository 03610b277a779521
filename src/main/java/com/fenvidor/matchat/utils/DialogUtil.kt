/*
 * Shows the match VIP dialog on the current activity when SpUtils.isShowVipDialog allows it, and
 * makes the dialog impossible to dismiss by back press or outside touch.
 */
package com.fenvidor.matchat.utils

import com.fenvidor.matchat.App
import com.fenvidor.matchat.dialog.showMatchVipDialog
import com.fenvidor.matchat.utils.sp.SpUtils

object DialogUtil {

    fun show() {
        if (SpUtils.isShowVipDialog()) {
            // The time is saved before the activity check, so it is still recorded when no
            // activity is current and nothing is shown.
            SpUtils.setShowVipTime(System.currentTimeMillis())
            App.instance.currentActivity?.let{
                showMatchVipDialog(it){
                    isCancelable = false
                    isCanceledOnTouchOutside = false
                    sureListener = {  }
                }
            }

        }
    }

}

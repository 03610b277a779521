/*
 * Submits certification by adding the cover image and then the video cover through suspending
 * ViewModel calls, posting event 2, and then calling applyExamine with the video path; its
 * callback closes the loading dialog.
 */
package com.fenvidor.matchat.ui.mine

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.utils.EventBusUtils

/**
 *    提交认证
 */
suspend fun CertificationActivity.submitCertification() {
    userInfoViewModel?.suspendAddImage(coverPath, "IMAGE", true)
    userInfoViewModel?.suspendAddImage(videoCoverPath, "VIDEO", true)

    EventBusUtils.sendEvent(EventBean(2))

    applyExamine(videoPath) {
        loadingDialog?.dismiss()
        showCustomVerticalDialog(this@submitCertification) {
            content = R.string.certifie_steps26
            btnCancelText = R.string.zimkit_btn_cancel
            btnSureText = R.string.get_it
            isCancelable = false
            isCanceledOnTouchOutside = false
            // With cancel hidden and outside or back dismissal off, only the sure button, which
            // finishes the activity, closes this dialog.
            isCancelBtnShow = false
            sureListener = {
                finish()
            }
            cancelListener = {

            }
        }
    }
}

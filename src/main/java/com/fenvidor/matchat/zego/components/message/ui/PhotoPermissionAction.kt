/*
 * Starts sending a photo once permission is granted. It rechecks storage access in a coroutine on
 * the fragment's lifecycle scope and reports an im_send event of type image. It then nests the
 * fragment's send check and balance check, whose callbacks deduct, open the photo flow and update
 * tips, timing and unread state.
 */
package com.fenvidor.matchat.zego.components.message.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class PhotoPermissionAction(
    private val fragment: ZIMKitMessageFragment,
) : ((Boolean) -> Unit) {

    override fun invoke(permission: Boolean) {
        // A false permission result ends here, with nothing shown or sent.
        if (permission) {
            fragment.lifecycleScope.launch {
                val permission = com.fenvidor.matchat.utils.PermissionUtils.checkWriteReadStoragePermission(
                    fragment.requireActivity(),
                )
                if (permission) {
                    com.fenvidor.matchat.utils.ReportUtils.report("im_send", mutableMapOf("type" to "image"))
                    fragment.payViewModel.checkSendMessage(fragment.requireActivity(), fragment.userDetailBean, {
                        fragment.payViewModel.checkMessageBalance(fragment.conversationID ?: "", "openPhoto_") {
                            fragment.payViewModel.messageDeductMoney()
                            fragment.startSendPhoto()
                            fragment.sendGiftTips()
                            fragment.checkSendTime()
                            fragment.changeUnRead()
                        }
                    }, {
                        // The second lambda given to checkSendMessage only hides the keyboard.
                        fragment.mBinding?.inputView?.hideSoftInput()
                    })
                }
            }
        }
    }
}

/*
 * Continues a private item tap once the VIP check answers: without VIP it does nothing, a locked
 * item opens the pay dialog wired to PrivateUnlockCallback, and an unlocked item opens the private
 * list preview at the stored index.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.dialog.PrivateSpacePayDialog
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.zego.components.message.ui.PrivateSpaceAdapter

internal class PrivateItemVipCheckCallback(
    private val item: UserDetailMedia,
    private val activity: UserDetailActivity,
    private val index: Int,
    private val adapter: PrivateSpaceAdapter,
) : (Boolean) -> Unit {
    override fun invoke(hasVip: Boolean) {
        if (!hasVip) {
            return
        }
        // The item's unlock flag picks the branch, so a newly unlocked item skips the dialog on
        // its next tap.
        if (!item.unlock) {
            PrivateSpacePayDialog.show(
                activity,
                activity.bean?.id,
                activity.bean?.getUserName(),
                item,
                PrivateUnlockCallback(activity, item)
            )
        } else {
            // A null or empty private list ends the tap without opening the preview.
            if (activity.privateList.isNullOrEmpty()) return
            val list = activity.privateList!!
            RouteManager.startPictureVideoPreview(
                index,
                list,
                adapter.isEdit,
                false,
                if (adapter.isEdit) "" else activity.bean?.id
            )
        }
    }
}

/*
 * Dispatches a detail menu choice: id 0 toggles the block state through the view model, choosing
 * unBlock or block from activity.isBlack, and id 1 opens the report dialog; other ids are ignored.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.dialog.ReportDialog

internal class ReportMenuCallback(
    private val activity: UserDetailActivity,
) : (Int) -> Unit {
    override fun invoke(menuId: Int) {
        when (menuId) {
            0 -> {
                if (activity.isBlack) {
                    activity.userInfoViewModel?.unBlock(activity.bean?.id, UnblockSuccessCallback(activity))
                } else {
                    activity.userInfoViewModel?.block(activity.bean?.id, BlockSuccessCallback(activity))
                }
            }

            1 -> {
                // Reports by the routed userId with type "2", not by the bean id.
                ReportDialog.show(activity, activity.userId, "2", ReportDismissAction)
            }
        }
    }
}

/*
 * Dispatches the chosen menu option. Option 0 toggles the block state through the view model,
 * choosing unblock or block from the fragment's current flag. Option 1 opens the report dialog for
 * the user.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.dialog.ReportDialog

 class ReportOrBlockAction(private val fragment: UserDetailChannelFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Any option other than 0 or 1 does nothing.
        when (it) {
            0 -> {
                if (fragment.isBlack) {
                    fragment.userInfoViewModel?.unBlock(fragment.bean?.id, UnblockResultCallback(fragment))
                } else {
                    fragment.userInfoViewModel?.block(fragment.bean?.id, BlockResultCallback(fragment))
                }
            }

            1 -> {
                ReportDialog.show(fragment.requireActivity(), fragment.userId, "2", ReportDismissAction)
            }
        }
    }
}

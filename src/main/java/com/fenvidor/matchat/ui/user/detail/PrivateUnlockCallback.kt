/*
 * Handles the pay dialog result for one private item: a true result reloads the whole profile,
 * while a false result sets this item's unlock flag and redraws the private grid.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.UserDetailMedia

internal class PrivateUnlockCallback(
    private val activity: UserDetailActivity,
    private val item: UserDetailMedia,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // Reload the profile: own profile when no userId was routed in.
            if (activity.userId.isNullOrEmpty()) {
                activity.userInfoViewModel?.getMyInfoDetail()
            } else {
                activity.userInfoViewModel?.getUserDetailInfo(activity.userId)
            }
        } else {
            // Setting the flag does not redraw by itself, so the adapter is notified afterwards.
            item.unlock = true
            activity.privateSpaceAdapter?.notifyDataSetChanged()
        }
    }
}

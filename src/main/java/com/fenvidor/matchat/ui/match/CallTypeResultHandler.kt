/*
 * Reacts to the result code of a call attempt. Codes 8001 and 8030 end matching and return early.
 * Any other code, after a toast for non-zero codes, goes on to either a direct call invite to the
 * matched user or a new random match.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.bean.RandomMatchBean
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager

class CallTypeResultHandler(
    private val fragment: MatchChildFragment,
    private val matchBean: RandomMatchBean,
    private val callType: String,
    private val source: Int
) : (Boolean, Int, String?) -> Unit {

    override fun invoke(isInvite: Boolean, code: Int, error: String?) {
        when (code) {
            // Insufficient balance: stop matching and offer a recharge
            8001 -> {
                fragment.endMatch()
                fragment.balanceError()
                return
            }

            // Stop matching and run the VIP check
            8030 -> {
                fragment.endMatch()
                UserInfoManager.checkVip(fragment.requireActivity(), "match_tab"){}
                return
            }
            // Code 0 shows nothing and falls through to the invite or matching step.
            0 -> {}
            else -> {
                // Error codes other than the two handled above still continue with the invite or
                // match after this toast.
                toast(error)
            }
        }

        if (isInvite) {
            fragment.callInvite(matchBean.userId, callType, source)
        } else {
            fragment.randomMatching()
        }
    }
}

/*
 * On a successful unblock, clears the blocked flag on both the fragment and its bean and shows a
 * confirmation toast. A failed result changes nothing.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.toast

 class UnblockResultCallback(private val fragment: UserDetailChannelFragment) : (Boolean) -> Unit {
    override fun invoke(isOK: Boolean) {
        if (isOK) {
            fragment.isBlack = false
            fragment.bean?.block = false
            toast(fragment.getString(R.string.cancel_successfully))
        }
    }
}

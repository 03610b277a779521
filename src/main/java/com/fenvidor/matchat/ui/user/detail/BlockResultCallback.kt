/*
 * Applies a block result. On success it marks the profile blocked on both the fragment and its
 * bean, then shows a toast with the nickname. A failed result changes nothing.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.toast

 class BlockResultCallback(private val fragment: UserDetailChannelFragment) : (Boolean) -> Unit {
    override fun invoke(isOK: Boolean) {
        if (isOK) {
            fragment.isBlack = true
            fragment.bean?.block = true
            toast(fragment.getString(R.string.blocked_success, fragment.bean?.nickName))
        }
    }
}

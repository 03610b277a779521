/*
 * Records that a greeting was sent, then re-evaluates the message button through checkMessageBtn.
 */
package com.fenvidor.matchat.ui.user.detail

 class SayHiCallback(private val fragment: UserDetailChannelFragment) : () -> Unit {
    override fun invoke() {
        fragment.isSendSayHi = true
        fragment.checkMessageBtn()
    }
}

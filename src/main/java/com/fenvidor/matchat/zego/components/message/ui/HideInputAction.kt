/*
 * Callback that hides the fragment's input keyboard, and does nothing when the binding or input
 * view is null.
 */
package com.fenvidor.matchat.zego.components.message.ui

internal class HideInputAction(
    private val fragment: ZIMKitMessageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mBinding?.inputView?.hideSoftInput()
    }
}

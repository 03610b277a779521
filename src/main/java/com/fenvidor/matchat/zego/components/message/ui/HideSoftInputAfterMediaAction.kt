/*
 * Hides the fragment input view's keyboard when invoked, and is skipped while the binding or view
 * is null.
 */
package com.fenvidor.matchat.zego.components.message.ui

internal class HideSoftInputAfterMediaAction(
    private val fragment: ZIMKitMessageFragment,
) : (() -> Unit) {

    override fun invoke() {
        fragment.mBinding?.inputView?.hideSoftInput()
    }
}

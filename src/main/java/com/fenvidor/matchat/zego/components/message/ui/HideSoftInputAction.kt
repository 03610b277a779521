/*
 * Hides the fragment input view's soft keyboard, and does nothing while the binding is null.
 */
package com.fenvidor.matchat.zego.components.message.ui

internal class HideSoftInputAction(
    private val fragment: ZIMKitMessageFragment,
) : (() -> Unit) {

    override fun invoke() {
        fragment.mBinding?.inputView?.hideSoftInput()
    }
}

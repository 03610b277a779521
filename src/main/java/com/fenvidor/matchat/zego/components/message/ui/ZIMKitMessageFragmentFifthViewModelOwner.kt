/*
 * Wraps one fragment as a no-argument function, whose type fits the ownerProducer of
 * ZIMKitMessageFragmentFifthViewModelStore.
 */
package com.fenvidor.matchat.zego.components.message.ui

import androidx.fragment.app.Fragment

class ZIMKitMessageFragmentFifthViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, as the view-model owner.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}

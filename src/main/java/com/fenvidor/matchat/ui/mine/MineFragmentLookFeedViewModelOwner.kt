/*
 * Wraps one Fragment as a () -> Fragment producer, which also fits
 * MineFragmentLookFeedViewModelStore's () -> Any parameter.
 */
package com.fenvidor.matchat.ui.mine

import androidx.fragment.app.Fragment

class MineFragmentLookFeedViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Always returns the fragment passed to the constructor, on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}

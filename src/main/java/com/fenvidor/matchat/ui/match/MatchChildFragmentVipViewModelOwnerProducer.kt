/*
 * A zero-argument function object whose only state is the fragment it returns, fixed at
 * construction.
 */
package com.fenvidor.matchat.ui.match

import androidx.fragment.app.Fragment

/**
 * Returns the stored fragment unchanged; nothing is created or looked up.
 */
class MatchChildFragmentVipViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * A zero-argument function object returning the fragment given to its constructor, held for the
 * object's whole lifetime.
 */
package com.fenvidor.matchat.ui.match

import androidx.fragment.app.Fragment

/**
 * Producer that hands back the same constructor fragment on every call.
 */
class MatchChildFragmentUserInfoViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * A zero-argument function object that returns its constructor's fragment, unchanged for as long
 * as the object lives.
 */
package com.fenvidor.matchat.ui.match

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment given at construction, never a new one.
 */
class MatchChildFragmentConfigViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

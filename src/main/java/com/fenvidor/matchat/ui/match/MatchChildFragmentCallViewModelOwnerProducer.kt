/*
 * A zero-argument function object whose result is the fragment it was constructed with, kept for
 * the object's lifetime.
 */
package com.fenvidor.matchat.ui.match

import androidx.fragment.app.Fragment

/**
 * Each invocation returns the one fragment passed in at construction.
 */
class MatchChildFragmentCallViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

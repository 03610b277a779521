/*
 * Returns the fragment given at construction, for APIs that expect a function producing a
 * ViewModel owner.
 */
package com.fenvidor.matchat.ui.home

import androidx.fragment.app.Fragment

/**
 * Supplies the same fragment instance on every call, never a new one.
 */
class HomeFeedsFragmentReportViewModelOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}

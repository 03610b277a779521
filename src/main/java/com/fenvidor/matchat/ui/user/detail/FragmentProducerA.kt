/*
 * Returns the fragment it was given, every time it is invoked.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.fragment.app.Fragment

 class FragmentProducerA(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

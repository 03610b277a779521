/*
 * Always hands back the same wrapped fragment instance when invoked.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.fragment.app.Fragment

 class FragmentProducerB(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

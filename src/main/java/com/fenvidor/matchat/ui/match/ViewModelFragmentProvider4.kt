package com.fenvidor.matchat.ui.match

import androidx.fragment.app.Fragment

/**
 * Returns the stored fragment unchanged; nothing is created or looked up.
 */
class ViewModelFragmentProvider4(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

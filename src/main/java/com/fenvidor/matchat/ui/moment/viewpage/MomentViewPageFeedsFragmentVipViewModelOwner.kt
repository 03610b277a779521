/*
 * Wraps one Fragment as a () -> Fragment, which also fits
 * MomentViewPageFeedsFragmentVipViewModelStore's owner producer parameter.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment given at construction on every call.
 */
internal class MomentViewPageFeedsFragmentVipViewModelOwner(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}

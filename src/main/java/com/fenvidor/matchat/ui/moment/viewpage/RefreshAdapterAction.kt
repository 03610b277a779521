/*
 * Redraws every row of the fragment's adapter; does nothing while the adapter is null.
 */
package com.fenvidor.matchat.ui.moment.viewpage

internal class RefreshAdapterAction(private val fragment: MomentViewPageFeedsFragment):()->Unit {
    override fun invoke() {
        fragment.adapter?.notifyDataSetChanged()
    }
}

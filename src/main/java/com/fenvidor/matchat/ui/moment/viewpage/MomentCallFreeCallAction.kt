/*
 * Keeps a reference to one MomentViewPageFeedsFragment and, on each call, rebinds its entire
 * adapter rather than any single row.
 */
package com.fenvidor.matchat.ui.moment.viewpage

/**
 * CallHelper's completion callback for a moment call: a free-call ticket may have been used, so
 * the pager rows are rebound to show the current free-call state.
 */
internal class MomentCallFreeCallAction(private val fragment: MomentViewPageFeedsFragment) : () -> Unit {
    override fun invoke() {
        fragment.adapter.notifyDataSetChanged()
    }
}

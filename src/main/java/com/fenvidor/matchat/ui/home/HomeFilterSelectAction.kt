/*
 * Handles a filter item's selection callback. On select it marks the bean in the adapter, stores
 * its type as the feed country and refreshes; deselection does nothing.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.bean.HomeFilterChildBean

internal class HomeFilterSelectAction(
    private val adapter: HomeFilterAdapter,
    private val bean: HomeFilterChildBean,
    private val fragment: HomeFeedsFragment
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        if (selected) {
            adapter.selectBean = bean
            adapter.notifyDataSetChanged()
            fragment.viewModel?.country = bean.type
            fragment.refreshData()
        }
    }
}

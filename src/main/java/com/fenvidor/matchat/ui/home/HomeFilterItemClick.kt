/*
 * Click handler for home filter chips that ignores chips with no name, reports the click, then
 * applies the filter. The "ALL" chip is applied at once: it is marked selected, the list is
 * redrawn, the view model country is set and data reloads. Any other chip goes through the VIP
 * check with a HomeFilterSelectAction for that chip.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.bean.HomeFilterChildBean
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils

class HomeFilterItemClick(
    private val adapter: HomeFilterAdapter,
    private val fragment: HomeFeedsFragment
) : (HomeFilterChildBean, Int) -> Unit {

    override fun invoke(bean: HomeFilterChildBean, position: Int) {
        if (!bean.name.isNullOrEmpty()) {
            // The reported country is the previously selected chip's type, because selectBean is
            // read before it changes.
            ReportUtils.report("home_filter_click", mutableMapOf<String, Any?>().apply {
                put("country", adapter.selectBean?.type)
            })
            if (bean.type == "ALL") {
                adapter.selectBean = bean
                adapter.notifyDataSetChanged()
                // If viewModel is null, the country is not stored, but the refresh still runs.
                fragment.viewModel?.country = bean.type
                fragment.refreshData()
            } else {
                // Country filters other than "ALL" require VIP
                UserInfoManager.checkVip(
                    fragment.requireActivity(), "popular_country",
                    HomeFilterSelectAction(adapter, bean, fragment)
                )
            }
        }
    }

}

/*
 * Applies a country and language picked from the popular-country list, gated on a VIP check. Only
 * when checkVip yields true does it report the click, select the matching filter item, write both
 * values into the view model and reload the feed.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.bean.HomeFilterChildBean
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils

internal class PopularCountryAction(
    private val fragment: HomeFeedsFragment
) : (String?, String?) -> Unit {
    override fun invoke(country: String?, language: String?) {
        UserInfoManager.checkVip(fragment.requireActivity(), "popular_country") {
            if (it) {
                ReportUtils.report(
                    "home_filter_more_click", mutableMapOf(
                        "country" to country,
                        "language" to language,
                    )
                )
                var newSelectedBean: HomeFilterChildBean? = null
                // The scan never breaks early, so if several items share the type the last one
                // wins. With no match the selection becomes null and the adapter shows none
                // selected.
                fragment.filterList?.forEach { bean ->
                    if (bean.type == country) {
                        newSelectedBean = bean
                    }
                }
                fragment.homeFilterAdapter?.selectBean = newSelectedBean
                fragment.homeFilterAdapter?.notifyDataSetChanged()
                fragment.viewModel?.country = country
                // Language is set here too, possibly to null, which a plain filter tap does not
                // touch.
                fragment.viewModel?.language = language
                fragment.refreshData()
            }
        }
    }
}

/*
 * Orders home banners by their sort field, ascending, using compareValues.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.bean.HomeBannerBean

class HomeBannerSortComparator : Comparator<HomeBannerBean> {
    override fun compare(first: HomeBannerBean, second: HomeBannerBean): Int = compareValues(first.sort, second.sort)
}

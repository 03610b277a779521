/*
 * Feeds the shared paging base with call history, fetching one page of CallHistoryBean entries per
 * getApi call through the API service.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.CallHistoryBean
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class CallHistoryFeedViewModel : FeedsModel<PageBean<CallHistoryBean>, CallHistoryBean>() {
    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: CallHistoryBean?,
        wrapper: PageBean<CallHistoryBean>?
    ): ResponseBean<PageBean<CallHistoryBean>> {
        // Only the wrapper's cursor selects the page, and no wrapper means a null cursor; the
        // other paging arguments play no part here.
        return ApiManager.apiService.callHistory(wrapper?.cursor)
    }

    companion object
}

/*
 * Feeds the shared paging base with the blocked-user list, fetching one page of UserDetailBean
 * items per getApi call.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager

class BlackFeedViewModel : FeedsModel<PageBean<UserDetailBean>, UserDetailBean>() {
    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: UserDetailBean?,
        wrapper: PageBean<UserDetailBean>?
    ): ResponseBean<PageBean<UserDetailBean>> {
        // Paging follows only the wrapper's cursor, so a null wrapper sends a null cursor; load
        // method, page index and size go unused.
        return ApiManager.apiService.blockList(wrapper?.cursor)
    }

    companion object
}

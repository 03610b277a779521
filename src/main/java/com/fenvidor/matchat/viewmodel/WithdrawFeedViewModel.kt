/*
 * Supplies pages of withdrawal records to the feed base class. Only the cursor from the previous
 * page reaches the request, so loadMethod, up, pageIndex, pageSize and bean have no effect on it.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.WithdrawDetailBean
import com.fenvidor.matchat.network.ApiManager

class WithdrawFeedViewModel : FeedsModel<PageBean<WithdrawDetailBean>, WithdrawDetailBean>() {
    companion object {}

    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: WithdrawDetailBean?,
        wrapper: PageBean<WithdrawDetailBean>?
    ): ResponseBean<PageBean<WithdrawDetailBean>> {
        // A null wrapper yields a null cursor; otherwise the loaded page's cursor is sent as is.
        return ApiManager.apiService.withdrawRecord(wrapper?.cursor)
    }

}

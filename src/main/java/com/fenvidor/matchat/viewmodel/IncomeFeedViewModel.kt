/*
 * Supplies income wallet records to the shared feed model. Each request passes the cursor of the
 * previous page wrapper, which is null when there is none.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.WalletDetailBean
import com.fenvidor.matchat.network.ApiManager

class IncomeFeedViewModel : FeedsModel<PageBean<WalletDetailBean>, WalletDetailBean>() {
    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: WalletDetailBean?,
        wrapper: PageBean<WalletDetailBean>?,
    ): ResponseBean<PageBean<WalletDetailBean>> {
        // The other paging arguments and bean are ignored.
        return ApiManager.apiService.incomeDetail(wrapper?.cursor)
    }

    companion object
}

/*
 * Supplies pages of wallet history to the feed base class. Only the cursor of the previously
 * loaded page is passed on, so loadMethod, up, pageIndex, pageSize and bean do not change the
 * request.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.WalletDetailBean
import com.fenvidor.matchat.network.ApiManager

class WalletFeedViewModel : FeedsModel<PageBean<WalletDetailBean>, WalletDetailBean>() {
    companion object {}

    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: WalletDetailBean?,
        wrapper: PageBean<WalletDetailBean>?
    ): ResponseBean<PageBean<WalletDetailBean>> {
        // With no wrapper yet, the cursor sent is null.
        return ApiManager.apiService.walletHisList(wrapper?.cursor)
    }
}

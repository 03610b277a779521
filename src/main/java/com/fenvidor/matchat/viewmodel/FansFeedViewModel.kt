/*
 * Feeds the fans list into the shared paged feed model by answering each page request with one
 * fans-list call.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager

class FansFeedViewModel : FeedsModel<PageBean<UserDetailBean>,UserDetailBean>() {

    override suspend fun getApi(loadMethod: LoadMethod, up: Boolean?, pageIndex: Int, pageSize: Int, bean: UserDetailBean?, wrapper: PageBean<UserDetailBean>?): ResponseBean<PageBean<UserDetailBean>> {
        // Paging depends only on the previous page's cursor, and a null wrapper sends a null
        // cursor; the other parameters are ignored.
        return ApiManager.apiService.fansList(wrapper?.cursor)
    }

    companion object {
    }
}

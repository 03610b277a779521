/*
 * Feeds pages of users from the whoLookMe endpoint into the shared feed model, paging by the
 * previous page's cursor. getVisitor makes a single request outside the feed and reports the
 * outcome through a callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi

class LookFeedViewModel : FeedsModel<PageBean<UserDetailBean>, UserDetailBean>() {
    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: UserDetailBean?,
        wrapper: PageBean<UserDetailBean>?
    ): ResponseBean<PageBean<UserDetailBean>> {
        return ApiManager.apiService.whoLookMe(wrapper?.cursor)
    }

    fun getVisitor(next: (PageBean<UserDetailBean>?) -> Unit) {
        requestApi {
            api {
                // A null cursor is always sent, so this request does not depend on where the
                // feed's paging has reached.
                ApiManager.apiService.whoLookMe(null)
            }
            // The whole page wrapper, cursor included, reaches the callback, and failure passes
            // null.
            onSuccess { next(it) }
            onFailed {
                next(null)
            }
        }
    }

    companion object
}

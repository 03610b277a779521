/*
 * Loads pages of users for a home feed. Each page is picked by the previous page's cursor and
 * filtered by country and language. userList sends the same request outside the feed's paging and
 * hands the list to a callback, or null on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.HomeBaseFeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi

class HomeFeedViewModel : HomeBaseFeedsModel<PageBean<UserDetailBean>, UserDetailBean>() {

    var country: String? = null
    var language: String? = null

    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: UserDetailBean?,
        wrapper: PageBean<UserDetailBean>?
    ): ResponseBean<PageBean<UserDetailBean>> {
        // "ALL" means no filter, so it is sent as null
        if (country == "ALL") country = null
        // The fields themselves are cleared, so later requests send null for that filter too,
        // including userList.
        if (language == "ALL") language = null
        // Only the previous page's cursor selects the page, and it is null when there is no
        // wrapper. loadMethod, up, pageIndex, pageSize and bean are ignored.
        return ApiManager.apiService.userList(wrapper?.cursor, country, language)
    }

    fun userList(cursor: String?, next: (List<UserDetailBean>?) -> Unit) {
        requestApi {
            api {
                ApiManager.apiService.userList(cursor, country, language)
            }
            onSuccess {
                // Only the list reaches the callback, so the returned cursor is dropped.
                next(it?.list)
            }
            onFailed { next(null) }
        }
    }
}

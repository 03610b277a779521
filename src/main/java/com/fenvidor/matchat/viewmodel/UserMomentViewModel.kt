/*
 * Supplies pages of moments to the feed base class: getApi passes on the cursor of the last loaded
 * page and uses userId to choose between the own list and another user's list.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class UserMomentViewModel : FeedsModel<PageBean<MomentBean>, MomentBean>() {

    var userId = ""

    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: MomentBean?,
        wrapper: PageBean<MomentBean>?
    ): ResponseBean<PageBean<MomentBean>> {

        // An empty userId, which is the default, selects the own list. A null wrapper sends a null
        // cursor.
        return if(userId.isNullOrEmpty())
            ApiManager.apiService.selfMomentList(wrapper?.cursor)
        else
            ApiManager.apiService.anchorMomentList(wrapper?.cursor, userId)

    }


}

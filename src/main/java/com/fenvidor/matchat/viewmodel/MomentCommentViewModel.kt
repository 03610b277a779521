/*
 * Fetches cursor-paged moment comments, either through FeedsModel's getApi hook, which reads the
 * id field, or through the callback-based momentCommentList, which takes the cursor and id
 * directly.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.MomentCommentBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi

class MomentCommentViewModel : FeedsModel<PageBean<MomentCommentBean>, MomentCommentBean>() {

    /**
     * getApi sends this value as the moment id.
     */
    var id: String = ""

    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: MomentCommentBean?,
        wrapper: PageBean<MomentCommentBean>?
    ): ResponseBean<PageBean<MomentCommentBean>> {
        // Only the wrapper's cursor is sent, and a null wrapper sends a null cursor.
        return ApiManager.apiService.momentCommentList(wrapper?.cursor, id)
    }

    fun momentCommentList(cursor: String?, id: String?, next: (List<MomentCommentBean>?, Boolean) -> Unit) {
        requestApi<PageBean<MomentCommentBean>> {
            api { ApiManager.apiService.momentCommentList(cursor, id) }
            onSuccess { bean ->
                next(bean?.list, bean?.hasNext == true)
            }
            onFailed {
                // A failure reports no list and no further pages.
                next(null, false)
            }
        }
    }

}

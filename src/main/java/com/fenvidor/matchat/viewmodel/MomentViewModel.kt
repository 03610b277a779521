/*
 * Loads pages of moments for a feed and sends single moment actions to the backend. The feed base
 * class fetches pages through getApi, which picks the endpoint from type and passes the cursor
 * from the previous page. Each other method wraps one call in requestApi and reports through a
 * callback: true or false for actions, a list or null for momentRecommend. Set type before
 * loading, because it selects the endpoint.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.base.feeds.FeedsModel
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi
import com.fenvidor.matchat.user.UserInfoManager
import java.io.Serializable

class MomentViewModel : FeedsModel<PageBean<MomentBean>, MomentBean>() {

    // Feed kind: "0" recommended, "1" recent, "2" followed
    var type: String? = ""

    override suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: MomentBean?,
        wrapper: PageBean<MomentBean>?
    ): ResponseBean<PageBean<MomentBean>> {

        // Any type other than "0", "1" or "2", including the default empty string or null, falls
        // back to the recommended feed. A null wrapper sends a null cursor.
        return when (type) {
            "0" -> ApiManager.apiService.momentRecommend(wrapper?.cursor)
            "1" -> ApiManager.apiService.momentRecent(wrapper?.cursor)
            "2" -> ApiManager.apiService.momentFollow(wrapper?.cursor)
            else -> ApiManager.apiService.momentRecommend(wrapper?.cursor)
        }
    }

    fun momentRecommend(cursor: String?, next: (List<MomentBean>?) -> Unit) {
        // Unlike getApi, an unmatched type here starts no request, so next is never called.
        when (type) {
            "0" -> requestApi {
                api { ApiManager.apiService.momentRecommend(cursor) }
                // it?.list is null when success carries no body, so callers get null both then and
                // on failure.
                onSuccess { next(it?.list) }
                onFailed { next(null) }
            }
            "1" -> requestApi {
                api { ApiManager.apiService.momentRecent(cursor) }
                onSuccess { next(it?.list) }
                onFailed { next(null) }
            }
            "2" -> requestApi {
                api { ApiManager.apiService.momentFollow(cursor) }
                onSuccess { next(it?.list) }
                onFailed { next(null) }
            }
        }
    }

    fun likeMoment(momentId: String, like: Boolean, next: (Boolean) -> Unit) {
        requestApi {
            api { ApiManager.apiService.likeMoment(momentId, like) }
            onSuccess { next(true) }
            onFailed { next(false) }
        }
    }

    fun addComment(momentId: String, content: String, next: (Boolean) -> Unit) {
        val map = mutableMapOf(
            "momentId" to momentId,
            "content" to content
        )
        requestApi {
            api { ApiManager.apiService.addComment(map) }
            onSuccess { next(true) }
            onFailed { next(false) }
        }
    }

    fun delMoment(momentId: String, next: (Boolean) -> Unit) {
        requestApi {
            api { ApiManager.apiService.delMoment(momentId) }
            onSuccess { next(true) }
            onFailed { next(false) }
        }
    }

    /**
     * Both outcomes are ignored; the request is made only for its effect on the server.
     */
    fun momentView(momentId: String) {
        requestApi {
            api { ApiManager.apiService.momentView(momentId) }
            onSuccess { }
            onFailed { }
        }
    }

    fun saveMoment(
        content: String, images: ArrayList<String>, video: String, vip: Boolean, next: (Boolean) -> Unit
    ) {
        // Every value must be Serializable, so the user id read from UserInfoManager must be too
        // for this to compile.
        val map = mutableMapOf<String, Serializable>(
            "accountId" to UserInfoManager.userInfoBean.id,
            "images" to images,
            "content" to content,
            "video" to video,
            "vip" to vip
        )
        requestApi {
            api { ApiManager.apiService.saveMoment(map) }
            onSuccess { next(true) }
            onFailed { next(false) }
        }
    }

}

/*
 * Runs a paged feed whose subclasses supply the actual request through getApi. Each of
 * refreshData, loadMoreData and loadWithoutAnimation cancels any running job and starts a new
 * requestApi call. On success, the call stores the response in t and pulls its items out with
 * getFeeds. It then passes them through preHandleFeeds, updates dataList and posts a
 * FeedsResultBean to feedsLiveData. On failure it posts only the load method and the ApiException.
 */
package com.fenvidor.matchat.base.feeds

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.annotation.Feeds
import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.requestApi
import kotlinx.coroutines.Job

/**
 *  F LoadMore的时候需要传递的数据类型
 *  T 列表数据返回泛型
 */

abstract class HomeBaseFeedsModel<T, F> : ViewModel() {

    /**
     * Holds the in-flight request; cancelling it before each new load keeps a stale response from
     * overwriting page, t or dataList.
     */
    private var job: Job? = null

    /**
     * Refresh sets this to 1 and load more increments it, so a load more before any refresh asks
     * for page 1.
     */
    var page: Int = 0

    /**
     * 获取数据时需要带的参数
     */
    internal var t: T? = null

    /**
     * 分页更新的方向
     */
    internal var up: Boolean? = null

    /**
     * Items gathered across pages; only refreshData clears it, and its last item is the load-more
     * cursor.
     */
    internal val dataList = arrayListOf<F>()

    /**
     * 每次加载多少条数据
     */
    protected open var size: Int = 10

    /**
     * 刷新时如果数据较多加载多少条
     */
    internal var minSize: Int = 10

    /**
     * On refresh both bean and wrapper are null; on load more, bean is the last item in dataList
     * (null if empty) and wrapper is the previous response.
     */
    abstract suspend fun getApi(
        loadMethod: LoadMethod,
        up: Boolean?,
        pageIndex: Int,
        pageSize: Int,
        bean: F?,
        wrapper: T?
    ): ResponseBean<T>

    val feedsLiveData = MutableLiveData<FeedsResultBean<T, F>>()

    fun refreshData() {//下拉刷新
        page = 1
        up = null
        job?.cancel()
        job = requestApi<T> {
            api {
                getApi(LoadMethod.REFRESH, up, page, size, null, null)
            }
            onSuccess {
                t = it
                val newFeeds = getFeeds(it).toMutableList()
                val preHandleFeeds = preHandleFeeds(LoadMethod.REFRESH, it, newFeeds)
                // For example, 25 items on refresh give minSize 25, while 4 items give the floor
                // of 10.
                minSize = if (preHandleFeeds.size >= 10) preHandleFeeds.size else 10
                dataList.clear()
                dataList.addAll(preHandleFeeds)
                feedsLiveData.value = FeedsResultBean(
                    LoadMethod.REFRESH,
                    minSize,
                    it,
                    preHandleFeeds.toMutableList()
                )
            }
            onFailed {
                feedsLiveData.value = FeedsResultBean(LoadMethod.REFRESH, apiException = it)
            }
            isShowErrMsg {
                isShowErrMsg(it)
            }
        }
    }

    fun loadMoreData() {
        page++
        up = false
        val lastData = if (dataList.isEmpty()) null else dataList[dataList.size - 1]
        job?.cancel()
        job = requestApi<T> {
            api {
                getApi(LoadMethod.LOAD_MORE, up, page, size, lastData, t)
            }
            onSuccess {
                t = it
                val newFeeds = getFeeds(it).toMutableList()
                val preHandleFeeds = preHandleFeeds(LoadMethod.LOAD_MORE, it, newFeeds)
                dataList.addAll(preHandleFeeds)
                feedsLiveData.value = FeedsResultBean(
                    LoadMethod.LOAD_MORE,
                    minSize,
                    it,
                    preHandleFeeds.toMutableList()
                )
            }
            onFailed {
                feedsLiveData.value = FeedsResultBean(LoadMethod.LOAD_MORE, apiException = it)
            }
            isShowErrMsg {
                isShowErrMsg(it)
            }
        }
    }

    /**
     * 无动画的加载第一页
     */
    fun loadWithoutAnimation() {
        page = 1
        up = null
        job?.cancel()
        job = requestApi<T> {
            api {
                // Uses page 1 but reports LOAD_MORE and does not clear dataList, so the new items
                // are appended to what is held.
                getApi(LoadMethod.LOAD_MORE, up, page, size, null, null)
            }
            onSuccess {
                t = it
                val newFeeds = getFeeds(it).toMutableList()
                val preHandleFeeds = preHandleFeeds(LoadMethod.LOAD_MORE, it, newFeeds)
                dataList.addAll(preHandleFeeds)
                feedsLiveData.value = FeedsResultBean(
                    LoadMethod.LOAD_MORE,
                    minSize,
                    it,
                    preHandleFeeds.toMutableList()
                )
            }
            onFailed {
                feedsLiveData.value = FeedsResultBean(LoadMethod.LOAD_MORE, apiException = it)
            }
            isShowErrMsg {
                isShowErrMsg(it)
            }
        }
    }

    /**
     * The result is passed to requestApi's isShowErrMsg hook on every failure; the default is
     * true.
     */
    open fun isShowErrMsg(apiException: ApiException): Boolean {
        return true
    }

    /**
     * Override to filter or reshape the items before they are stored and emitted; the default
     * returns them unchanged.
     */
    open fun preHandleFeeds(
        loadMethod: LoadMethod,
        t: T?,
        feeds: List<F>
    ) = feeds

    internal fun getFeeds(t: T): List<F> {
        if (t is List<*>) return t as List<F>
        if (t is IFeedList<*>) return t.feeds as? List<F> ?: arrayListOf()
        t ?: return arrayListOf()
        //更具注解解析
        return t::class.java.declaredFields.firstOrNull {
            it.isAnnotationPresent(Feeds::class.java)
        }?.run {
            // This is needed so that a private annotated field can be read by reflection.
            isAccessible = true
            get(t)
        }.let {
            it as? List<F> ?: arrayListOf()
        }
    }
}

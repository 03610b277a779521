/*
 * Pages a feed for a ViewModel. refreshData restarts at page 1 and loadMoreData moves to the next
 * page, and each cancels the previous request job before starting a new one through requestApi. On
 * success the response is kept in t, and getFeeds pulls its feed list out. That list goes through
 * the overridable preHandleFeeds hook, is stored in dataList and is posted to feedsLiveData with
 * its load method. On failure an empty result carrying the exception is posted instead. Subclasses
 * make the actual call in getApi, and loadMoreData passes it the last item of dataList and the
 * previous response as paging cursors.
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
import java.lang.reflect.Field

abstract class FeedsModel<T, F>: ViewModel(){
    var page = 0 //多次请求之间的参数
    val dataList= mutableListOf<F>()
    var t: T? = null
    var up: Boolean? = null
    protected var size = 10 //每页数据有多少，多次请求之间的参数
    var minSize = 10 //页面至少加载多少行数据
    private var job: Job? = null //请求数据的job
    val feedsLiveData = MutableLiveData<FeedsResultBean<T, F>>()
    fun refreshData() {
        page = 1
        up = null
        // Cancels any request still running, so only the job started below is kept.
        job?.cancel()
        job = requestApi<T> {
            api {
                getApi(LoadMethod.REFRESH, up, page, size, null, null)
            }
            onSuccess { data ->
                t = data
                val list = getFeeds(data).toMutableList()
                val resultList = preHandleFeeds(LoadMethod.REFRESH, data, list)
                // The result count, floored at 10. For example, 7 items gives 10 and 14 items
                // gives 14. Load-more results carry this same value.
                minSize = if (resultList.size >= 10) resultList.size else 10
                dataList.clear()
                dataList.addAll(resultList)
                feedsLiveData.value =
                    FeedsResultBean(LoadMethod.REFRESH, minSize, data, resultList)
            }
            onFailed { it ->
                feedsLiveData.value = FeedsResultBean(LoadMethod.REFRESH, 0, null, mutableListOf(), it)
            }
            isShowErrMsg {
                isShowErrMsg(it)
            }
        }
    }

    fun loadMoreData() {
        // The page is advanced before the request is sent. For example, page 1 after a refresh
        // becomes 2 here.
        page++
        up = false
        // The last item loaded serves as a cursor for getApi, or null when nothing is loaded yet.
        val lastInfo = if (dataList.isNotEmpty()) dataList[dataList.size - 1] else null
        job?.cancel()
        job = requestApi<T> {
            api {
                getApi(LoadMethod.LOAD_MORE, up, page, size, lastInfo, t)
            }
            onSuccess { data ->
                t = data
                val list = getFeeds(data).toMutableList()
                val resultList = preHandleFeeds(LoadMethod.LOAD_MORE, data, list)
                // Appended rather than replaced, while the posted result holds only this page's
                // items.
                dataList.addAll(resultList)
                feedsLiveData.value = FeedsResultBean(LoadMethod.LOAD_MORE, minSize, data, resultList)
            }
            onFailed {
                feedsLiveData.value = FeedsResultBean(LoadMethod.LOAD_MORE, 0, null, mutableListOf(), it)
            }
            isShowErrMsg {
                isShowErrMsg(it)
            }
        }
    }

    fun getFeeds(t: T?): MutableList<F> {
        // A list response is itself the feed list and is cast without checking its element type.
        if (t is List<*>) {
            return t as MutableList<F>
        }
        if (t is IFeedList<*>) {
            return (t.feeds as? MutableList<F>) ?: mutableListOf()
        }
        if (t == null) {
            return mutableListOf()
        }
        // 取第一个带 @Feeds 注解的字段作为 feed 列表
        val rfieldlist: Array<Field> = t::class.java.getDeclaredFields()
        var targetField: Field? = null
        for (element in rfieldlist) {
            if (element.isAnnotationPresent(Feeds::class.java)) {
                targetField = element
                break
            }
        }
        // Access is forced so a private field can be read. If no field carries @Feeds, or its
        // value is not a list, an empty list is returned.
        targetField?.isAccessible = true
        val list = targetField?.get(t)
        return (list as? MutableList<F>) ?: mutableListOf()
    }

    /**
     * The result is returned from requestApi's isShowErrMsg block. Subclasses can override this to
     * decide per exception.
     */
    open fun isShowErrMsg(apiException: ApiException): Boolean {
        return true
    }

    /**
     * Whatever list this returns is what gets stored and posted. By default the list passes
     * through unchanged.
     */
    open fun preHandleFeeds(loadMethod: LoadMethod, t: T?, feeds: MutableList<F>):MutableList<F> {
        return feeds
    }

    /**
     * T 是后台返回的对象，包含feed流
     * F 为 dataList 中装的数据类型
     */
    abstract suspend fun getApi(loadMethod: LoadMethod, up: Boolean?, pageIndex: Int, pageSize: Int, bean: F?, wrapper: T?): ResponseBean<T>
}

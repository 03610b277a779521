/*
 * Base fragment for a pull-to-refresh, load-more feed list: a RecyclerView inside a
 * SmartRefreshLayout, backed by a HomeBaseFeedsModel. onViewCreated sets things up in a fixed
 * order: empty-view settings, view model, views, list, refresh listeners, then the LiveData
 * observer. Refresh and load-more gestures call the model. Each result comes back through
 * feedsLiveData and is routed by its loadMethod to handleRefresh or handleLoadMore. Those update
 * the adapter, stop the spinner, switch load-more on or off and show or hide the no-more footer.
 * Subclasses supply the view model class and adapter and can hook each stage through open
 * callbacks.
 */
package com.fenvidor.matchat.base.feeds

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.LoadMethod
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.databinding.LayoutEmptyViewBinding
import com.fenvidor.matchat.dialog.CustomDialog
import com.fenvidor.matchat.extension.color
import com.fenvidor.matchat.extension.setOnItemChildThrottleFirst
import com.fenvidor.matchat.extension.setOnItemThrottleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout

abstract class HomeBaseFeedsFragment<T, F> : BaseFragment() {

    protected lateinit var recyclerView: RecyclerView
    protected lateinit var refreshLayout: SmartRefreshLayout
    protected lateinit var layoutManager: RecyclerView.LayoutManager
    protected var noMoreDateFooterView: View? = null

    protected lateinit var adapter: BaseQuickAdapter<F, out BaseViewHolder>
    protected lateinit var feedsModel: HomeBaseFeedsModel<T, F>
    protected lateinit var emptyViewBean: EmptyViewBean

    /**
     * When false, handleRefresh never installs an empty view, so an empty result leaves a blank
     * list.
     */
    var isEmptyView = true
    // When set, enabling load-more is left to the subclass
    var specialTag = false
    /**
     * Read only once in initRecyclerView, so it must be set before onViewCreated runs to choose
     * between the throttled and the plain item-click listener.
     */
    var isThrottle = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyViewBean = createEmptyViewBean()
        // The model must exist before initRefreshLayout registers listeners that call it, and
        // observeLiveData runs last so the adapter exists when the first result arrives.
        feedsModel = ViewModelProvider(this).get(viewModelClass())
        initView(view)
        initRecyclerView()
        initRefreshLayout()
        observeLiveData()
    }

    /**
     * Builds the dialog on the host activity, applies the caller's settings, then returns what
     * show() gives back; requireActivity throws if the fragment is detached.
     */
    fun showDialog(block: CustomDialog.Builder.() -> Unit): DialogFragment = requireActivity().run {
        CustomDialog.Builder(this).run {
            block()
            show()
        }
    }

    abstract fun viewModelClass(): Class<out HomeBaseFeedsModel<T, F>>
    abstract fun createRecyclerViewAdapter(): BaseQuickAdapter<F, out BaseViewHolder>

    override fun lazyLoad() {
        super.lazyLoad()
        // refreshData animates the header and fires the refresh listener, so onRefreshStart and
        // feedsModel.refreshData both run.
        refreshData()
    }

    open fun refreshData() {
        refreshLayout.autoRefresh()
    }

    open fun refreshDataWithoutAnimation() {
        // Bypasses the refresh listener, so onRefreshStart is not called, but the result still
        // reaches handleRefresh through the observer.
        feedsModel.refreshData()
    }

    open fun loadWithoutAnimation() {
        feedsModel.loadWithoutAnimation()
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
        refreshLayout = view.findViewById(R.id.refresh_layout)
    }

    fun initRecyclerView() {
        layoutManager = createLayoutManager()
        recyclerView.layoutManager = layoutManager
        createItemDecoration()?.let {
            recyclerView.addItemDecoration(it)
        }
        adapter = createRecyclerViewAdapter()
        recyclerView.adapter = adapter
        if (isThrottle) {
            adapter.setOnItemThrottleFirst { _, view, position ->
                onItemClick(adapter, view, position)
            }
        } else {
            adapter.setOnItemClickListener { _, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        adapter.setOnItemChildThrottleFirst { _, view, position ->
            onChildItemClick(adapter, view, position)
        }
        // Lets headers and footers stay visible while the empty view is shown.
        adapter.headerWithEmptyEnable = true
        adapter.footerWithEmptyEnable = true
    }

    private fun initRefreshLayout() {

        refreshLayout.setOnRefreshListener {
            onRefreshStart()
            feedsModel.refreshData()
        }

        refreshLayout.setOnLoadMoreListener {
            onLoadMoreStart()
            feedsModel.loadMoreData()
        }

        refreshLayout.setEnableRefresh(isEnableRefresh())
        // Load-more starts disabled and is switched on only after a successful result passes
        // isEnableLoadMore, unless specialTag is set.
        refreshLayout.setEnableLoadMore(false)
    }

    private fun observeLiveData() {
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed and
        // resume for a recreated view.
        feedsModel.feedsLiveData.observe(viewLifecycleOwner) { resultBean ->

            onPreHandleData(resultBean.loadMethod, resultBean)

            if (resultBean.loadMethod == LoadMethod.REFRESH) {
                handleRefresh(resultBean)
                onRefreshEnd(resultBean)
            } else {
                handleLoadMore(resultBean)
                onLoadMoreEnd(resultBean)
            }
        }
    }

    protected open fun handleLoadMore(resultBean: FeedsResultBean<T, F>) {
        // On error only the spinner stops; the load-more flag and footer keep their previous
        // state.
        if (resultBean.apiException != null) {
            refreshLayout.finishLoadMore()
        } else {
            val adapterData = adapter.data
            // Skip feeds already shown in the list
            val addData = arrayListOf<F>()
            for (item in resultBean.feeds) {
                // contains relies on the item type's equals, and each new item is checked against
                // the whole current list.
                if (!adapterData.contains(item)) addData.add(item)
            }
            adapter.addData(addData)
            refreshLayout.finishLoadMore()
            val isEnableLoadMore = isEnableLoadMore(resultBean)
            if (!specialTag) {
                refreshLayout.setEnableLoadMore(isEnableLoadMore)
            }
            handleNoMoreDateFooterView(isEnableLoadMore)
        }
    }

    protected open fun handleRefresh(resultBean: FeedsResultBean<T, F>) {
        if (resultBean.apiException != null) {
            refreshLayout.finishRefresh()
        } else {
            // A subclass that returns true has already updated the list itself, so the result's
            // feeds are not applied here.
            if (!onRefreshEndChangeList()) {
                adapter.setNewInstance(resultBean.feeds as MutableList<F>)
            }
            refreshLayout.finishRefresh()
            val isEnableLoadMore = isEnableLoadMore(resultBean)
            if (!specialTag) {
                refreshLayout.setEnableLoadMore(isEnableLoadMore)
            }
            handleNoMoreDateFooterView(isEnableLoadMore)
        }
        // Runs after errors too; the empty view is rebuilt on each empty result, so its text
        // follows the latest result.
        if (adapter.data.isEmpty() && isEmptyView) {
            adapter.setEmptyView(getEmptyView(resultBean.apiException))
        }
    }

    fun handleNoMoreDateFooterView(enable: Boolean) {
        // No footer is added or removed while the list is empty, so the no-more footer never
        // appears together with the empty view.
        if (adapter.data.isEmpty()) return
        if (enable) {
            noMoreDateFooterView?.let {
                adapter.removeFooterView(it)
            }
        } else {
            if (noMoreDateFooterView == null) {
                // Created once and cached; if the subclass returns null, creation is retried on
                // each call and no footer is shown.
                noMoreDateFooterView = createNoMoreDateFooterView()
            }
            noMoreDateFooterView?.let {
                // Removing before adding keeps exactly one copy of the footer, placed after any
                // other footers.
                adapter.removeFooterView(it)
                adapter.addFooterView(it)
            }
        }
    }

    protected open fun isEnableRefresh(): Boolean{
        return true
    }

    open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager{
        return LinearLayoutManager(context)
    }

    open fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean()
    }

    /**
     * Inflates a fresh view on each call. Zero in errorImage, emptyImage, paddingTop or bgColor
     * keeps the layout's default. The view cast requires the fragment's root view to be a
     * ViewGroup.
     */
    private fun getEmptyView(apiException: ApiException?): View {
        val binding = LayoutEmptyViewBinding.inflate(layoutInflater, view as ViewGroup, false)
        if (apiException != null) {
            binding.tvContent.text = emptyViewBean.errorText
            if (emptyViewBean.errorImage != 0) {
                binding.ivIcon.setImageResource(emptyViewBean.errorImage)
            }
            // In the error state, tapping the empty view starts another animated refresh.
            binding.root.setOnClickListener { refreshLayout.autoRefresh() }
        } else {
            binding.tvContent.text = emptyViewBean.emptyText
            if (emptyViewBean.emptyImage != 0) {
                binding.ivIcon.setImageResource(emptyViewBean.emptyImage)
            }
            binding.root.setOnClickListener(null)
        }
        if (emptyViewBean.paddingTop != 0) {
            binding.root.gravity = Gravity.CENTER_HORIZONTAL
            binding.root.setPadding(0, emptyViewBean.paddingTop, 0, 0)
        }
        if (emptyViewBean.bgColor != 0) {
            binding.root.setBackgroundColor(requireActivity().color(emptyViewBean.bgColor))
        }
        return binding.root
    }

    open fun isEnableLoadMore(resultBean: FeedsResultBean<T, F>): Boolean {
        // Paged results use the server's hasNext flag. Otherwise a full page means there may be
        // more: with minSize 20, a page of 20 feeds enables load-more and a page of 12 disables
        // it.
        return if (resultBean.data is PageBean<*>) {
            (resultBean.data as PageBean<*>).hasNext
        }else {
            resultBean.feeds.size >= resultBean.minSize
        }
    }

    fun clearAllData() {
        // Clears only the items; the load-more flag and the no-more footer stay as they were.
        adapter.setNewInstance(null)
    }

    protected open fun createNoMoreDateFooterView(): View? {
        return null
    }

    open fun onRefreshStart() {

    }

    open fun onLoadMoreStart() {

    }

    open fun onPreHandleData(loadMethod: LoadMethod, resultBean: FeedsResultBean<T, F>) {

    }

    open fun onRefreshEnd(resultBean: FeedsResultBean<T, F>) {

    }

    open fun onLoadMoreEnd(resultBean: FeedsResultBean<T, F>) {

    }

    open fun onItemClick(adapter: BaseQuickAdapter<F, out BaseViewHolder>, view: View, position: Int) {}

    open fun onChildItemClick(adapter: BaseQuickAdapter<F, out BaseViewHolder>, view: View, position: Int) {}

    /**
     * 刷新结束,是否修改列表
     * true = 已处理修改
     *
     */
    protected open fun onRefreshEndChangeList(): Boolean {
        // Default lets handleRefresh replace the list with the result's feeds.
        return false
    }
}

/*
 * Base fragment for a pull-to-refresh, load-more list. Subclasses supply the adapter and a
 * FeedsModel class, and the fragment wires a RecyclerView inside a SmartRefreshLayout. Pull-down
 * and auto refresh call feedsModel.refreshData, and pull-up calls loadMoreData. Each result
 * arrives through feedsLiveData, where its LoadMethod routes it to handleRefresh or
 * handleLoadMore. Those replace or append adapter data, stop the animation, decide whether
 * load-more stays on, and toggle the no-more-data footer and the empty view, while open hooks let
 * subclasses observe each stage.
 */
package com.fenvidor.matchat.base.feeds

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * T is the type of a result's data payload, checked for PageBean in isEnableLoadMore; F is the
 * list item type held by the adapter.
 */
abstract class FeedsFragment<T : Any?, F> : BaseFragment() {
    protected lateinit var feedsModel: FeedsModel<T, F>
    lateinit var adapter: BaseQuickAdapter<F, out BaseViewHolder>
        protected set
    protected lateinit var recyclerView: RecyclerView
    protected lateinit var refreshLayout: SmartRefreshLayout
    protected lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Created lazily the first time load-more turns off, then reused; stays null if
     * createNoMoreDateFooterView returns null, and then no footer is shown.
     */
    protected var noMoreDateFooterView: View? = null
    protected lateinit var emptyViewBean: EmptyViewBean
    // 为true时不根据返回数据切换加载更多的开关
    var specialTag = false
    // 是否提示空视图
    var isEmptyView = true

    // 是否开启item点击防重处理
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
        // The order matters: getEmptyView reads emptyViewBean, and initView must assign
        // recyclerView and refreshLayout before the next steps use them. The refresh listeners and
        // the observer also need feedsModel.
        emptyViewBean = createEmptyViewBean()
        // Scoped to this fragment, so the same model instance is returned for as long as the
        // fragment keeps its ViewModelStore.
        feedsModel = ViewModelProvider(this).get(viewModelClass())
        initView(view)
        initRecyclerView()
        initRefreshLayout()
        observeLiveData()
    }

    fun showDialog(block: CustomDialog.Builder.() -> Unit): DialogFragment {
        return CustomDialog.Builder(requireActivity()).apply(block).show()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first load goes through autoRefresh, so the header animation and onRefreshStart run
        // as for a manual pull.
        refreshData()
    }

    /**
     * 自动刷新列表
     */
    open fun refreshData() {
        // autoRefresh invokes the OnRefreshListener set in initRefreshLayout, which calls
        // onRefreshStart and then feedsModel.refreshData.
        refreshLayout.autoRefresh()
    }

    /**
     * 加载一页数据
     * 重要的是，这个方法不会自动的走加载动画
     */
    open fun refreshDataWithoutAnimation() {
        // Skips the refresh listener, so onRefreshStart is not called; the result still passes
        // through handleRefresh, which calls finishRefresh.
        feedsModel.refreshData()
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
        refreshLayout = view.findViewById(R.id.refresh_layout)
    }

    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView() {
        layoutManager = createLayoutManager()
        recyclerView.layoutManager = layoutManager
        val itemDecoration = createItemDecoration()
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration)
        }
        // 创建RecyclerView.Adapter
        adapter = createRecyclerViewAdapter()
        // isThrottle is read just below, so it must be set before onViewCreated to take effect.
        recyclerView.adapter = adapter
        // 监听列表item被点击
        if (isThrottle) {
            // Both listeners pass the fragment's adapter field on, not the quickAdapter argument.
            adapter.setOnItemThrottleFirst { quickAdapter, view, position ->
                onItemClick(adapter, view, position)
            }
        } else {
            adapter.setOnItemClickListener { quickAdapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        // 监听列表子item被点击
        adapter.setOnItemChildThrottleFirst { quickAdapter, view, position ->
            onChildItemClick(adapter, view, position)
        }
        // 添加Empty将显示HeaderView和FooterView
        adapter.headerWithEmptyEnable = true
        adapter.footerWithEmptyEnable = true
    }

    private fun initRefreshLayout() {
        // 监听下拉刷新
        refreshLayout.setOnRefreshListener {
            onRefreshStart()
            feedsModel.refreshData()
        }
        // 监听上拉加载更多
        refreshLayout.setOnLoadMoreListener {
            onLoadMoreStart()
            feedsModel.loadMoreData()
        }
        // 设置是否开启下拉刷新
        refreshLayout.setEnableRefresh(isEnableRefresh())
        // 禁用加载更多
        refreshLayout.setEnableLoadMore(false)
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        feedsModel.feedsLiveData.observe(viewLifecycleOwner) {
            val loadMethod = it.loadMethod
            onPreHandleData(loadMethod, it)
            // Any LoadMethod other than REFRESH is handled as load-more; onPreHandleData runs
            // before the adapter changes.
            if (it.loadMethod == LoadMethod.REFRESH) {
                handleRefresh(it)
                onRefreshEnd(it)
            } else {
                handleLoadMore(it)
                onLoadMoreEnd(it)
            }
        }
    }

    /**
     * 处理加载更多的请求返回数据
     */
    protected open fun handleLoadMore(resultBean: FeedsResultBean<T, F>) {
        // On error only the animation stops; the load-more switch and footer keep their state, so
        // the user can pull again.
        if (resultBean.apiException != null) {
            refreshLayout.finishLoadMore()
        } else {
            // 添加数据
            adapter.addData(resultBean.feeds)
            refreshLayout.finishLoadMore()
            // Computed even when specialTag is set, because the footer decision still uses it.
            val enableLoadMore = isEnableLoadMore(resultBean)
            if (!specialTag) {
                // 是否开启加载更多
                refreshLayout.setEnableLoadMore(enableLoadMore)
            }
            // 是否有更多数据
            handleNoMoreDateFooterView(enableLoadMore)
        }
    }

    /**
     * 处理下拉刷新的请求返回数据
     */
    protected open fun handleRefresh(resultBean: FeedsResultBean<T, F>) {
        if (resultBean.apiException != null) {
            refreshLayout.finishRefresh()
        } else {
            // A true return means the subclass has updated the list itself, so the new feeds are
            // not set here.
            if (!onRefreshEndChangeList()) {
                adapter.setNewInstance(resultBean.feeds)
            }
            refreshLayout.finishRefresh()
            val enableLoadMore = isEnableLoadMore(resultBean)
            if (!specialTag) {
                // 是否开启加载更多
                refreshLayout.setEnableLoadMore(enableLoadMore)
            }
            // 是否有更多数据
            handleNoMoreDateFooterView(enableLoadMore)
        }
        // 请求结束View
        if (adapter.data.isEmpty() && isEmptyView) {
            // Rebuilt on each empty result, so the text and image follow the latest result.
            adapter.setEmptyView(getEmptyView(resultBean.apiException))
        }
    }

    /**
     * 处理没有更多数据视图
     */
    fun handleNoMoreDateFooterView(enable: Boolean) {
        // The footer is only managed when the list has items; an empty list relies on the empty
        // view.
        if (adapter.data.isNotEmpty()) {
            if (enable) {
                noMoreDateFooterView?.let {
                    // 移除没有更多数据视图
                    adapter.removeFooterView(it)
                }
            } else {
                // 添加没有更多数据视图
                if (noMoreDateFooterView == null) {
                    noMoreDateFooterView = createNoMoreDateFooterView()
                }
                noMoreDateFooterView?.let {
                    // Removed before adding so repeated results never attach the same view twice.
                    adapter.removeFooterView(it)
                    adapter.addFooterView(it)
                }
            }
        }
    }

    /**
     * 下拉刷新结束处理数据
     */
    protected open fun onRefreshEndChangeList(): Boolean {
        return false
    }

    /**
     * 创建自定义的LayoutManager，默认为单行
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * 需要创建一个自定义的ItemDecoration，默认不需要
     */
    open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * 创建一个自定义的BaseQuickAdapter的ViewHolder适配器
     */
    abstract fun createRecyclerViewAdapter(): BaseQuickAdapter<F, out BaseViewHolder>

    /**
     * 创建一个没有更多数据的自定义FootView
     */
    protected open fun createNoMoreDateFooterView(): View? {
        return null
    }

    /**
     * 获取一个FeedsModel
     */
    abstract fun viewModelClass(): Class<out FeedsModel<T, F>>

    /**
     * 空视图的提示文字
     */
    open fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean()
    }

    /**
     * @return 是否开启下拉刷新，默认true
     */
    protected open fun isEnableRefresh(): Boolean {
        return true
    }

    /**
     * 列表的子条目的点击事件监听
     */
    open fun onChildItemClick(
        adapter: BaseQuickAdapter<F, out BaseViewHolder>,
        view: View,
        position: Int
    ) {

    }

    /**
     * 列表的条目的点击事件监听
     */
    open fun onItemClick(
        adapter: BaseQuickAdapter<F, out BaseViewHolder>,
        view: View,
        position: Int
    ) {

    }

    /**
     * 下拉刷新开始
     */
    open fun onRefreshStart() {

    }

    /**
     * 下拉刷新结束
     */
    open fun onRefreshEnd(resultBean: FeedsResultBean<T, F>) {

    }

    /**
     * 上拉加载更多开始
     */
    open fun onLoadMoreStart() {

    }

    /**
     * 上拉加载更多结束
     */
    open fun onLoadMoreEnd(resultBean: FeedsResultBean<T, F>) {

    }

    /**
     * 数据请求回来，正在处理数据时回调
     */
    open fun onPreHandleData(loadMethod: LoadMethod, resultBean: FeedsResultBean<T, F>) {

    }

    /**
     * 空视图的提示
     */
    private fun getEmptyView(apiException: ApiException?): View {
        // The fragment's root view serves only as the parent for layout params; the inflated view
        // is not attached to it.
        val binding = LayoutEmptyViewBinding.inflate(layoutInflater, view as ViewGroup, false)
        // The retry button is hidden by default and shown only in the error branch.
        binding.tvAgain.visibility = View.GONE
        binding.tvAgain.text = emptyViewBean.btnText
        binding.tvContent.setTextColor(ContextCompat.getColor(requireActivity(), emptyViewBean.textColor))
        if (apiException != null) {
            binding.tvContent.text = emptyViewBean.errorText
            if (emptyViewBean.errorImage != 0) {
                binding.ivIcon.setImageResource(emptyViewBean.errorImage)
            }
            // Tapping anywhere on the error view calls autoRefresh, while the retry button calls
            // refreshData, which subclasses may override.
            binding.root.setOnClickListener {
                refreshLayout.autoRefresh()
            }
            binding.tvAgain.visibility = View.VISIBLE
            binding.tvAgain.throttleFirst {
                refreshData()
            }
        } else {
            binding.tvContent.text = emptyViewBean.emptyText
            if (emptyViewBean.emptyImage != 0) {
                binding.ivIcon.setImageResource(emptyViewBean.emptyImage)
            }
            // Clears any listener so the plain empty view does not trigger a reload.
            binding.root.setOnClickListener(null)
        }
        // A nonzero paddingTop sets the root's gravity to horizontal centering only, so the
        // content sits that far from the top; zero keeps the layout's own gravity and padding.
        if (emptyViewBean.paddingTop != 0) {
            binding.root.gravity = Gravity.CENTER_HORIZONTAL
            binding.root.setPadding(0, emptyViewBean.paddingTop, 0, 0)
        }
        if (emptyViewBean.bgColor != 0) {
            binding.root.setBackgroundColor(requireActivity().color(emptyViewBean.bgColor))
        }
        // Applied after bgColor, so a drawable replaces the colour when both are set.
        if (emptyViewBean.bgDrawable != 0) {
            binding.root.setBackgroundResource(emptyViewBean.bgDrawable)
        }
        return binding.root
    }

    /**
     * 是否开启加载更多
     */
    open fun isEnableLoadMore(resultBean: FeedsResultBean<T, F>): Boolean {
        // A PageBean answers with its hasNext flag; otherwise a full page means more data, e.g.
        // with minSize 20, 20 feeds keep load-more on, while 13 turn it off and show the footer.
        return if (resultBean.data is PageBean<*>) {
            (resultBean.data as PageBean<*>).hasNext
        } else {
            resultBean.feeds.size >= resultBean.minSize
        }
    }

    fun clearAllData() {
        // Empties the list only; the footer and the load-more switch keep their current state.
        adapter.setNewInstance(null)
    }
}

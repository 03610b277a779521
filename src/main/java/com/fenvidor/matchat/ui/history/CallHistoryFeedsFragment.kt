/*
 * Shows a paged list of past calls on top of FeedsFragment, which gets its view model class, a
 * CallHistoryAdapter, a linear layout manager, item spacing and empty-state padding from the
 * overrides here. Row taps open the caller's user detail once login is confirmed. Taps on a row's
 * child view open CallTypeDialog for that item and rebind the list when the dialog calls back.
 * Because of @BindEventBus, bus events reach handleEvent, which can reload the list or scroll to
 * the top and reset it, and both refresh paths call reportSortTabClick after the base refresh.
 */
package com.fenvidor.matchat.ui.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.feeds.FeedsFragment
import com.fenvidor.matchat.bean.CallHistoryBean
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentCallHistoryFeedsBinding
import com.fenvidor.matchat.dialog.CallTypeDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.CallHistoryFeedViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@BindEventBus
class CallHistoryFeedsFragment :
    FeedsFragment<PageBean<CallHistoryBean>, CallHistoryBean>(),
    IRefreshListener {

    private val cloudConfig: ConfigViewModel by viewModels()

    /**
     * Lazy, so feedsModel is read only on first access; the cast throws ClassCastException unless
     * feedsModel is a CallHistoryFeedViewModel, the class that viewModelClass returns.
     */
    val viewModel: CallHistoryFeedViewModel by lazy {
        feedsModel as CallHistoryFeedViewModel
    }

    companion object {

        const val TYPE = "type"

        /**
         * The flag goes under the TYPE key in the arguments bundle, so it survives fragment
         * recreation.
         */
        fun newInstance(type: Boolean): CallHistoryFeedsFragment {
            val fragment = CallHistoryFeedsFragment()
            val bundle = Bundle()
            bundle.putBoolean(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentCallHistoryFeedsBinding

    /**
     * The return type is narrowed to LinearLayout, which compiles only because the generated
     * binding's root is a LinearLayout; binding is assigned here, before any other method reads
     * it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentCallHistoryFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun initView() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadConfig()
    }

    private fun initListener() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    override fun refreshData() {
        super.refreshData()
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<CallHistoryBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)

        // With no logged-in user the click stops here, after the base handling has already run.
        if (!UserInfoManager.checkLogin()) return
        val bean = adapter.data[position]
        RouteManager.startUserDetail(bean.userId)
    }

    override fun viewModelClass(): Class<CallHistoryFeedViewModel> {
        return CallHistoryFeedViewModel::class.java
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearSpaceItemDecoration()
    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<CallHistoryBean, BaseViewHolder> {
        return CallHistoryAdapter()
    }

    override fun onChildItemClick(
        adapter: BaseQuickAdapter<CallHistoryBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onChildItemClick(adapter, view, position)
        val item = adapter.data[position]
        // When the dialog calls back, notifyDataSetChanged rebinds every row rather than only the
        // clicked position.
        CallTypeDialog.show(requireActivity(), item.userId, item, null, 5) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun reportSortTabClick() {

    }

    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<CallHistoryBean>, CallHistoryBean>) {
        super.onRefreshEnd(resultBean)
    }

    private fun loadConfig() {
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    /**
     * IRefreshListener entry point; it takes the path without animation, which still calls
     * reportSortTabClick.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Base handling runs first. Code 3 reloads through the animated refreshData, code 9 jumps
        // to the first row before resetInitState, and any other code gets only the base handling.
        if (eventBean.code == 3) {
            refreshData()
        } else if (eventBean.code == 9) {
            binding.recyclerView.scrollToPosition(0)
            resetInitState()
        }
    }

    override fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean(paddingTop = 120.dp)
    }
}

/*
 * Shows a paged list of wallet detail rows on the shared feeds base, with a level header added as
 * the list's first header. The base drives loading through the overridden factory hooks (adapter,
 * layout manager, item decoration, empty view and view model class). This class inflates the
 * layout, installs the header once the view exists and forwards refreshes. Other code refreshes it
 * through IRefreshListener, which reuses the no-animation refresh path, and both refresh paths
 * then call the tab report hook.
 */
package com.fenvidor.matchat.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.feeds.FeedsFragment
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.WalletDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentBaseFeedsBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.LevelFeedViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration

/**
 * Event delivery goes to handleEvent, which passes each event straight to the base.
 */
@BindEventBus
class LevelFeedsFragment :
    FeedsFragment<PageBean<WalletDetailBean>, WalletDetailBean>(), IRefreshListener {

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): LevelFeedsFragment {
            return LevelFeedsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Set in onCreateView, and reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentBaseFeedsBinding
    private val cloudConfig: ConfigViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Evaluated once on first access, and the cast throws if the base's feeds model is not a
     * LevelFeedViewModel.
     */
    val viewModel: LevelFeedViewModel by lazy {
        feedsModel as LevelFeedViewModel
    }

    override fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean(paddingTop = 110.dp)
    }

    /**
     * The narrowed LinearLayout return type holds because the inflated layout's root is a
     * LinearLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentBaseFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    /**
     * Runs on every view creation: it builds the header against the host activity, adds it to the
     * adapter and loads its balance right away.
     */
    fun initView() {
        val headerView = LevelHeaderView(requireActivity())
        adapter.addHeaderView(headerView)
        headerView.refresh()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }

    private fun loadConfig() {
    }

    private fun initListener() {
    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<WalletDetailBean, BaseViewHolder> {
        val adapter = LevelDetailAdapter()
        return adapter
    }


    override fun refreshData() {
        super.refreshData()
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<WalletDetailBean>, WalletDetailBean>) {
        super.onRefreshEnd(resultBean)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WalletDetailBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // After the base click handling, every row tap runs the login check.
        super.onItemClick(adapter, view, position)
        UserInfoManager.checkLogin()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearSpaceItemDecoration()
    }

    private fun reportSortTabClick() {

    }

    override fun onRefreshStart() {
        super.onRefreshStart()

    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

    override fun viewModelClass(): Class<LevelFeedViewModel> {
        return LevelFeedViewModel::class.java
    }

    /**
     * IRefreshListener entry point that reuses the refresh without animation, so it also triggers
     * the report hook.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()
    }


}

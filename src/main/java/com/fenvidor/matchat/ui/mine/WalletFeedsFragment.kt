/*
 * Shows a paged feed of wallet detail entries by filling in the hooks of FeedsFragment with a
 * WalletDetailAdapter, a vertical LinearLayoutManager, a LinearSpaceItemDecoration and an
 * empty-state bean. The feed's data model is read back from the base class's feedsModel and
 * narrowed to WalletFeedViewModel, which matches the class returned by viewModelClass. Both
 * refresh paths call the base refresh and then reportSortTabClick, and an outside refresh request
 * through IRefreshListener takes the path without animation. Tapping a row opens that entry's user
 * detail page, but only for a logged-in user.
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
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.WalletFeedViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@BindEventBus
class WalletFeedsFragment : FeedsFragment<PageBean<WalletDetailBean>,
    WalletDetailBean>(), IRefreshListener {
    private val cloudConfig: ConfigViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * The cast succeeds only because viewModelClass names WalletFeedViewModel, so the two must be
     * changed together; lazy puts off the cast until first use, so feedsModel must be set by then.
     */
    val viewModel: WalletFeedViewModel by lazy {
        feedsModel as WalletFeedViewModel
    }

    lateinit var binding: FragmentBaseFeedsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; the binding's root is a LinearLayout, which allows the narrower return
        // type.
        binding = FragmentBaseFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun viewModelClass(): Class<WalletFeedViewModel> {
        return WalletFeedViewModel::class.java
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

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun initView() {

    }

    override fun createEmptyViewBean(): EmptyViewBean {
        // The top padding moves the empty-state content down from the top edge of the list when
        // there are no wallet entries.
        return EmptyViewBean(paddingTop = 110.dp)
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

    /**
     * Requests that arrive through IRefreshListener use the refresh without animation, so they
     * also call reportSortTabClick.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WalletDetailBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The base handling runs first; the login check then decides whether to navigate, and a
        // user who is not logged in stays on the list.
        super.onItemClick(adapter, view, position)
        if (!UserInfoManager.checkLogin()) {
            return
        }
        // The position indexes adapter.data, the list the adapter binds, so the id comes from the
        // row that was tapped.
        RouteManager.startUserDetail(adapter.data[position].id)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return LinearSpaceItemDecoration()
    }


    private fun reportSortTabClick() {

    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<WalletDetailBean, BaseViewHolder> {
        return WalletDetailAdapter()
    }

    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<WalletDetailBean>, WalletDetailBean>) {
        super.onRefreshEnd(resultBean)
    }

    private fun initListener() {

    }

    private fun loadConfig() {
    }


    companion object {
        fun newInstance(

        ): WalletFeedsFragment {
            // An empty arguments Bundle is still attached, so arguments is never null when the
            // fragment reads it.
            return WalletFeedsFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // requireActivity throws if the fragment is not attached, so this must only be called once
        // the fragment has a host activity.
        return LinearLayoutManager(requireActivity())
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }
}

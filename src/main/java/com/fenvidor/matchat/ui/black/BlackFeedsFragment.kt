/*
 * Shows the blacklisted users as a vertical feed built on FeedsFragment, which owns loading and
 * paging; this class supplies the ViewModel class, the BlackAdapter, the layout manager, the item
 * spacing and the empty-view padding. Tapping a row opens that user's detail screen, but only once
 * the login check passes. The row's more button opens BlackDialog; confirming calls
 * UserInfoViewModel.unBlock, and a successful call shows a toast and reloads the feed. The
 * external refresh() hook from IRefreshListener uses the no-animation reload.
 */
package com.fenvidor.matchat.ui.black

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.feeds.FeedsFragment
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentHomeFeedsBinding
import com.fenvidor.matchat.dialog.BlackDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.BlackFeedViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  黑名单列表
 */
@BindEventBus
class BlackFeedsFragment : FeedsFragment<PageBean<UserDetailBean>, UserDetailBean>(),
    IRefreshListener {
    companion object {
        /**
         * Arguments are an empty Bundle, so the fragment carries no parameters.
         */
        fun newInstance(): BlackFeedsFragment {
            val fragment = BlackFeedsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeFeedsBinding
    private val cloudConfig: ConfigViewModel by viewModels()
    internal val userInfoViewModel: UserInfoViewModel by viewModels()

    val viewModel: BlackFeedViewModel by lazy {
        // The cast throws ClassCastException unless feedsModel is a BlackFeedViewModel, the class
        // that viewModelClass() names below.
        feedsModel as BlackFeedViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentHomeFeedsBinding.inflate(inflater, container, false)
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

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun createEmptyViewBean(): EmptyViewBean {
        // The 110.dp top padding pushes the empty-state view down from the top of the list.
        return EmptyViewBean(paddingTop = 110.dp)
    }

    fun initView() {

    }

    private fun initListener() {

    }

    private fun loadConfig() {
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    override fun refreshData() {
        // Both refresh variants run the base refresh first and then call reportSortTabClick.
        super.refreshData()
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, *>,
        view: View,
        position: Int
    ) {
        // The base handler runs before the login gate, so it is reached even when navigation is
        // refused.
        super.onItemClick(adapter, view, position)
        if (!UserInfoManager.checkLogin()) {
            return
        }
        // position indexes adapter.data directly, so it must be within the adapter's current list.
        val item: UserDetailBean = adapter.data[position]
        RouteManager.startUserDetail(item.id)
    }


    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return LinearSpaceItemDecoration()
    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<UserDetailBean, BaseViewHolder> {
        return BlackAdapter().apply {
            // The position argument is ignored; unblocking works only from the bean's id.
            itemListener = { bean, _ ->
                BlackDialog.show(
                    requireActivity(),
                    getString(R.string.unblack),
                    true,
                    false,
                    false,
                    false
                ) {
                    // 0: the user confirmed the unblock
                    if (it == 0){
                        // When the callback reports success, the fragment toasts and then calls
                        // refreshData, reloading the whole feed through the base class; a false
                        // result produces no message and leaves the list as it is.
                        userInfoViewModel.unBlock(bean.id) { success ->
                            if (success){
                                toast(getString(R.string.cancel_successfully))
                                refreshData()
                            }

                        }
                    }
                }

            }
        }
    }

    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<UserDetailBean>, UserDetailBean>) {
        super.onRefreshEnd(resultBean)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity());
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

    override fun refresh() {
        // IRefreshListener's refresh reloads without the animated variant.
        refreshDataWithoutAnimation()
    }


    private fun reportSortTabClick() {

    }

    override fun viewModelClass(): Class<BlackFeedViewModel> {
        // Names the ViewModel type for the base class; the viewModel cast above depends on this
        // returning BlackFeedViewModel.
        return BlackFeedViewModel::class.java
    }
}

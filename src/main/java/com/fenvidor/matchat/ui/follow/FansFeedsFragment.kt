/*
 * Shows a paged list of user entries on top of FeedsFragment, using PageBean<UserDetailBean> pages
 * shown as FollowAdapter rows in a vertical LinearLayoutManager. viewModelClass names
 * FansFeedViewModel, and the lazy viewModel casts the base class's feedsModel to that type.
 * Tapping a row opens that user's detail page once the login check passes. Tapping the registered
 * child view opens CallTypeDialog, and the list is redrawn when the dialog calls back. Event-bus
 * events and the IRefreshListener refresh entry both lead into the base class's refresh methods.
 */
package com.fenvidor.matchat.ui.follow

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
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentHomeFeedsBinding
import com.fenvidor.matchat.dialog.CallTypeDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.FansFeedViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@BindEventBus
class FansFeedsFragment : FeedsFragment<PageBean<UserDetailBean>, UserDetailBean>(), IRefreshListener {
    private val cloudConfig: ConfigViewModel by viewModels()
    /**
     * The cast runs on first access, so it throws ClassCastException if feedsModel is ever
     * something other than a FansFeedViewModel.
     */
    val viewModel: FansFeedViewModel by lazy { feedsModel as FansFeedViewModel }
    /**
     * Assigned only in onCreateView; any earlier use, such as handleEvent reaching
     * binding.recyclerView, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeFeedsBinding

    companion object {
        const val TYPE = "type"
        /**
         * Stores the flag under TYPE in the arguments bundle, so it survives the system recreating
         * the fragment.
         */
        fun newInstance(type: Boolean): FansFeedsFragment {
            val fragment = FansFeedsFragment()
            val bundle = Bundle()
            bundle.putBoolean(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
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

    private fun initListener() {

    }

    private fun loadConfig() {

    }

    override fun viewModelClass(): Class<FansFeedViewModel> {
        return FansFeedViewModel::class.java
    }

    fun initView() {

    }

    /**
     * 110.dp yields a non-Int value, which toInt truncates to whole pixels for the empty view's
     * top padding.
     */
    override fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean(
            paddingTop = 110.dp.toInt()
        )
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    override fun refreshData() {
        super.refreshData()
        // reportSortTabClick runs after the base refresh on both the animated path and the
        // animation-free path.
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int,
    ) {
        super.onItemClick(adapter, view, position)
        // A user who fails the login check is not navigated anywhere, though the base onItemClick
        // above has already run.
        if (!UserInfoManager.checkLogin()) return
        adapter.data[position].let { item ->
            RouteManager.startUserDetail(item.id)
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearSpaceItemDecoration()
    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<UserDetailBean, BaseViewHolder> {
        return FollowAdapter()
    }

    override fun onChildItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int,
    ) {
        super.onChildItemClick(adapter, view, position)
        // Child clicks come from views the adapter registers, here FollowAdapter's iv_video_hi;
        // the dialog's callback rebinds every row through notifyDataSetChanged.
        val item = adapter.data.get(position)
        CallTypeDialog.show(requireActivity(), item.id, null, item, 21) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<UserDetailBean>, UserDetailBean>) {
        super.onRefreshEnd(resultBean)
    }

    private fun reportSortTabClick() {
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Code 3 reloads with animation, and code 9 jumps the list to the top before
        // resetInitState; any other code gets only the base handling.
        if (eventBean.code == 3) {
            refreshData()
        } else if (eventBean.code == 9) {
            binding.recyclerView.scrollToPosition(0)
            resetInitState()
        }
    }

    override fun refresh() {
        // IRefreshListener callers get the animation-free reload, which also reaches
        // reportSortTabClick.
        refreshDataWithoutAnimation()
    }
}

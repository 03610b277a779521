/*
 * Shows a vertical list of UserDetailBean rows on top of the generic FeedsFragment, which this
 * class supplies with a FollowAdapter, LinearLayoutManager, spacing decoration, empty-view padding
 * and the FollowFeedViewModel class. Tapping a row opens that user's detail page, but only when
 * the user is logged in. Tapping a child view opens CallTypeDialog for that user. Event bus
 * messages and the IRefreshListener callback both lead into the base class refresh methods.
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
import com.fenvidor.matchat.viewmodel.FollowFeedViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@BindEventBus
class FollowFeedsFragment : FeedsFragment<PageBean<UserDetailBean>, UserDetailBean>(),
    IRefreshListener {

    companion object {

        const val TYPE = "type"

        /**
         * Stores the flag under TYPE in the arguments Bundle, so it stays with the fragment when
         * the system recreates it; FollowListActivity passes true.
         */
        fun newInstance(type: Boolean): FollowFeedsFragment {
            val args = Bundle()
            val fragment = FollowFeedsFragment()
            args.putBoolean(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentHomeFeedsBinding

    private val cloudConfig: ConfigViewModel by viewModels()

    /**
     * Lazy cast of the base class feedsModel. It only works if that object is a
     * FollowFeedViewModel, the class viewModelClass reports, so changing one without the other
     * makes the first access throw ClassCastException.
     */
    val viewModel: FollowFeedViewModel by lazy { feedsModel as FollowFeedViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // attachToParent is false because the fragment manager puts the returned root into the
        // container itself; the root must be a LinearLayout to match the declared return type.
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

    private fun initListener() {

    }

    private fun loadConfig() {

    }

    override fun createEmptyViewBean(): EmptyViewBean {
        // Top padding of 110.dp for the empty-state view that appears when the feed has no items.
        return EmptyViewBean(paddingTop = 110.dp)
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    fun initView() {
    }

    override fun viewModelClass(): Class<FollowFeedViewModel> {
        return FollowFeedViewModel::class.java
    }

    /**
     * Runs the base refresh first and then reportSortTabClick; refreshDataWithoutAnimation follows
     * the same order, so both refresh paths report.
     */
    override fun refreshData() {
        super.refreshData()
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    private fun reportSortTabClick() {
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // When checkLogin returns false the detail page is not opened, though the base click
        // handling above has already run.
        if (!UserInfoManager.checkLogin()) {
            return
        }
        // position indexes the adapter's current data list, so the id comes from the row that was
        // tapped.
        RouteManager.startUserDetail(adapter.data[position].id)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearSpaceItemDecoration()
    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<UserDetailBean, BaseViewHolder> {
        return FollowAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<UserDetailBean>, UserDetailBean>) {
        super.onRefreshEnd(resultBean)
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Code 3 reloads the feed; code 9 jumps the list to the top before calling resetInitState;
        // any other code gets only the base handling.
        if (eventBean.code == 3) {
            refreshData()
        } else if (eventBean.code == 9) {
            binding.recyclerView.scrollToPosition(0)
            resetInitState()
        }
    }

    override fun onChildItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onChildItemClick(adapter, view, position)
        val userDetailBean = adapter.data[position]
        // Opens CallTypeDialog for the tapped user with source 22 and passes the row's own
        // userDetailBean object; the callback redraws every row with notifyDataSetChanged, since
        // no single row position is tracked.
        CallTypeDialog.show(
            requireActivity(),
            userDetailBean.id,
            userBean = userDetailBean,
            source = 22
        ) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * IRefreshListener entry point; it reloads without the refresh animation and so also calls
     * reportSortTabClick.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()
    }
}

/*
 * Shows the followed-users feed on the home screen, built on the shared FeedsFragment list
 * machinery. The base class drives loading and paging, while this class supplies the adapter,
 * layout manager, item decoration and empty view. All three of adapter, layout manager and
 * decoration are chosen from the signed-in user's gender, so they stay matched. Tab settings are
 * written into the arguments bundle by newInstance and read back in onAttach. Row taps open a
 * user's profile, child-view taps start a chat or video call, and event-bus codes trigger
 * refreshes or a scroll-to-top reset.
 */
package com.fenvidor.matchat.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.feeds.FeedsFragment
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.config.HomeTabBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentHomeFeedsV2Binding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.FollowFeedViewModel
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.widget.GridItemDecoration
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 首页关注
 */
@BindEventBus
class HomeFllowedFeedsFragment : FeedsFragment<PageBean<UserDetailBean>, UserDetailBean>(), IRefreshListener {
    var bean: HomeTabBean? = null
    lateinit var binding: FragmentHomeFeedsV2Binding
    private var priceLow2High: Boolean = false
    private val cloudConfig: ConfigViewModel by viewModels()
    /**
     * Casts the base feedsModel on first access; the cast only holds while viewModelClass returns
     * FollowFeedViewModel.
     */
    val viewModel: FollowFeedViewModel by lazy {
        feedsModel as FollowFeedViewModel
    }
    private val reportViewModel: ReportViewModel by viewModels()
    private var currentType: String = ""
    var showSortType: Boolean = true
    var flag: String? = ""
    var reportId: String = ""
    var reportName: String = ""

    companion object {
        const val ARGS_SHOW_SORT_TYPE = "showSortType"
        const val ARGS_TAB_BEAN = "tabBean"
        const val FLAG_TAB_BEAN = "flag"

        /**
         * Stores the tab bean plus the current defaults of showSortType (true) and flag (empty
         * string), so they survive fragment re-creation and are restored in onAttach.
         */
        fun newInstance(bean: HomeTabBean): HomeFllowedFeedsFragment {
            val fragment = HomeFllowedFeedsFragment()
            val args = Bundle()
            args.putParcelable(ARGS_TAB_BEAN, bean)
            args.putBoolean(ARGS_SHOW_SORT_TYPE, fragment.showSortType)
            args.putString(FLAG_TAB_BEAN, fragment.flag)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns the binding root typed as LinearLayout, so the layout's root must be one; binding is
     * lateinit and unusable before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = FragmentHomeFeedsV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments are read here, before onCreateView, so the tab settings are set before any
        // view work.
        bean = arguments?.getParcelable(ARGS_TAB_BEAN)
        // Falls back to true only when arguments is null; a bundle without the key gives false.
        showSortType = arguments?.getBoolean(ARGS_SHOW_SORT_TYPE) ?: true
        // The G101 fallback applies only when the key is absent, so a fragment from newInstance
        // gets the empty string it stored.
        flag = arguments?.getString(FLAG_TAB_BEAN, "G101")
        loadConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        ReportUtils.report("home_follow_list_show")
    }

    override fun onPause() {
        super.onPause()
    }

    fun initView() {
        // The filter bar is always hidden for this tab.
        binding.llFilterLayout.visibility = View.GONE

        // Jumps to the first item without animation and hides the button at once.
        binding.ivToTop.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
            binding.ivToTop?.visibility = View.INVISIBLE
        }
    }

    private fun initListener() {
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    /**
     * Runs the base refresh first, then the sort-tab report hook; refreshDataWithoutAnimation
     * keeps the same order.
     */
    override fun refreshData() {
        super.refreshData()
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    private fun loadConfig() {
    }

    private fun reportSortTabClick() {
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int,
    ) {
        super.onItemClick(adapter, view, position)
        // Logged-out users get no navigation or report, though the base handler has already run.
        if (UserInfoManager.checkLogin().not()) {
            return
        }
        // position indexes adapter.data directly, so it must be a valid data index.
        val followBean = adapter.data[position]
        RouteManager.startUserDetail(followBean.id)
        ReportUtils.report(
            "home_follow_list_click", mutableMapOf(
                "userName" to  followBean.nickName,
                "userId" to  followBean.id
            )
        )
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {

        // Same gender test as createRecyclerViewAdapter and createLayoutManager; changing one
        // without the others mismatches adapter, layout and spacing. Null user info falls to the
        // grid branch.
        return if (UserInfoManager.userInfoBean?.gender == "FEMALE") {
            LinearItemDecoration(0.dp, R.color.transparent)
        } else {
            // 6dp spacing for the two-column grid built in createLayoutManager.
            GridItemDecoration(6.dp, 6.dp)
        }

    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<UserDetailBean, BaseViewHolder> {
        return if (UserInfoManager.userInfoBean?.gender == "FEMALE") {
            HomeMaleAdapter()
        } else {
            HomeFemaleAdapter()
        }

    }

    /**
     * Shown when the followed list is empty, placed 120dp down on the page background colour.
     */
    override fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean(
                getString(R.string.home_follow_null),
                R.mipmap.ic_follow_null,
                paddingTop = 120.dp, bgColor = R.color.bg_color
        )
    }

    override fun onChildItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int,
    ) {
        super.onChildItemClick(adapter, view, position)
        // Every child click reads the row bean first; clicks on views other than the two ids below
        // do nothing more.
        val bean = adapter.data[position] as UserDetailBean
        val id = view.id
        //发消息
        if (id == R.id.iv_message_hi) {
            CallHelper.startIm(requireActivity(), bean) {
                // Marks the user as messaged and redraws the whole list so the row reflects it.
                bean.isSend = true
                adapter.notifyDataSetChanged()
            }
        }
        //视频通话
        if (id == R.id.iv_video_hi) {
            // Both adapter branches make the same call, and an adapter of any other type starts no
            // call. The free-call flag comes from the bean, and the callback redraws every row.
            if (adapter is HomeMaleAdapter) {
                adapter.let {
                    CallHelper.start(
                            requireActivity(),
                            bean.getUserName(),
                            bean.id,
                            "video",
                            4,
                            "popular_video_call", bean.isUseFreeCall()
                    ) {
                        adapter.notifyDataSetChanged()
                    }
                }
            } else if (adapter is HomeFemaleAdapter) {
                adapter.let {
                    CallHelper.start(
                            requireActivity(),
                            bean.getUserName(),
                            bean.id,
                            "video",
                            4,
                            "popular_video_call", bean.isUseFreeCall()
                    ) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return if (UserInfoManager.userInfoBean?.gender == "FEMALE") {
            LinearLayoutManager(requireActivity())
        } else {
            // Two columns; a null user info also lands here.
            GridLayoutManager(requireActivity(), 2)
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Codes 1 and 3 both reload with animation; code 9 returns to the top and resets the base
        // class's initial state; any other code only reaches the base handler.
        if (eventBean.code == 1) {
            refreshData()
        } else if (eventBean.code == 9) {
            binding.recyclerView.scrollToPosition(0)
            resetInitState()
        } else if (eventBean.code == 3) {
            refreshData()
        }
    }

    /**
     * IRefreshListener entry point; uses the non-animated refresh, which also runs the report
     * hook.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()
    }

    /**
     * The feed model type; the cast in viewModel depends on it.
     */
    override fun viewModelClass(): Class<FollowFeedViewModel> {
        return FollowFeedViewModel::class.java
    }


}

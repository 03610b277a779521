/*
 * Shows a paged list of users, built on FeedsFragment, whose look and click behaviour depend on
 * the signed-in user's profile in UserInfoManager. A male user gets a two-column grid with
 * LookMeFemaleAdapter; anyone else gets a plain list with LookMeAdapter. checkVipStatus sets
 * isVip, shows or hides the VIP purchase banner and passes the flag to the grid adapter. Item and
 * child clicks then either open the user or start a call, or send the user to the VIP check.
 * Event-bus codes 9 and 22 reset the feed or reload the profile and re-check VIP.
 */
package com.fenvidor.matchat.ui.look

import android.content.Context
import android.graphics.Color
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
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentLookFeedsBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.LookFeedViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.GridItemDecoration
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@BindEventBus
class LookFeedsFragment : FeedsFragment<PageBean<UserDetailBean>,
        UserDetailBean>(),IRefreshListener {

    companion object {
        fun newInstance(type:Boolean):LookFeedsFragment {
            val fragment = LookFeedsFragment()
            return fragment
        }
    }

    /**
     * Lazy cast of the base class's feedsModel; viewModelClass() returns this same type.
     */
    val viewModel by lazy {
        feedsModel as LookFeedViewModel
    }

    lateinit var binding: FragmentLookFeedsBinding

    private val cloudConfig: ConfigViewModel by viewModels()

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Starts true until checkVipStatus runs, and gates both item clicks and child clicks.
     */
    var isVip = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentLookFeedsBinding.inflate(inflater, container, false)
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

    fun initView() {

        checkVipStatus()
    }

    /**
     * For gender "MALE" without VIP, the banner is shown and isVip becomes false. For any other
     * gender, the banner is hidden and isVip becomes true whatever the VIP state. This runs from
     * initView and again after event 22, so binding must already be inflated.
     */
    private fun checkVipStatus(){
        val userInfoBean = UserInfoManager.userInfoBean
        // Only male users without VIP see the purchase banner
        if(userInfoBean.gender == "MALE" && !userInfoBean.isVIP()){
            binding.rlVipBuy.visibility = View.VISIBLE
            isVip = false
        }else{
            binding.rlVipBuy.visibility = View.GONE
            isVip = true
        }
        if(adapter is LookMeFemaleAdapter){
            (adapter as LookMeFemaleAdapter).isVip = isVip
        }
        // Redraws every row so rows already on screen pick up the new VIP flag.
        adapter.notifyDataSetChanged()
    }
    override fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean(paddingTop = 110.dp)
    }

    private fun initListener() {
        // Reports the tap, then hands off to checkVip with source "visitor"; its callback does
        // nothing here.
        binding.tvVipBuy.throttleFirst {
            ReportUtils.report("visitor_vip_click")
            UserInfoManager.checkVip(requireActivity(), "visitor"){
            }
        }
    }

    override fun onRefreshStart() {
        super.onRefreshStart()

    }

    /**
     * Both refresh variants run the base refresh first and then reportSortTabClick.
     */
    override fun refreshData() {
        super.refreshData()
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // Without a login the click stops here and nothing opens.
        if (!UserInfoManager.checkLogin()){
            return
        }
        if(isVip){
            // Copies userId into id, because the route below is given bean.id.
            val bean = adapter.data[position]
            bean.id = bean.userId
            RouteManager.startUserDetail(bean.id)
        }else{
            ReportUtils.report("visitor_vip_click")
            // Non-VIP viewers are sent to the VIP check instead of the profile.
            UserInfoManager.checkVip(requireActivity(), "visitor"){
            }
        }

    }

    /**
     * Uses the same gender test as the adapter and layout manager, so the grid spacing always
     * pairs with the two-column grid.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        val userInfoBean = UserInfoManager.userInfoBean
        if(userInfoBean?.gender == "MALE"){
            return GridItemDecoration(horizonSpan = 9.dp, useLeftAndRightSpan = true)
        }else{
            return LinearItemDecoration(span = 0.dp, dividerColor = Color.TRANSPARENT, bgColor = Color.TRANSPARENT)
        }

    }


    override fun createRecyclerViewAdapter(): BaseQuickAdapter<UserDetailBean, BaseViewHolder> {
        val userInfoBean = UserInfoManager.userInfoBean
        return if(userInfoBean?.gender == "MALE"){
            LookMeFemaleAdapter()
        }else{
            LookMeAdapter()
        }

    }

    override fun onChildItemClick(
        adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onChildItemClick(adapter, view, position)
        // Only VIP viewers can start a call from a child view; for non-VIP viewers the tap does
        // nothing.
        if(isVip){
            val bean = adapter.data[position]
            bean.id = bean.userId
            CallHelper.start(
                requireActivity(),
                bean.getUserName(),
                bean.id,
                "video",
                1,
                "visitor",
                bean.isUseFreeCall()
            ) {
                // Redraws the list once the call flow calls back, since row state such as the
                // free-call flag may have changed.
                adapter.notifyDataSetChanged()
            }
        }


    }


    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<UserDetailBean>, UserDetailBean>) {
        super.onRefreshEnd(resultBean)

    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val userInfoBean = UserInfoManager.userInfoBean
        // Example: a male user gets GridLayoutManager with 2 columns; everyone else gets a
        // single-column LinearLayoutManager.
        return if(userInfoBean?.gender == "MALE") GridLayoutManager(requireActivity(), 2) else LinearLayoutManager(requireActivity())
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Code 9 jumps to the top and resets the feed. Code 22 fetches the user's own details
        // first and only then re-runs checkVipStatus, so the banner and isVip follow the new VIP
        // state.
        if(eventBean.code == 9){
            binding.recyclerView.scrollToPosition(0)
            resetInitState()
        }else if(eventBean.code == 22){
            userInfoViewModel?.getMyInfoDetail {
                checkVipStatus()
            }
        }
    }

    private fun reportSortTabClick(){
    }

    private fun loadConfig(){
    }

    override fun viewModelClass(): Class<LookFeedViewModel> {
        return LookFeedViewModel::class.java
    }

    /**
     * IRefreshListener entry point; it goes through refreshDataWithoutAnimation, so it also
     * reports.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()

    }


}

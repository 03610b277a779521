/*
 * Shows a paged list of moments for one channel on top of a generic feeds base, which runs refresh
 * and paging and hands results back through onRefreshStart and onRefreshEnd. onAttach reads the
 * channel id and the current user's gender and starts loading an audit config. Each refresh ends
 * by showing either the server page or, for test accounts outside channel "2", the moment list
 * from that config. The list's buttons change the clicked MomentBean in place and redraw the whole
 * list. Event-bus codes 1, 22, 3 and 30 update VIP state, follow state or reload the list.
 */
package com.fenvidor.matchat.ui.moment.list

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
import com.fenvidor.matchat.bean.AuditBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.config.HomeTabBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentMomentListFeedsBinding
import com.fenvidor.matchat.dialog.MomentMessageDialog
import com.fenvidor.matchat.dialog.showMomentTipsDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.moment.MomentBannerView
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.MomentViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import im.zego.zim.entity.ZIMUsersInfoQueryConfig
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode

/**
 * Items are MomentBean and pages are PageBean<MomentBean>; IRefreshListener lets outside code
 * trigger refresh().
 */
@BindEventBus
class MomentListFeedsFragment : FeedsFragment<PageBean<MomentBean>, MomentBean>(),IRefreshListener {

    lateinit var binding: FragmentMomentListFeedsBinding
    /**
     * Starts as true and is replaced from the current user in onAttach. It is passed to the
     * adapter and also decides whether the banner header is added.
     */
    var isMale = true

    companion object {
        /**
         * Stores channelId as a string under "type", which onAttach reads back; for example,
         * channelId 2 becomes "2", the one type that skips the audit override and reloads on event
         * 30.
         */
        fun newInstance(bean: HomeTabBean): MomentListFeedsFragment {
            val fragment = MomentListFeedsFragment()
            val bundle = Bundle()
            bundle.putString("type", bean.channelId.toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Becomes null if the fragment has no arguments; the code only compares it with "0" and "2".
     */
    var type: String? = ""

    private val cloudConfig: ConfigViewModel by viewModels()
    private val userInfoViewModel : UserInfoViewModel by viewModels()
    internal val momentViewModel: MomentViewModel by viewModels()
    private val vipViewModel: VipViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): LinearLayout {
        binding = FragmentMomentListFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * onAttach runs before onViewCreated, so type and isMale are set by the time initView reads
     * them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        type = arguments?.getString("type")
        isMale = UserInfoManager.userInfoBean.isMale()
        loadConfig()
    }

    private fun loadConfig() {
        // The config loads asynchronously and auditBean is set only in the callback. If a refresh
        // ends before that, a test account's refresh finds auditBean null and sets no list.
        cloudConfig.loadConfig(CloudConfig.AUDIT) {
            this@MomentListFeedsFragment.auditBean = cloudConfig.getValue(CloudConfig.AUDIT) as? AuditBean
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is the base's feedsModel cast to MomentViewModel; the channel type is handed
        // to it here.
        viewModel.type = type
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    fun initView(){
        // The banner shows only on channel "0" for non-male users. It is an adapter header, so it
        // sits above the moments and scrolls with them.
        if (type=="0"&&!isMale) {
            val momentBannerView = MomentBannerView(requireActivity())
            adapter.addHeaderView(momentBannerView)
            momentBannerView.setView()
        }
    }

    override fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean(
            getString(R.string.moment_null), R.mipmap.ic_moment_comment_null,  paddingTop = 30.dp, errorImage = R.mipmap.ic_moment_comment_network,
            bgColor = R.color.white, textColor = R.color._22
        )
    }

    /**
     * Refreshes without animation, then calls reportSortTabClick.
     */
    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<MomentBean, out BaseViewHolder>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Runs the base click handling first, then UserInfoManager.checkLogin.
        UserInfoManager.checkLogin()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearSpaceItemDecoration()
    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<MomentBean, BaseViewHolder> {
        val momentListAdapter = MomentListAdapter(requireActivity(),isMale)

        // Follow, like, comment, call and detail clicks do nothing unless the adapter's isMale is
        // true.
        momentListAdapter.followListener = { momentBean, position -> if(momentListAdapter.isMale== true){changeFollow(momentBean,position)}}

        momentListAdapter.likeListener = { momentBean, position ->
            if(momentListAdapter.isMale== true){
                // Asks for the opposite of the current like state and changes local state only in
                // the success callback. For example, like false with realLikeCount 5 sends true,
                // then becomes like true with count 6.
                momentViewModel?.apply {
                    val likeState = momentBean.like
                    likeMoment(momentBean.id, !likeState) {
                        momentBean.like = !momentBean.like
                        if (momentBean.like) {
                            momentBean.realLikeCount  = momentBean.realLikeCount+1
                        } else {
                            momentBean.realLikeCount = momentBean.realLikeCount-1
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        momentListAdapter.messageListener = { momentBean, position ->
            if (momentListAdapter.isMale== true){
                ReportUtils.report("comment_button_click_list")
                // A moment without an id opens no comment dialog. Each time the dialog callback
                // fires, the shown comment count goes up by one.
                momentBean.id?.let { id ->

                    ReportUtils.report("Successfully_displayed_comment_list_list")
                    MomentMessageDialog.show(requireActivity(), id, momentBean.commentCount) {
                        momentBean.commentCount = momentBean.commentCount + 1
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        momentListAdapter.callListener = { momentBean, position ->
            if(momentListAdapter.isMale== true){
                ReportUtils.report("moment_call_click_list")
                // Goes on only if the VIP check passes. It then queries the author's profile from
                // the server, using "" for a null accountId. On SUCCESS it opens a peer chat with
                // the nickname and avatar, each defaulting to "". activity?.let skips this if the
                // fragment was detached while the query ran.
                UserInfoManager.checkVip(requireActivity(),"moment",momentBean.id,momentBean.accountId){
                    if (it) {
                        val queryConfig: ZIMUsersInfoQueryConfig = ZIMUsersInfoQueryConfig()
                        queryConfig.isQueryFromServer = true
                        val customerId = momentBean.accountId ?: ""
                        ZIMKitCore.getInstance().zim()
                            .queryUsersInfo(listOf(customerId), queryConfig) { userList, errorUserList, errorInfo ->
                                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                                    activity?.let { act ->
                                        RouteManager.toMessage(
                                            act,
                                            ZIMConversationType.PEER,
                                            customerId,
                                            momentBean.nickName ?: "",
                                            momentBean.avatar ?: ""
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        }

        // Checks the current user's gender through UserInfoManager, not the adapter flag. A male
        // user gets the VIP check with an empty callback; anyone else gets a tips dialog that
        // cannot be cancelled by the back key or an outside touch.
        momentListAdapter.vipListener = {
            if (UserInfoManager.userInfoBean.isMale()){
                UserInfoManager.checkVip(requireActivity(),"moment",it.id,it.accountId){}
            }else{
                requireActivity().showMomentTipsDialog {
                    isCancelable = false
                    isCanceledOnTouchOutside = false
                    isSkip = true
                    sureListener = { }
                }
            }
        }

        momentListAdapter.detailListener = { momentBean, position ->
            if (momentListAdapter.isMale== true){
                // Saves the index so a later event 3 can write the returned follow state back to
                // this row.
                detailPosition = position
                RouteManager.startUserDetail(momentBean.accountId)
            }
        }

        // Only male users record a view, but the picture and video preview opens for everyone.
        momentListAdapter.previewListener = { momentBean, position ->
            if (momentListAdapter.isMale== true){
                momentViewModel?.momentView(momentBean.id)
            }
            RouteManager.startPictureVideoPreview(position, momentBean.getAllLists(),true,userId = momentBean.accountId)
        }
        return momentListAdapter
    }

    /**
     * Starts at 0, so an event 3 that arrives before any detail click updates the first row.
     */
    var detailPosition = 0
    /**
     * Unfollows if the moment is followed and follows if not. On success it flips the flag,
     * redraws and sends event 3. Event 30 is sent at once, before the request returns, and any
     * instance of this fragment with type "2" reloads when it gets it.
     */
    fun changeFollow(momentBean: MomentBean, index: Int){
        if(momentBean.follow){
            userInfoViewModel?.unFollow(momentBean.accountId) {
                if (it){
                    momentBean.follow = false
                    adapter.notifyDataSetChanged()
                    EventBusUtils.sendEvent(EventBean(3))
                }
            }
        }else{
            userInfoViewModel?.follow(momentBean.accountId,momentBean.nickName) {
                if (it){
                    momentBean.follow = true
                    adapter.notifyDataSetChanged()
                    EventBusUtils.sendEvent(EventBean(3))
                }
            }
        }
        EventBusUtils.sendEvent(EventBean(30))
    }


    /**
     * Holds the audit config from loadConfig, whose moment list replaces the feed for test
     * accounts.
     */
    var auditBean: AuditBean?= null

    override fun onRefreshStart() {
        super.onRefreshStart()
        // Each refresh also refetches VIP status so the rows match the current membership.
        checkVip()
    }

    /**
     * test == 1 marks a test account. For a test account on type "0", a non-empty audit list is
     * shown and load-more is turned off; an empty or missing one leaves the list as it is. On type
     * "2", or for any other account, the server page is shown.
     */
    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<MomentBean>, MomentBean>) {
        super.onRefreshEnd(resultBean)
        val test = UserInfoManager.userInfoBean?.test == 1
        val b: Boolean = test
        if (b && type != "2"){
            if (!auditBean?.moment.isNullOrEmpty()){
                adapter.setNewInstance(auditBean?.moment)
                refreshLayout.setEnableLoadMore(false)
            }
        } else {
            adapter.setNewInstance(resultBean.data?.list)
        }
    }

    /**
     * The base handles the event first, then the matching code below, if any, is handled.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when(eventBean.code){
            1 ->{
                vipViewModel.getVipStatus {
                    // Fetches the VIP status first, then redraws and reloads the list.
                    // adapter is set up with the view; an event that comes before it has nothing to redraw
                    if (view != null && adapter is MomentListAdapter) {
                        (adapter as MomentListAdapter).updateMyVip()
                        adapter.notifyDataSetChanged()
                        refreshData()
                    }
                }
            }
            22 ->{
                checkVip()
            }
            3 -> {
                // data is read as the follow state for the row at detailPosition. adapter.data is
                // read only while the view exists, and an index outside the list is ignored.
                if (eventBean.data != null){
                    val data = eventBean.data as Boolean
                    val data1 = if (view != null) adapter.data else null
                    if (!data1.isNullOrEmpty() && detailPosition < data1.size){
                        data1[detailPosition]?.follow = data
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            30 -> {
                // Only the type "2" list reloads on event 30; changeFollow sends it after each
                // follow or unfollow.
                if (type == "2"){
                    refreshData()
                }
            }
        }
    }

    /**
     * Fetches VIP status and redraws only if the view still exists and the adapter is a
     * MomentListAdapter. Unlike event 1, it does not reload data.
     */
    fun checkVip(){
        if (vipViewModel != null){
            vipViewModel?.getVipStatus {
                if (view != null) adapter.let {
                    if (adapter is MomentListAdapter) {
                        (adapter as MomentListAdapter).updateMyVip()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * This class must match the type viewModel casts feedsModel to, or the cast below fails.
     */
    override fun viewModelClass(): Class<MomentViewModel> {
        return MomentViewModel::class.java
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    /**
     * Lazy, so the cast happens on first use, in onViewCreated after super.onViewCreated.
     */
    val viewModel: MomentViewModel by lazy {
        feedsModel as MomentViewModel
    }

    /**
     * Called through IRefreshListener; refreshes without animation, which also calls
     * reportSortTabClick.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()
    }

    private fun initListener() {

    }

    private fun reportSortTabClick() {

    }



}

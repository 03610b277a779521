/*
 * Shows one user's moments as a paged, pull-to-refresh feed on top of FeedsFragment, with
 * UserMomentViewModel loading the pages for the userId taken from the arguments. newInstance packs
 * userId, isEdit and an optional bean into the arguments, onAttach reads them back, and
 * onViewCreated passes userId to the view model. The adapter receives bean and isEdit when it is
 * created, and its callbacks lead to report and delete dialogs, MomentViewModel calls for delete,
 * like and view, VIP checks, and opening a chat. Refresh starts and event-bus events either reload
 * VIP state or reload the list, and isEdit turns off the like, comment, call and VIP actions.
 */
package com.fenvidor.matchat.ui.user.detail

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
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentUserMomentListFeedsBinding
import com.fenvidor.matchat.dialog.ReportDialog
import com.fenvidor.matchat.dialog.MomentMessageDialog
import com.fenvidor.matchat.dialog.showBottomDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.MomentViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.UserMomentViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import im.zego.zim.entity.ZIMUsersInfoQueryConfig
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode

@BindEventBus
class UserDetailMomentFeedsFragment : FeedsFragment<PageBean<MomentBean>, MomentBean>(),IRefreshListener {
    lateinit var binding: FragmentUserMomentListFeedsBinding
    /**
     * When true, the like, comment, call and VIP callbacks return at once and preview skips
     * momentView; set from the arguments in onAttach.
     */
    var isEdit: Boolean = false
    var loadingDialog: LoadingDialog? = null
    /**
     * Stays null when newInstance got no bean, because the "bean" key is then never written and
     * getParcelable returns null.
     */
    var userDetailBean: UserDetailBean? = null
    private val cloudConfig by viewModels<ConfigViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val vipViewModel by viewModels<VipViewModel>()
    private val momentViewModel by viewModels<MomentViewModel>()
    /**
     * Starts as "" but onAttach can overwrite it with null if the argument is missing;
     * onViewCreated turns null back into "".
     */
    var userId: String? = ""

    companion object {
        /**
         * Builds the fragment through arguments rather than constructor parameters, so the values
         * can be read back from the Bundle when the system recreates the fragment.
         */
        fun newInstance(
            userId: String,
            bean: UserDetailBean?,
            isEdit: Boolean = false
        ): UserDetailMomentFeedsFragment {

            val fragment = UserDetailMomentFeedsFragment()
            val args = Bundle()
            args.putString("userId", userId)
            args.putBoolean("isEdit", isEdit)
            if (bean != null) {
                args.putParcelable("bean", bean)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The cast matches viewModelClass(), which returns UserMomentViewModel; lazy delays it until
     * first use in onViewCreated.
     */
    val viewModel: UserMomentViewModel by lazy { feedsModel as UserMomentViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentUserMomentListFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs before onViewCreated in the fragment lifecycle, so userId is already filled when it is
     * handed to the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        userDetailBean = arguments?.getParcelable("bean")
        userId = arguments?.getString("userId")
        isEdit = arguments?.getBoolean("isEdit") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userId = userId ?: ""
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
        // Lowers the pull distance needed to start a refresh; the call is skipped if refreshLayout
        // is null.
        refreshLayout?.setHeaderTriggerRate(0.3F)
    }

    private fun reportSortTabClick() {
    }

    override fun viewModelClass(): Class<UserMomentViewModel> {
        return UserMomentViewModel::class.java
    }

    override fun createEmptyViewBean(): EmptyViewBean {
        // Arguments in order: empty-list text and image, network-error text and image, a 30dp
        // value, white background, and the text colour.
        return EmptyViewBean(getString(R.string.moment_null), R.mipmap.ic_moment_comment_null, getString(R.string.network_error), R.mipmap.ic_moment_comment_network, 30.dp, R.color.white, textColor = R.color._22)
    }

    override fun refreshDataWithoutAnimation(){
        super.refreshDataWithoutAnimation()
        this.reportSortTabClick()
    }
    private fun initListener() {

    }

    override fun onItemClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<MomentBean, out com.chad.library.adapter.base.viewholder.BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // Runs after the base class has handled the click.
        UserInfoManager.checkLogin()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearSpaceItemDecoration()

    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<MomentBean, BaseViewHolder> {
        return UserMomentListAdapter(requireActivity(), userDetailBean, isEdit).apply {
            // The "more" action opens a bottom sheet that offers report and delete for this
            // moment.
            moewListener = { bean, position ->
                showBottomDialog(requireActivity()) {
                    content = R.string.report
                    content2 = R.string.delete_photo
                    isCanceledOnTouchOutside = true
                    showOne = false
                    showTwo = true
                    // Reports the moment's author, with "" when accountId is null.
                    onelListener = {
                        ReportDialog.show(requireActivity(), bean.accountId ?: "", "2"){
                        }
                    }

                    // Deleting needs a second confirmation; only sureListener sends the request.
                    twoListener = {
                        showCustomVerticalDialog(requireActivity()) {
                            title = R.string.moment_delete_dialog_title
                            contentSequence = getString(R.string.moment_delete_dialog_content)
                            btnSureText = R.string.delete_photo
                            isCancelable = false
                            isCanceledOnTouchOutside = true
                            isCancelBtnShow = false
                            // The loading dialog is closed and the list is reloaded only inside
                            // delMoment's callback, so the row stays visible until the request
                            // returns.
                            sureListener = {
                                loadingDialog = showLoadingDialog(requireActivity())
                                momentViewModel.delMoment(bean.id){
                                    loadingDialog?.dismiss()
                                    refresh()
                                }
                            }
                        }
                    }
                }

            }
            likeListener = likeListener@{ bean, p ->
                if (isEdit) return@likeListener
                // Sends the opposite of the current like state and flips the local state only in
                // the callback; for example like=false, count 5 becomes like=true, count 6, and
                // liking again goes back to 5.
                momentViewModel?.likeMoment(bean.id, !bean.like) {
                    bean.like = !bean.like
                    if (bean.like) {
                        bean.realLikeCount++
                    } else {
                        bean.realLikeCount--
                    }
                    // Redraws every row, not only the changed one.
                    adapter?.notifyDataSetChanged()
                }

            }
            messageListener = messageListener@{ bean, post ->
                if (isEdit) return@messageListener

                ReportUtils.report("comment_button_click_list")
                // The comment dialog opens only when the moment has an id; its callback adds one
                // to commentCount for each comment posted.
                bean.id?.let {
                    ReportUtils.report("Successfully_displayed_comment_list_list")
                    MomentMessageDialog.show(requireActivity(), it, bean.commentCount) {
                        bean.commentCount++
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            callListener = callListener@{ bean, post ->
                if (isEdit) return@callListener
                ReportUtils.report("moment_call_click_list")

                // Checks VIP status with the moment's id and author; the callback receives a
                // Boolean, and only true continues to the chat.
                UserInfoManager.checkVip(requireActivity(),"moment",bean.id,bean.accountId){
                    if(it){
                        // A null accountId gives an empty conversation id, which is also used for
                        // the user query.
                        val conversationID = bean.accountId ?: ""
                        val config = ZIMUsersInfoQueryConfig()
                        config.isQueryFromServer = true
                        // Open the chat only once the user is confirmed on the IM server
                        ZIMKitCore.getInstance().zim().queryUsersInfo(listOf(conversationID), config) { _, _, errorInfo ->
                            if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                                // activity?.let is used because the query callback can arrive
                                // after the fragment has been detached, when requireActivity()
                                // would throw.
                                activity?.let { act ->
                                    RouteManager.toMessage(act,ZIMConversationType.PEER,conversationID,bean.nickName?:"",bean.avatar?:"")
                                }
                            }
                        }
                    }
                }
            }

            vipListener = vipListener@{ bean ->
                if (isEdit) return@vipListener

                // Runs the VIP check only; nothing happens in its callback.
                UserInfoManager.checkVip(requireActivity(),"moment",bean.id,bean.accountId){
                }
            }

            previewListener = { bean, p ->
                if (!isEdit) {
                    // Views are counted only outside edit mode, but the preview opens in both
                    // modes, starting at p and showing all of the moment's media.
                    momentViewModel?.momentView(bean.id)
                }
                RouteManager.startPictureVideoPreview(p, bean.getAllLists(), true,false, bean.accountId)
            }
        }
    }

    /**
     * Every pull-to-refresh also fetches the VIP status again.
     */
    override fun onRefreshStart() {
        super.onRefreshStart()
        checkVip()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    fun checkVip(){
        // When the status arrives, the adapter is told to update its VIP state and then redraws
        // all rows; nothing happens if the adapter is of another type.
        vipViewModel?.getVipStatus {
            if(adapter is UserMomentListAdapter){
                (adapter as UserMomentListAdapter).updateMyVip()
                adapter!!.notifyDataSetChanged()

            }
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Code 22 fetches the VIP status again and code 1 reloads the list; other codes get only
        // the base handling.
        when (eventBean.code) {
            22 -> checkVip()
            1 ->{
                refresh()
            }
        }
    }

    /**
     * Every reload in this class, whether after a delete or from event code 1, goes through the
     * path without the refresh animation.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()
    }
}

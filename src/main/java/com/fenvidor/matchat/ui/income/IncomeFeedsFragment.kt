/*
 * Shows a scrolling list of wallet detail entries under a title bar and a header view, built on
 * the generic FeedsFragment, which owns the adapter, the view model and the refresh cycle. The
 * base class gets its view model class, adapter, layout manager, item decoration and empty-state
 * view from this subclass through override hooks. The viewModel property casts the base's
 * feedsModel to IncomeFeedViewModel. initView runs only after super.onViewCreated returns, and it
 * adds the header to the base's adapter. Outside refresh requests that come through
 * IRefreshListener take the no-animation refresh path. Tapping a row opens a user detail screen
 * for that row's id, but only when the user is logged in.
 */
package com.fenvidor.matchat.ui.income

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
import com.fenvidor.matchat.bean.WalletDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentIncomeFeedsBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.IncomeFeedViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 收益
 */
@BindEventBus
class IncomeFeedsFragment :
    FeedsFragment<PageBean<WalletDetailBean>, WalletDetailBean>(), IRefreshListener {
    companion object {
        /**
         * Attaches an empty arguments Bundle, and this class reads no keys from it.
         */
        fun newInstance() = IncomeFeedsFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Set in onCreateView, so any access before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentIncomeFeedsBinding

    private val cloudConfig by viewModels<ConfigViewModel>()

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Must name the same type that viewModel casts feedsModel to, otherwise the first access to
     * viewModel throws ClassCastException.
     */
    override fun viewModelClass() = IncomeFeedViewModel::class.java

    /**
     * Evaluated on first access only, so it must not be read before the base class has set
     * feedsModel.
     */
    val viewModel: IncomeFeedViewModel by lazy {
        feedsModel as IncomeFeedViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        // Passing false lets the container attach the root itself, and the root is returned as
        // LinearLayout to match the narrowed return type.
        binding = FragmentIncomeFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on attach, before any view exists, so code placed in loadConfig must not touch
        // binding.
        loadConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These calls change the status bar of the whole host activity, not only this fragment,
        // and they repeat every time the view is recreated.
        StatusBarUtils.setTransparent(requireActivity())
        StatusBarUtils.setLightMode(requireActivity())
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

        // Added as an adapter header, so it scrolls together with the rows and sits above the
        // first wallet entry.
        val header = IncomeHeaderView(requireActivity())
        adapter.addHeaderView(header)

        binding.tvTitle.text = getString(R.string.income_detail)
    }

    override fun createEmptyViewBean(): EmptyViewBean {
        // The dp extension converts the padding, so the empty-state content starts 110
        // density-independent pixels from the top.
        return EmptyViewBean(paddingTop = 110.dp)
    }


    private fun initListener() {
        binding.ivBack.throttleFirst {
            // Finishes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }
    }


    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    override fun refreshData() {
        // Both refresh paths call reportSortTabClick after the base refresh has run.
        super.refreshData()
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }


    override fun onItemClick(
        adapter: BaseQuickAdapter<WalletDetailBean, out BaseViewHolder>,
        view: View,
        position: Int,
    ) {
        super.onItemClick(adapter, view, position)
        // The base handler has already run by this point, so a logged-out tap still gets the base
        // behaviour and skips only the navigation.
        if (!UserInfoManager.checkLogin()) return


        // Uses the clicked entry's id as the user id that RouteManager.startUserDetail receives.
        RouteManager.startUserDetail(adapter.data[position].id)
    }


    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearSpaceItemDecoration()
    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<WalletDetailBean, out BaseViewHolder> {
        return IncomeDetailAdapter()
    }

    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<WalletDetailBean>, WalletDetailBean>) {
        super.onRefreshEnd(resultBean)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // LinearLayoutManager defaults to a vertical, non-reversed list.
        return LinearLayoutManager(requireActivity())
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

    private fun loadConfig() {

    }

    override fun refresh() {
        // An external refresh goes through the animation-free path, which also calls
        // reportSortTabClick.
        refreshDataWithoutAnimation()
    }

    private fun reportSortTabClick() {

    }
}

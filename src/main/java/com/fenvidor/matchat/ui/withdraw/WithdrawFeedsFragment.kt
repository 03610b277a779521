/*
 * Shows a paged list of withdrawal detail records on top of the generic FeedsFragment, which runs
 * loading and refreshing. This class supplies the parts the base asks for through overrides: the
 * view model class, the adapter, the layout manager, the item spacing and the empty view.
 * viewModel casts the base's feedsModel to WithdrawFeedViewModel. When the adapter reports an item
 * with a non-empty message, a dialog shows it under the audit-failure title. Through
 * IRefreshListener, outside callers can start a refresh without animation.
 */
package com.fenvidor.matchat.ui.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.feeds.FeedsFragment
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.WithdrawDetailBean
import com.fenvidor.matchat.databinding.FragmentWithdrawFeedsBinding
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.WithdrawFeedViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@BindEventBus
class WithdrawFeedsFragment : FeedsFragment<PageBean<WithdrawDetailBean>, WithdrawDetailBean>(),IRefreshListener {
    /**
     * Set in onCreateView. initView and initListener only run in onViewCreated, which comes after
     * it, so binding is already set when they use it.
     */
    lateinit var binding: FragmentWithdrawFeedsBinding
    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance(): WithdrawFeedsFragment {
            val args = Bundle()
            val fragment = WithdrawFeedsFragment()
            fragment.arguments = args
            return fragment
        }
    }



    /**
     * The lazy cast throws ClassCastException if feedsModel is not a WithdrawFeedViewModel.
     * viewModelClass below names that class.
     */
    val viewModel by lazy {
        feedsModel as WithdrawFeedViewModel
    }

    /**
     * The return type is narrowed to LinearLayout, so the root of the inflated layout must be a
     * LinearLayout. Passing false leaves attaching the view to the fragment framework.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentWithdrawFeedsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both status bar calls act on the host activity's window, not only on this fragment's
        // view.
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

    private fun loadConfig(){
    }

    fun initView(){
        binding.tvTitle.text = getString(R.string.withdraw_detail)
    }

    override fun createEmptyViewBean(): EmptyViewBean {
        // Places the empty-state view 110 dp, converted via dp, below the top.
        return EmptyViewBean(paddingTop = 110.dp)
    }

    private fun initListener(){
        // The back icon finishes the whole host activity instead of popping this fragment.
        binding.ivBack.throttleFirst {
            requireActivity().finish()
        }
    }

    override fun viewModelClass(): Class<WithdrawFeedViewModel> {
        return WithdrawFeedViewModel::class.java
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    /**
     * Both refresh paths run the base refresh first and then reportSortTabClick.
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
        adapter: BaseQuickAdapter<WithdrawDetailBean, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearSpaceItemDecoration()
    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> {
        return WithdrawDetailAdapter().apply {
            // The listener gets the item's message. An empty one opens nothing. A non-empty one
            // becomes the dialog content.
            itemListener = {
                if (it.isNotEmpty()){
                    showCustomVerticalDialog(requireActivity()) {
                        title = R.string.withdrawal_audit_fail
                        contentSequence = it
                        btnCancelText = R.string.zimkit_btn_cancel
                        btnSureText = R.string.get_it
                        // With both cancel flags false and the cancel button hidden, the dialog
                        // can only be closed with the confirm button, even though cancel text is
                        // still set.
                        isCancelable = false
                        isCanceledOnTouchOutside = false
                        isCancelBtnShow = false
                    }
                }
            }
        }
    }

    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<WithdrawDetailBean>, WithdrawDetailBean>) {
        super.onRefreshEnd(resultBean)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A LinearLayoutManager with default settings gives a vertical list.
        return LinearLayoutManager(requireActivity())
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)

    }

    /**
     * This is the IRefreshListener entry point, and it always takes the path without animation.
     */
    override fun refresh() {
        // 刷新
        refreshDataWithoutAnimation()
    }

    private fun reportSortTabClick() {
 
    }
}

/*
 * Shows a bottom-anchored dialog where the current user sees their coin balance, browses gifts in
 * pages of eight and sends one to another user. show() sets the listener, target user and source
 * on the new instance before adding it, so initView can read them when the view is created. The
 * view model loads the balance and the gift list. Tapping a gift calls giveGift for the target
 * user's id; only on success does it report the click, pass the gift to the listener and close.
 * Recharging refreshes the balance through setWalletBalance.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.databinding.DialogGiftBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.ui.wallet.BannerGiftAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

class GiftDialog : DialogFragment() {

    companion object {

        fun show(activity: FragmentActivity, userDetailBean: UserDetailBean?, source: String, listener: (GiftBean) -> Unit) {
            val dialog = GiftDialog()
            dialog.giftListener = listener
            dialog.userDetailBean = userDetailBean
            dialog.source = source
            // Committing with state loss allowed lets show() run even after the activity has saved
            // its state, without throwing.
            activity.supportFragmentManager.beginTransaction().add(dialog, "GiftDialog").commitAllowingStateLoss()
        }

    }

    lateinit var binding: DialogGiftBinding
    var giftListener: ((GiftBean) -> Unit)? = null
    var loadingDialog: LoadingDialog? = null
    var userDetailBean: UserDetailBean? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    var source = "im"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = DialogGiftBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setWalletBalance()
        userDetailBean?.let {
            binding.tvUserName.text = it.nickName
        }
        UserInfoManager.userInfoBean?.avatar?.let {
            binding.sivUserAvatar.loadHeader(it)
        }
        userInfoViewModel?.getGiftList {
            if (it.isNullOrEmpty()) return@getGiftList
            //显示礼物列表
            val giftList = arrayListOf<ArrayList<GiftBean>>()
            // page counts the pages started so far, so the current page is giftList[page - 1]. For
            // example, index 0 starts page 1 and index 8 starts page 2, so the gift at index 9
            // lands in giftList[1].
            var page = 0
            // group gifts into banner pages of 8
            it.forEachIndexed { index, giftBean ->
                if (index == 8 * page) {
                    giftList.add(arrayListOf<GiftBean>())
                    page++
                }
                // Only gifts at indices 0 to 63 are placed, which is at most eight full pages of
                // eight.
                if (page < 9) {
                    giftList[page - 1].add(giftBean)
                }
            }
            val bannerGiftAdapter = BannerGiftAdapter(giftList)
            bannerGiftAdapter.listener = setListener@{
                // If no target user is set, the tap does nothing and no loading dialog appears.
                val targetUserId = userDetailBean?.id ?: return@setListener
                loadingDialog = showLoadingDialog(requireActivity())
                // The loading dialog is dismissed whatever the result. A failed gift leaves this
                // dialog open and calls no listener.
                userInfoViewModel?.giveGift(targetUserId, it.id) { isSuccess ->
                    loadingDialog?.dismiss()
                    if (isSuccess) {
                        ReportUtils.report(
                            "gift_click", mutableMapOf(
                                "giftName" to it.name,
                                "giftId" to it.id,
                                "source" to source
                            )
                        )
                        giftListener?.invoke(it)
                        //dismiss dialog
                        dismissAllowingStateLoss()
                    }
                }
            }
            // Keeps a single selection across all pages: only gifts whose id matches the tapped
            // gift stay selected. Redrawing every page then updates the highlights.
            bannerGiftAdapter.selectListener = setSelectListener@{
                //select gift
                giftList.forEach {gifts ->
                    gifts.forEach { gift ->
                        gift.select = gift.id == it.id
                    }
                }
                bannerGiftAdapter.notifyDataSetChanged()
            }
            binding.bannerGift.setAdapter(bannerGiftAdapter)
            binding.bannerGift.setIndicator(binding.indicatorGift, false)
            binding.bannerGift.setIndicatorSelectedColorRes(R.color.b3b3b3)
            binding.bannerGift.setIndicatorNormalColorRes(R.color.ebebeb)
            binding.bannerGift.setIndicatorSelectedWidth(5.dp)
            binding.bannerGift.setIndicatorNormalWidth(5.dp)
            // The paging layout shows only when there is more than one page. INVISIBLE keeps its
            // space in the layout, so the dialog height stays the same.
            binding.layoutGift.visibility = if (giftList.size > 1) View.VISIBLE else View.INVISIBLE
        }
        binding.llRecharge.setOnClickListener {
            RechargeDialog.show(requireActivity()) {
                //更新余额
                setWalletBalance()
            }
        }
    }

    fun setWalletBalance() {
        // Called on open and again after a recharge. A null result or a null balance is shown as
        // "0".
        userInfoViewModel?.getWalletBalance {
            //更新余额
            binding.tvWalletValue.text = getString(R.string.coins_tips, it?.balance ?: "0")
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so here the dialog is pinned to the bottom, stretched to
        // the screen width and sized to its content.
        dialog?.let {
            it.window?.let {
                val attributes = it.attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.width = SCREEN_WIDTH
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.attributes = attributes
            }
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }

}

/*
 * Shows the user's level amount from the wallet balance and opens a fixed tips dialog when the
 * title row is tapped. Both happen in refresh, which the owner must call after creating the view.
 */
package com.fenvidor.matchat.ui.mine

import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentLevelHeaderBinding
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.IRefreshListener

/**
 * The view takes a FragmentActivity and has no standard (Context, AttributeSet) constructor, so it
 * can only be created from code.
 */
@SuppressLint("ViewConstructor")
class LevelHeaderView(
    var fragment: FragmentActivity,
    attrs: AttributeSet? = null
) : FrameLayout(fragment, attrs), IRefreshListener {

    /**
     * Both view models are built directly rather than through a provider, so they live only as
     * long as this view.
     */
    private val configViewMode: ConfigViewModel = ConfigViewModel()
    private val userInfoViewModel: UserInfoViewModel = UserInfoViewModel()
    val binding = FragmentLevelHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun refresh() {
        // A null balance result sets the text to null.
        userInfoViewModel.getWalletBalance { walletBeanEntity ->
            binding.tvLevelTotal.text = walletBeanEntity?.levelAmount
        }
        binding.rlLevelTitle.throttleFirst {
            showCustomVerticalDialog(fragment) {
                title = R.string.level_tips_title
                content = R.string.level_tips
                btnCancelText = R.string.zimkit_btn_cancel
                btnSureText = R.string.get_it
                isCancelable = false
                isCanceledOnTouchOutside = false
                isCancelBtnShow = false
                sureListener = {
                }
                cancelListener = {
                }
            }
        }
    }
}

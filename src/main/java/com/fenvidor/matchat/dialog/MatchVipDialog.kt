/*
 * Shows a VIP call-discount prompt as a DialogFragment that a nested Builder configures and
 * launches. showMatchVipDialog applies the caller's block to a Builder, whose show() creates the
 * fragment, hands it the builder, and adds it to the activity's fragment manager. Once the view
 * exists, the dialog loads the call config, renders the discount, wires the confirm and close
 * buttons, then calls the builder's view-created callback. The builder must be assigned before
 * onCreate runs.
 */
package com.fenvidor.matchat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.CloundCallConfigBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogMatchVipBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog

class MatchVipDialog : DialogFragment() {
    lateinit var builder: Builder
    lateinit var binding: DialogMatchVipBinding
    var loadingDialog: LoadingDialog? = null

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val cloudConfig: ConfigViewModel by viewModels()
    var cloundCallConfigBean: CloundCallConfigBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The builder is only assigned by Builder.show(), so a fragment re-created by the system
        // without it dismisses itself here. This avoids failing later when builder is read.
        if (!this::builder.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMatchVipBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReportUtils.report("vip_discount_show")
        // The discount is filled in only once the config callback runs. Until then the layout's
        // default text stays.
        cloudConfig.loadConfig(CloudConfig.CALL_CONFIG) {
            cloundCallConfigBean =
                cloudConfig.getValue(CloudConfig.CALL_CONFIG) as? CloundCallConfigBean
            binding.apply {
                // The shown value is 100 minus memberDiscount. For example, a memberDiscount of 20
                // gives "80" here and "80%" in the tips string. A missing bean or a failed cast
                // counts as 0 and gives 100.
                tvVipDiscount.text =
                    (100 - (cloundCallConfigBean?.memberDiscount ?: 0)).toString()
                tvVipDiscountSmall.text = getString(
                    R.string.match_dialog_tips, "${
                        100 - (cloundCallConfigBean?.memberDiscount ?: 0)
                    }%"
                )
            }
        }
        binding.tvSure.throttleFirst {
            ReportUtils.report("vip_discount_click")
            // The callback passed to checkVip is empty, and the dialog is dismissed right after
            // the call without waiting on its outcome.
            UserInfoManager.checkVip(requireActivity(), "call_discount") {
            }
            dismissAllowingStateLoss()
        }
        binding.tvClose.throttleFirst {
            dismissAllowingStateLoss()
        }
        // This callback runs last, so the caller sees the buttons already wired.
        builder.onViewCreatedListener?.invoke(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's dismiss listener runs before the framework's own dismiss handling.
        builder.dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }

    /**
     * 改变dialog大小
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val windowParams = window.attributes
                // Width is fixed at 310 dp and height wraps the content. The attributes must be
                // assigned back to the window for the change to take effect.
                windowParams.width =
                    310.dp.toInt()
                windowParams.height =
                    WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = windowParams
            }
            // Cancel behaviour is set here because the Dialog object exists by onStart. Outside
            // touches do not cancel by default.
            dialog.setCancelable(builder.isCancelable)
            dialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    class Builder(private val fragmentActivity: FragmentActivity) {

        var isCancelable = true
        var isCanceledOnTouchOutside = false
        var isClickSureDismiss = true
        var isClickCancelDismiss = true
        var onViewCreatedListener: ((dialog: MatchVipDialog) -> Unit)? = null
        var dismissListener: ((dialog: MatchVipDialog) -> Unit)? = null
        var sureListener: ((dialog: MatchVipDialog) -> Unit)? = null
        var cancelListener: ((dialog: MatchVipDialog) -> Unit)? = null
        var contentGravity = Gravity.CENTER
        var isShowBottomDivider = true

        fun show(): DialogFragment {
            val dialog = MatchVipDialog()
            dialog.builder = this
            // If the activity is not valid, the fragment is still returned but never added, so
            // nothing is shown.
            if (fragmentActivity.isValid()) {
                // Allowing state loss lets the dialog be added even after the activity has saved
                // its state. The tag is the class's simple name.
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(dialog, dialog.javaClass.simpleName).commitAllowingStateLoss()
            }
            return dialog
        }
    }

}

/**
 * Convenience entry point, for example: showMatchVipDialog(activity) { isCancelable = false }.
 */
fun showMatchVipDialog(
    fragmentActivity: FragmentActivity,
    block: MatchVipDialog.Builder.() -> Unit
): DialogFragment =
    MatchVipDialog.Builder(fragmentActivity).apply(block).show()

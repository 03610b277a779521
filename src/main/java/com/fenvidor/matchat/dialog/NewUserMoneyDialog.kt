/*
 * Offers a new user a coin reward in a centred dialog. When the view is created it reports a show
 * event and loads the coin amount from cloud config into the text view. Tapping confirm reports a
 * click, shows a loading dialog and asks the user-info view model to receive the coins, closing
 * both dialogs once that call returns. All settings live in a nested Builder that must be attached
 * before the fragment is created: Builder.show() attaches it and adds the fragment, and
 * showNewUserMoneyDialog configures a Builder through a lambda and shows it.
 */
package com.fenvidor.matchat.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.NewUserCoinBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogNewUserMoneyBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

class NewUserMoneyDialog : DialogFragment() {

    lateinit var binding: DialogNewUserMoneyBinding

    var loadingDialog: LoadingDialog? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val cloudConfig: ConfigViewModel by viewModels()
    lateinit var builder: Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The builder is set only by Builder.show(), so a copy that the framework recreates on its
        // own comes back without one and is dismissed here instead of being shown.
        if (!this::builder.isInitialized) {
            this.dismissAllowingStateLoss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNewUserMoneyBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReportUtils.report("new_user_coin_show")
        cloudConfig.loadConfig(CloudConfig.NEW_USER_COIN_CONFIG){
            // The text is set only inside the load callback; if the stored value is not a
            // NewUserCoinBean, bean is null and the safe call produces the text "null".
            val bean = cloudConfig.getValue(CloudConfig.NEW_USER_COIN_CONFIG) as? NewUserCoinBean
            binding.tvVipDiscount.text = bean?.newUserCoins.toString()
        }
        binding.tvSure.throttleFirst{
            ReportUtils.report("new_user_coin_click")
            loadingDialog = showLoadingDialog(requireActivity())
            // The loading dialog and this dialog are dismissed only from inside this callback, so
            // both stay open until receiveCoins invokes it.
            userInfoViewModel.receiveCoins{
                loadingDialog?.dismiss()
                dismissAllowingStateLoss()
            }
        }
        binding.tvClose.throttleFirst{
            dismissAllowingStateLoss()
        }
        // This runs after both click handlers are attached, so the caller's listener can still
        // change views or handlers.
        builder.onViewCreatedListener?.invoke(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This fires on every kind of dismissal: the close button, the confirm flow, back press or
        // an outside touch when the builder allows those.
        builder.dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }


    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.let { window ->
                val windowLayoutParams = window.attributes
                // The width is a fixed 310 passed through the dp extension, and the height follows
                // the content.
                windowLayoutParams.width = 310.dp
                windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = windowLayoutParams
            }
            // The cancel flags are read from the builder each time the dialog starts.
            setCancelable(builder.isCancelable)
            setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    /**
     * Holds the callbacks and flags for one dialog; show() hands this same object to the fragment,
     * which reads it again in later lifecycle calls.
     */
    class Builder(private val fragmentActivity: FragmentActivity) {

        var cancelListener: ((NewUserMoneyDialog) -> Unit)? = null

        var sureListener: ((NewUserMoneyDialog) -> Unit)? = null

        // 功能性属性设置

        var onViewCreatedListener: ((NewUserMoneyDialog) -> Unit)? = null

        var dismissListener: ((NewUserMoneyDialog) -> Unit)? = null

        var isCancelable = true

        /**
         * By default the back key cancels the dialog but a touch outside it does not.
         */
        var isCanceledOnTouchOutside = false

        var isClickSureDismiss = true

        var isClickCancelDismiss = true


        var contentGravity = Gravity.CENTER

        var isShowBottomDivider = true

        fun show(): DialogFragment {
            val dialog = NewUserMoneyDialog()
            dialog.builder = this
            // When the activity is not valid, the dialog is still returned but is never added, so
            // it never shows.
            if (fragmentActivity.isValid()){
                fragmentActivity.supportFragmentManager
                    .beginTransaction()
                    .add(dialog, dialog::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
            return dialog
        }

    }

}

fun showNewUserMoneyDialog(
    fragmentActivity: FragmentActivity,
    block: NewUserMoneyDialog.Builder.() -> Unit
): DialogFragment {
    val builder = NewUserMoneyDialog.Builder(fragmentActivity)
    block.invoke(builder)
    return builder.show()
}

/*
 * Shows a fixed tips dialog about posting moments, configured through a nested Builder.
 * Builder.show() creates the fragment, hands it the Builder and adds it to the activity's fragment
 * manager. The lifecycle methods then read the Builder for the button text, the window flags and
 * the callbacks. With isSkip set, the button offers settings and opens the moment-creation route
 * before dismissing.
 */
package com.fenvidor.matchat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloundCallConfigBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogMomentTipsBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog


class MomentTipsDialog : DialogFragment() {

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val cloudConfig: ConfigViewModel by viewModels()

    lateinit var builder: Builder
    lateinit var binding: DialogMomentTipsBinding
    var cloundCallConfigBean: CloundCallConfigBean? = null
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a builder there is nothing to configure, so close right away
        if (!::builder.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMomentTipsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button's label and its click action both depend on isSkip, so the two branches must
        // stay in step.
        binding.run {
            if (builder.isSkip) {
                tvSure.text = getString(R.string.to_setting)
            } else {
                tvSure.text = getString(R.string.ok)
            }
            // Only the second string is wrapped in the font tag, so only that part is drawn in the
            // highlight colour.
            tvMomentTips.text = Html.fromHtml(getString(R.string.send_moment_dialog_text2) + "<font color=\'#C132EB\'>" + getString(R.string.send_moment_dialog_text3) + "</font>")
            tvSure.throttleFirst {
                if (builder.isSkip) {
                    RouteManager.startMomentCreate(requireActivity(), "moment_dialog")
                }
                // Every click dismisses the dialog, whether or not the route above was started.
                dismissAllowingStateLoss()
            }
        }
        // This runs after the default texts and the click handler are set, so the callback can
        // override them.
        builder.onViewCreatedListener?.invoke(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        builder.dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.attributes?.apply {
                // The window exists by onStart, so its attributes are set here: a fixed 310 dp
                // width and a height that follows the content.
                width = 310.dp
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                window?.attributes = this
            }
            // These flags are read from the Builder each time the dialog starts.
            setCancelable(builder.isCancelable)
            setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    /**
     * The dialog keeps a reference to this same instance and reads its options during its
     * lifecycle.
     */
    class Builder(private val fragmentActivity: FragmentActivity) {
        var isCancelable: Boolean = true
        var isCanceledOnTouchOutside: Boolean = false
        var isClickSureDismiss: Boolean = true
        var isClickCancelDismiss: Boolean = true
        var contentGravity: Int = Gravity.CENTER
        var isShowBottomDivider: Boolean = true
        var isSkip: Boolean = false

        var sureListener: ((MomentTipsDialog) -> Unit)? = null
        var cancelListener: ((MomentTipsDialog) -> Unit)? = null
        var onViewCreatedListener: ((MomentTipsDialog) -> Unit)? = null
        var dismissListener: ((MomentTipsDialog) -> Unit)? = null

        fun show(): DialogFragment {
            return MomentTipsDialog().apply {
                // This is assigned before the transaction, so the builder is already set when
                // onCreate checks it.
                this.builder = this@Builder
            }.apply {
                // If isValid is false, the fragment is still returned but never added, so it is
                // never shown.
                if (fragmentActivity.isValid()) {
                    fragmentActivity.supportFragmentManager.beginTransaction()
                        .add(this, this.javaClass.simpleName).commitAllowingStateLoss()
                }
            }
        }
    }

}

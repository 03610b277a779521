/*
 * Shows a two-button dialog fragment whose title, body, button texts and behaviour all come from a
 * Builder that is attached before the fragment is created. Builder.show creates the fragment,
 * stores itself in it, and adds the fragment through the activity's fragment manager. onCreate
 * dismisses the dialog at once if no builder is set. onViewCreated then copies the builder's
 * fields onto the inflated binding, onStart sizes the window and applies the cancel rules, and
 * onDismiss forwards to the dismiss listener. The one Builder instance is shared state, read by
 * each lifecycle callback and button handler.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.content.DialogInterface
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogCancelSureVerticalBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.throttleFirst

class CustomVerticalDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; the lazy properties below read it, so touching contentTextView or
     * contentLayout before the view is inflated throws.
     */
    lateinit var binding: DialogCancelSureVerticalBinding
    /**
     * Assigned only by Builder.show before the transaction. Nothing here writes it to saved state,
     * so a fragment the system recreates has none.
     */
    lateinit var builder: Builder

    val contentTextView: TextView by lazy { binding.tvContent }
    val contentLayout: LinearLayout by lazy { binding.layoutContent }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a builder (e.g. after process recreation) there is nothing to show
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
    ): View? {
        binding = DialogCancelSureVerticalBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title resource wins over titleSequence; with neither set (id 0 and empty text) the
        // title view is hidden.
        if (builder.title == 0 && TextUtils.isEmpty(builder.titleSequence)) {
            binding.tvTitle.visibility = View.GONE
        } else {
            if (builder.title != 0) {
                binding.tvTitle.setText(builder.title)
            } else {
                binding.tvTitle.text = builder.titleSequence
            }
        }

        // The body source is chosen in this order: contentViewRes, then contentView, then text.
        // The root is passed only to supply layout params (attachToRoot is false), and the
        // inflated view is then added to layoutContent.
        if (builder.contentViewRes != 0) {
            binding.layoutContent.removeAllViews()
            val contentView = LayoutInflater.from(requireContext())
                .inflate(builder.contentViewRes, view as ViewGroup, false)
            binding.layoutContent.addView(contentView)
        } else if (builder.contentView != null) {
            binding.layoutContent.removeAllViews()
            binding.layoutContent.addView(builder.contentView)
        } else {
            // With no body at all, the content area is hidden and the title's bottom margin is
            // zeroed so its spacing does not remain.
            if (builder.content == 0 && TextUtils.isEmpty(builder.contentSequence)) {
                binding.layoutContent.visibility = View.GONE
                binding.tvTitle.layoutParams =
                    (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = 0
                    }
            } else {
                // If both are set, contentSequence is applied second, so it overrides the resource
                // text.
                if (builder.content != 0) {
                    binding.tvContent.setText(builder.content)
                }
                if (!TextUtils.isEmpty(builder.contentSequence)) {
                    binding.tvContent.text = builder.contentSequence
                }
                binding.tvContent.gravity = builder.contentGravity
            }
        }

        // 0f keeps the layout's size; TextView.textSize reads the value as scaled pixels.
        if (builder.contentSize != 0f) {
            binding.tvContent.textSize = builder.contentSize
        }
        // Padding is set only when both values are positive. For example, top 20 with bottom 0
        // keeps the layout's padding. Left and right become 0.
        if (builder.paddingTop > 0 && builder.paddingBottom > 0) {
            binding.tvTitle.setPadding(
                0,
                builder.paddingTop,
                0,
                builder.paddingBottom
            )
        }
        // Even when hidden, the cancel button still gets its text and click handler.
        binding.tvCancel.visibility = if (builder.isCancelBtnShow) View.VISIBLE else View.GONE
        binding.tvCancel.setText(builder.btnCancelText)
        // Dismissal runs before the listener, so the listener gets a fragment that is already
        // being dismissed. With isClickCancelDismiss false, the listener must close the dialog
        // itself.
        binding.tvCancel.throttleFirst {
            if (builder.isClickCancelDismiss) dismissAllowingStateLoss()
            builder.cancelListener?.invoke(this@CustomVerticalDialog)
        }
        binding.tvSure.setText(builder.btnSureText)
        binding.tvSure.throttleFirst {
            if (builder.isClickSureDismiss) dismissAllowingStateLoss()
            builder.sureListener?.invoke(this@CustomVerticalDialog)
        }
        // btnSureColor is a color resource id resolved through ContextCompat; 0 keeps the layout's
        // color.
        if (builder.btnSureColor != 0) {
            binding.tvSure.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    builder.btnSureColor
                )
            )
        }
        // Runs after every builder setting is applied, so the callback can still adjust views
        // through binding or contentLayout.
        builder.onViewCreatedListener?.invoke(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { window ->
                val params = window.attributes
                // The dialog window exists by onStart, so its width (300 converted by the dp
                // extension) and the cancel flags are applied here.
                params.width = 300.dp
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            it.setCancelable(builder.isCancelable)
            it.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called before super, while the fragment is still attached.
        builder.dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }

    /**
     * The fragment keeps this same instance, so fields changed after show but before the lifecycle
     * callbacks read them still take effect.
     */
    class Builder(private val fragmentActivity: FragmentActivity) {
        var title: Int = 0
        var content: Int = 0
        var titleSequence: CharSequence = ""
        var contentSequence: CharSequence = ""

        var contentView: View? = null
        var contentViewRes: Int = 0

        var btnCancelText: Int = R.string.zimkit_btn_cancel
        var btnSureText: Int = R.string.sure
        var contentSize: Float = 0f

        var isCancelable: Boolean = true

        var isCancelBtnShow: Boolean = true
        var isClickSureDismiss: Boolean = true
        var isClickCancelDismiss: Boolean = true
        var paddingTop: Int = 0
        var paddingBottom: Int = 0
        var isCanceledOnTouchOutside: Boolean = false

        var contentGravity: Int = Gravity.CENTER
        var btnSureColor: Int = 0

        var sureListener: ((dialogFragment: CustomVerticalDialog) -> Unit)? = null
        var cancelListener: ((dialogFragment: CustomVerticalDialog) -> Unit)? = null
        var dismissListener: ((dialogFragment: CustomVerticalDialog) -> Unit)? = null
        var onViewCreatedListener: ((dialogFragment: CustomVerticalDialog) -> Unit)? = null
        fun show(): DialogFragment {
            val dialogFragment = CustomVerticalDialog().apply {
                builder = this@Builder
            }
            // The fragment is returned even when the activity fails isValid and nothing is added,
            // so the return value does not show whether the dialog appeared.
            if (fragmentActivity.isValid()) {
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(dialogFragment, dialogFragment.javaClass.simpleName)
                    .commitAllowingStateLoss()
            }
            return dialogFragment
        }
    }
}

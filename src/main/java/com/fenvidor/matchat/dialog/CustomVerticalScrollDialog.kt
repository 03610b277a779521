/*
 * Shows a confirm-style dialog whose title, body and buttons come from a mutable Builder that the
 * caller fills in and then calls show() on. show() stores the Builder on a new fragment before
 * adding it with a commit that tolerates state loss. onViewCreated reads the Builder to fill the
 * title, pick one body source and wire the buttons, and onStart then sizes the window and applies
 * the cancel flags. Listeners receive the dialog itself, and the dismiss listener runs on every
 * dismissal, whether from a button or not.
 */
package com.fenvidor.matchat.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogCustomVerticalScrollBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid

class CustomVerticalScrollDialog : DialogFragment() {
    lateinit var binding: DialogCustomVerticalScrollBinding
    lateinit var builder: Builder

    val contentTextView by lazy {
        binding.tvContent
    }
    val contentLayout by lazy {
        binding.layoutContent
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Builder is a plain field, so a fragment restored by the system has none; later
        // callbacks read it directly, so the fragment removes itself here.
        if (!this::builder.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCustomVerticalScrollBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A title resource id wins over titleSequence, and the title is hidden only when both are
        // unset.
        if (builder.title == 0 && TextUtils.isEmpty(builder.titleSequence)) {
            binding.tvTitle.isVisible = false
        } else {
            if (builder.title != 0) {
                binding.tvTitle.setText(builder.title)
            } else {
                binding.tvTitle.text = builder.titleSequence
            }
        }

        // Only one body source is used, in this order: layout resource, then view, then text;
        // setting both contentViewRes and contentView shows only the inflated layout.
        if (builder.contentViewRes != 0) {
            binding.layoutContent.removeAllViews()
            val contentView =
                LayoutInflater.from(context)
                    .inflate(builder.contentViewRes, view as ViewGroup, false)
            binding.layoutContent.addView(contentView)
        } else if (builder.contentView != null) {
            binding.layoutContent.removeAllViews()
            binding.layoutContent.addView(builder.contentView)
        } else if (builder.content == 0 && TextUtils.isEmpty(builder.contentSequence)) {
            binding.layoutContent.isVisible = false
            // With no body at all, the title's bottom margin is cleared so no empty gap is left
            // above the buttons.
            binding.tvTitle.layoutParams = (binding.tvTitle.layoutParams as MarginLayoutParams)
                .apply { bottomMargin = 0 }
        } else {
            if (builder.content != 0) {
                binding.tvContent.setText(builder.content)
            }

            // If both content and contentSequence are set, the sequence is written second and
            // replaces the resource text.
            if (!TextUtils.isEmpty(builder.contentSequence)) {
                binding.tvContent.text = builder.contentSequence
            }
            binding.tvContent.gravity = builder.contentGravity
        }

        // Zero means keep the layout's size; any other value goes through TextView's sp-based
        // setter, even when a custom body view hides tvContent.
        if (builder.contentSize != 0f) {
            binding.tvContent.textSize = builder.contentSize
        }

        // Both paddings must be positive; setting only one leaves the title's padding untouched,
        // and when applied the left and right padding become 0.
        if (builder.paddingTop > 0 && builder.paddingBottom > 0) {
            binding.tvTitle.setPadding(
                0,
                builder.paddingTop,
                0,
                builder.paddingBottom
            )
        }

        binding.tvCancel.isVisible = builder.isCancelBtnShow
        binding.tvCancel.setText(builder.btnCancelText)
        // Dismissal happens before the listener runs, so the listener gets a dialog that is
        // already being dismissed.
        binding.tvCancel.setOnClickListener {
            if (builder.isClickCancelDismiss) {
                dismissAllowingStateLoss()
            }
            builder.cancelListener?.invoke(this)
        }


        binding.tvSure.setText(builder.btnSureText)
        binding.tvSure.setOnClickListener {
            if (builder.isClickSureDismiss) {
                dismissAllowingStateLoss()
            }
            builder.sureListener?.invoke(this)
        }
        // btnSureColor holds a color resource id that is resolved here, not a raw color value.
        if (builder.btnSureColor != 0) {
            binding.tvSure.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    builder.btnSureColor
                )
            )
        }
        builder.onViewCreatedListener?.invoke(this@CustomVerticalScrollDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super, for button dismissals as well as back-press or outside-touch cancels.
        builder.dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val lp: WindowManager.LayoutParams = it.attributes
            // The width is a fixed 300 dp whatever the screen size; the height follows the
            // content.
            lp.width = 300.dp
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        dialog?.let {
            it.setCancelable(builder.isCancelable)
            it.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    class Builder(private val fragmentActivity: FragmentActivity) {
        var title: Int = 0
        var content: Int = 0
        var contentSize: Float = 0f

        var titleSequence: CharSequence = ""
        var contentSequence: CharSequence = ""

        var btnCancelText: Int = R.string.zimkit_btn_cancel
        var btnSureText: Int = R.string.sure
        var btnSureColor: Int = 0

        var cancelListener: ((CustomVerticalScrollDialog) -> Unit)? = null
        var sureListener: ((CustomVerticalScrollDialog) -> Unit)? = null
        var dismissListener: ((CustomVerticalScrollDialog) -> Unit)? = null
        var onViewCreatedListener: ((CustomVerticalScrollDialog) -> Unit)? = null

        var isCancelable: Boolean = true
        var isCanceledOnTouchOutside: Boolean = false

        var isCancelBtnShow: Boolean = true
        var isClickSureDismiss: Boolean = true
        var isClickCancelDismiss: Boolean = true

        var paddingTop: Int = 0
        var paddingBottom: Int = 0

        var contentGravity = Gravity.CENTER

        var contentViewRes: Int = 0
        var contentView: View? = null

        /**
         * The dialog is returned even when the activity is not valid, in which case it is never
         * added and never shown.
         */
        fun show(): DialogFragment {
            return CustomVerticalScrollDialog().apply {
                this.builder = this@Builder
            }.also {
                if (fragmentActivity.isValid()) {
                    fragmentActivity.supportFragmentManager.beginTransaction().add(
                        it,
                        it.javaClass.simpleName
                    ).commitAllowingStateLoss()
                }
            }
        }
    }
}

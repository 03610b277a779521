/*
 * Shows a bottom-anchored option dialog with up to two option rows and a cancel row. Builder holds
 * every setting and callback. Its show() creates the fragment, hands it the Builder and adds it
 * through a transaction that allows state loss. The fragment checks the Builder in onCreate, fills
 * the rows in initView once the view exists, and places the window in onStart.
 */
package com.fenvidor.matchat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogBottomBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.throttleFirst

/**
 * 底部选项弹框
 */
class BottomDialog : DialogFragment() {

    lateinit var builder: Builder
    lateinit var binding: DialogBottomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only show() assigns builder, so a fragment recreated through its no-arg constructor has
        // none and is dismissed instead of shown.
        if (!this::builder.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogBottomBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Text precedence: contentSequence is applied after the resource id, so setting both shows
        // the sequence. A zero id and an empty sequence mean no text.
        binding.tvOne.visibility = View.GONE
        if (builder.content != 0) {
            binding.tvOne.text = getString(builder.content)
            binding.tvOne.visibility = View.VISIBLE
        }

        if (builder.contentSequence.isNotEmpty()) {
            binding.tvOne.text = builder.contentSequence
            binding.tvOne.visibility = View.VISIBLE
        }

        // A zero size or color keeps the layout's own styling. contentColor is a color resource
        // id, resolved through ContextCompat.
        if (builder.contentSize != 0f) {
            binding.tvOne.textSize = builder.contentSize
        }
        if (builder.contentColor != 0) {
            val color = ContextCompat.getColor(requireActivity(), builder.contentColor)
            binding.tvOne.setTextColor(color)
        }
        // Dismissal is requested before the option callback runs. The callback still receives this
        // dialog, but it should not expect the dialog to stay shown while isClickSureDismiss is
        // true.
        binding.tvOne.throttleFirst {
            if (builder.isClickSureDismiss) {
                dismissAllowingStateLoss()
            }
            builder.onelListener?.invoke(this@BottomDialog)
        }
        // showOne has the final say. With the default true, the row is visible even when no text
        // was set; with false, it is hidden even when it has text.
        if (builder.showOne) {
            binding.tvOne.visibility = View.VISIBLE
        } else {
            binding.tvOne.visibility = View.GONE
        }

        // The second row follows the same rules as the first, using content2, contentSequence2,
        // twoListener and showTwo.
        binding.tvTwo.visibility = View.GONE
        if (builder.content2 != 0) {
            binding.tvTwo.text = getString(builder.content2)
            binding.tvTwo.visibility = View.VISIBLE
        }

        if (builder.contentSequence2.isNotEmpty()) {
            binding.tvTwo.text = builder.contentSequence2
            binding.tvTwo.visibility = View.VISIBLE
        }

        if (builder.contentSize2 != 0f) {
            binding.tvTwo.textSize = builder.contentSize2
        }
        if (builder.contentColor2 != 0) {
            val color = ContextCompat.getColor(requireActivity(), builder.contentColor2)
            binding.tvTwo.setTextColor(color)
        }
        binding.tvTwo.throttleFirst {
            if (builder.isClickSureDismiss) {
                dismissAllowingStateLoss()
            }
            builder.twoListener?.invoke(this@BottomDialog)
        }
        if (builder.showTwo) {
            binding.tvTwo.visibility = View.VISIBLE
        } else {
            binding.tvTwo.visibility = View.GONE
        }
        binding.tvCancel.visibility = if (builder.isCancelBtnShow) View.VISIBLE else View.GONE
        binding.tvCancel.setText(builder.btnCancelText)//取消按钮文字，默认为取消
        // Unlike the option rows, the cancel row uses a plain click listener. Dismissal again
        // comes before cancelListener.
        binding.tvCancel.setOnClickListener {
            if (builder.isClickCancelDismiss) {
                dismissAllowingStateLoss()
            }
            builder.cancelListener?.invoke(this)
        }

        // This runs last, after every Builder setting is applied, so the callback can override any
        // of them through binding.
        builder.onViewCreatedListener?.invoke(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This fires for every dismissal path, including option and cancel clicks that dismiss,
        // and runs before the framework's own handling.
        builder.dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val wlp = window?.attributes
        // Window attributes are reapplied on each start: anchored to the bottom, SCREEN_WIDTH wide
        // and as tall as the content.
        wlp?.gravity = Gravity.BOTTOM
        wlp?.width = SCREEN_WIDTH
        wlp?.height = ViewGroup.LayoutParams.WRAP_CONTENT//高度
        window?.attributes = wlp
        dialog?.apply {
            setCancelable(builder.isCancelable)
            setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    /**
     * Mutable settings that the fragment reads during its lifecycle; a zero or empty value means
     * the layout default is kept.
     */
    class Builder(private val fragmentActivity: FragmentActivity) {
        var onelListener: ((dialog: BottomDialog) -> Unit)? = null
        var twoListener: ((dialog: BottomDialog) -> Unit)? = null
        var cancelListener: ((dialog: BottomDialog) -> Unit)? = null
        var dismissListener: ((dialog: BottomDialog) -> Unit)? = null
        var onViewCreatedListener: ((dialog: BottomDialog) -> Unit)? = null
        var content = 0
        var contentSequence: CharSequence = ""

        //内容大小
        var contentSize = 0f

        //内容颜色
        var contentColor = 0

        //内容布局
        var contentViewRes = 0
        var contentView: View? = null

        //第二项内容
        var content2 = 0
        var contentSequence2: CharSequence = ""

        //内容大小
        var contentSize2 = 0f

        //内容颜色
        var contentColor2 = 0


        //取消按钮文字，默认为取消
        var btnCancelText: Int = R.string.zimkit_btn_cancel

        var isCancelable = true
        var isCancelBtnShow = true
        var isCanceledOnTouchOutside = false
        var showOne = true
        var showTwo = true

        //点击选项后是否立即dismiss dialog，默认为true
        var isClickSureDismiss = true

        //点击取消后是否立即dismiss dialog，默认为true
        var isClickCancelDismiss = true

        //内容布局位置
        var contentGravity = Gravity.CENTER

        //内容Padding
        var paddingTop = 0
        var paddingBottom = 0

        /**
         * Each call creates a new fragment, and the fragment tag is its simple class name. When
         * isValid() is false, nothing is added, yet the unattached dialog is still returned.
         */
        fun show(): DialogFragment {
            val dialog = BottomDialog()
            dialog.builder = this
            if (fragmentActivity.isValid()) {
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(
                        dialog,
                        dialog.javaClass.simpleName
                    )
                    .commitAllowingStateLoss()
            }
            return dialog
        }
    }

}

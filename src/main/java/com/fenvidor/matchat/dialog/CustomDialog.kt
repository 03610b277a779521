/*
 * Shows a confirm/cancel dialog configured entirely through a Builder, whose fields the fragment
 * reads in onCreate, onViewCreated, onStart and onDismiss. Builder.show creates the fragment,
 * hands it the builder and commits it, so the builder exists before any lifecycle method runs. If
 * the fragment is created without a builder, for example when the system re-instantiates it
 * through the no-argument constructor, onCreate dismisses it at once. The content area takes a
 * layout resource, an existing View or plain text, in that order of precedence, and both buttons
 * pass the dialog to the builder's listeners.
 */
package com.fenvidor.matchat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogCancelSureBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid

class CustomDialog: DialogFragment(){

    /**
     * Assigned in onCreateView; the lazy views below read it on first access, so they must not be
     * touched before the view exists.
     */
    lateinit var binding: DialogCancelSureBinding

    /**
     * Set by Builder.show before the transaction is committed; every lifecycle override below
     * reads it.
     */
    lateinit var builder:Builder


    /**
     * 对话框的内容TextView
     */
    val contentTextView: TextView by lazy { binding.tvContent }

    /**
     * 对话框的内容布局
     */
    val contentLayout: LinearLayout by lazy { binding.layoutContent }


    /**
     * 对话框的底部分割横线
     */
    val bottomDivider: View by lazy { binding.dividerBottom }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 没有builder时直接关闭对话框
        if (!this::builder.isInitialized)
        {
            // The state-loss variant avoids an exception if state was already saved, and returning
            // skips setStyle.
            dismissAllowingStateLoss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * 创建对话框界面，并返回对话框界面布局
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCancelSureBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置标题
        if (builder.title == 0 && TextUtils.isEmpty(builder.titleSequence)) {
            // 如果标题为空，隐藏布局
            binding.tvTitle.visibility = View.GONE
        } else {
            // A non-zero resource id wins, so title = R.string.x with titleSequence = "Hi" shows
            // the resource text.
            if (builder.title != 0) {
                binding.tvTitle.setText(builder.title)
            } else {
                binding.tvTitle.text = builder.titleSequence
            }
        }

        // 设置对话框内容,首先判断是否传递contentViewRes
        if (builder.contentViewRes != 0) {
            // Clears whatever the layout placed in the content container before adding the custom
            // view.
            binding.layoutContent.removeAllViews()
            // The parent is passed only so layout params are generated; attachToRoot is false
            // because addView attaches it on the next line.
            val contentView = LayoutInflater.from(context).inflate(builder.contentViewRes, view as ViewGroup?,false)
            binding.layoutContent.addView(contentView)
        } else if (builder.contentView != null) {
            binding.layoutContent.removeAllViews()
            binding.layoutContent.addView(this.builder.contentView)
        } else {
            // 如果对话框内容以及内容布局都为空，隐藏内容布局
            if (builder.content == 0 && TextUtils.isEmpty(builder.contentSequence)) {
                binding.layoutContent.visibility = View.GONE
                // With the content hidden, the title's bottom margin is zeroed so no gap is left
                // under it; the cast assumes margin-capable params.
                binding.tvTitle.layoutParams.let {
                    (it as ViewGroup.MarginLayoutParams).bottomMargin = 0
                    binding.tvTitle.layoutParams = it
                }
            } else {
                // Unlike the title, both checks run, so when both are set contentSequence
                // overwrites the resource text.
                if (builder.content != 0) {
                    binding.tvContent.setText(builder.content)
                }
                if (!TextUtils.isEmpty(builder.contentSequence)) {
                    binding.tvContent.text = builder.contentSequence
                }
                binding.tvContent.gravity = builder.contentGravity
            }
        }
        // Applied to tvContent whichever content branch ran; 0 keeps the layout's size.
        if (builder.contentSize != 0F) {
            binding.tvContent.textSize = builder.contentSize
        }
        // Padding only changes when both values are above zero, and left and right are reset to 0.
        if (builder.paddingTop > 0 && builder.paddingBottom > 0) {
            binding.tvTitle.setPadding(0, builder.paddingTop, 0, builder.paddingBottom)
        }

        binding.dividerBottom.visibility = if (builder.isShowBottomDivider) View.VISIBLE else View.GONE
        // The cancel button and its divider share one flag so the divider never stands alone.
        binding.tvCancel.visibility = if (builder.isCancelBtnShow) View.VISIBLE else View.GONE
        binding.divider.visibility = if (builder.isCancelBtnShow) View.VISIBLE else View.GONE
        binding.tvCancel.setText(builder.btnCancelText)
        // Dismissal happens before the listener, which still receives this dialog.
        binding.tvCancel.setOnClickListener {
            if (this.builder.isClickCancelDismiss) {
                dismissAllowingStateLoss()
            }
            this.builder.cancelListener?.invoke(this)
        }
        binding.tvSure.setText(builder.btnSureText)
        binding.tvSure.setOnClickListener {
            if (this.builder.isClickSureDismiss) {
                dismissAllowingStateLoss()
            }
            this.builder.sureListener?.invoke(this)
        }
        // btnSureColor is a color resource id resolved through ContextCompat; 0 keeps the layout's
        // color.
        if (builder.btnSureColor != 0) {
            binding.tvSure.setTextColor(ContextCompat.getColor(requireActivity(), builder.btnSureColor))
        }
        // Runs last so the callback sees every view already configured and can override any of it.
        builder.onViewCreatedListener?.invoke(this)
    }


    /**
     * 用于在界面消失时处理的逻辑
     */
    override fun onDismiss(dialog: DialogInterface) {
        // 对话框界面消失
        builder.dismissListener?.invoke(this)
        // The dismiss listener above runs before the base handling, for button clicks and
        // cancellation alike.
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // 设置对话框界面大小
                val layoutParams = window.attributes
                // Width is fixed at 300 dp and height follows the content.
                layoutParams.width = 300.dp
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = layoutParams
            }
            // 设置对话框的点击外部区域是否可以消失，以及按钮返回键是否可以关闭对话框
            dialog.setCancelable(builder.isCancelable)
            // Applied in onStart, after the dialog exists, using the builder's two flags.
            dialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }



    /**
     * 生成对话框的建造者类
     */
    class Builder(private val fragmentActivity: FragmentActivity) {

        /**
         * String resource id; when non-zero it takes priority over titleSequence.
         */
        var title: Int = 0

        /**
         * 标题,title为0时使用
         */
        var titleSequence: CharSequence = ""

        /**
         * String resource id; a non-empty contentSequence overrides it.
         */
        var content: Int = 0

        /**
         * 对话框内容
         */
        var contentSequence: CharSequence = ""

        /**
         * 对话框内容
         */
        var contentView: View? = null

        /**
         * 对话框内容布局
         */
        var contentViewRes: Int = 0

        /**
         * 对话框内容字体大小
         */
        var contentSize: Float = 0F

        /**
         * 对话框内容位置
         */
        var contentGravity: Int = Gravity.CENTER

        /**
         * 对话框取消按钮文本
         */
        var btnCancelText: Int = R.string.zimkit_btn_cancel

        /**
         * 对话框确定按钮文本
         */
        var btnSureText: Int = R.string.sure

        /**
         * 对话框确定按钮颜色
         */
        var btnSureColor: Int = 0

        /**
         * 对话框点击外部或按键返回键是否可以关闭，默认为可以
         */
        var isCancelable: Boolean = true

        /**
         * 点击对话框外部是否关闭对话框
         */
        var isCanceledOnTouchOutside: Boolean = false

        /**
         * 对话框中是否显示取消按钮
         */
        var isCancelBtnShow: Boolean = true

        /**
         * 点击确定是否隐藏对话框
         */
        var isClickSureDismiss: Boolean = true

        /**
         * 点击取消是否隐藏对话框
         */
        var isClickCancelDismiss: Boolean = true


        /**
         * 是否显示底部分割线，默认显示
         */
        var isShowBottomDivider: Boolean = true

        /**
         * 创建对话框布局后执行的函数
         */
        var onViewCreatedListener: ((dialog: CustomDialog) -> Unit)? = null


        /**
         * Called on a cancel click, after dismissal when isClickCancelDismiss is true.
         */
        var cancelListener: ((dialog: CustomDialog) -> Unit)? = null

        /**
         * Called on a confirm click, after dismissal when isClickSureDismiss is true.
         */
        var sureListener: ((dialog: CustomDialog) -> Unit)? = null

        /**
         * Called from onDismiss each time the dialog is dismissed.
         */
        var dismissListener: ((dialog: CustomDialog) -> Unit)? = null


        /**
         * 标题与对话框内容的padding
         */
        var paddingTop: Int = 0
        /**
         * Pixel value passed straight to setPadding, and used only when paddingTop is also above
         * zero.
         */
        var paddingBottom: Int = 0


        /**
         * Returns the new fragment whether or not it was added.
         */
        fun show(): DialogFragment {
            val dialog = CustomDialog()
            dialog.builder = this
            // When isValid() is false nothing is committed, so the returned dialog is never shown.
            if (fragmentActivity.isValid()) {
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(dialog, dialog.javaClass.simpleName)
                    .commitAllowingStateLoss()
            }
            return dialog
        }
    }


}

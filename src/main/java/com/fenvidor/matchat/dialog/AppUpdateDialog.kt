/*
 * Shows a fixed-width update prompt whose text, buttons, color and callbacks all come from a
 * Builder. Builder.show creates the fragment, hands it the builder and commits it; onCreate,
 * onCreateView, onViewCreated and onStart then each read that shared builder. The builder is
 * attached only in code, never stored in arguments, so an instance created without it closes
 * itself in onCreate. Button clicks may dismiss the dialog and then call the matching listener,
 * and onDismiss reports each dismissal through dismissListener.
 */
package com.fenvidor.matchat.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogAppUpdateBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.throttleFirst

class AppUpdateDialog : DialogFragment() {

    /**
     * Set by Builder.show before the fragment is added; every lifecycle method after onCreate
     * reads it.
     */
    lateinit var builder: Builder

    lateinit var binding: DialogAppUpdateBinding

    /**
     * Reads binding on first access, so touching it before onCreateView assigns binding throws
     * UninitializedPropertyAccessException.
     */
    val contentTextView by lazy { binding.tvContent }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 没有 builder（例如被系统重建）时直接关闭
        if (!::builder.isInitialized) {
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

        binding = DialogAppUpdateBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //设置内容
        if (builder.content != 0) {
            binding.tvContent.setText(builder.content)
        }

        // Applied after the resource text, so when both are set the CharSequence wins; for
        // example, content set to a string id and contentSequence set to "v2" shows "v2".
        if (!TextUtils.isEmpty(builder.contentSequence)) {
            binding.tvContent.setText(builder.contentSequence)
        }

        binding.tvContent.gravity = builder.contentGravity

        // A size of 0 keeps the layout's size; the TextView setter treats the value as sp.
        if (builder.contentSize != 0.0f) {
            binding.tvContent.textSize = builder.contentSize
        }

        //设置确认或取消
        binding.tvCancel.visibility = if (!builder.isCancelBtnShow) View.GONE else View.VISIBLE
        binding.tvCancel.setText(builder.btnCancelText)


        binding.tvCancel.throttleFirst {
            // The dialog is dismissed before the listener runs, so a caller that wants it to stay
            // open must clear isClickCancelDismiss; the sure button below follows the same order.
            if (builder.isClickCancelDismiss) {
                dismissAllowingStateLoss()
            }
            builder.cancelListener?.invoke(this@AppUpdateDialog)
        }

        binding.tvSure.setText(builder.btnSureText)
        binding.tvSure.throttleFirst {
            if (builder.isClickSureDismiss) {
                dismissAllowingStateLoss()
            }
            builder.sureListener?.invoke(this@AppUpdateDialog)
        }

        // 0 keeps the layout's color; any other id is resolved to a color against the host
        // activity.
        if (builder.btnSureColor != 0) {
            binding.tvSure.setTextColor(ContextCompat.getColor(requireActivity(), builder.btnSureColor))
        }


        // Runs last, after every builder setting is applied, so the callback can adjust the
        // finished views.
        builder.onViewCreatedListener?.invoke(this)

    }


    override fun onDismiss(dialog: DialogInterface) {
        // Called for any dismissal, including the button-triggered ones, before the base class
        // finishes dismissing.
        builder.dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                // Width is fixed at 300.dp while height follows the content.
                params.width = 300.dp
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            dialog.setCancelable(builder.isCancelable)
            dialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }


    /**
     * Holds the options the dialog reads; fields left at 0 or empty keep the layout defaults, and
     * the activity is used only to reach its fragment manager.
     */
    class Builder constructor(private val fragmentActivity: FragmentActivity) {
        var title: Int = 0
        var titleSequence: CharSequence = ""
        var content: Int = 0
        var contentSequence: CharSequence = ""
        var btnCancelText: Int = R.string.zimkit_btn_cancel
        var btnSureText: Int = R.string.sure

        @ColorRes
        var btnSureColor: Int = 0

        var isCancelable = true
        var isCanceledOnTouchOutside = false
        var isCancelBtnShow = true
        var isClickSureDismiss = true
        var isClickCancelDismiss = true
        /**内容区域 相关**/

        var contentView: View? = null
        var contentViewRes: Int = 0

        var paddingTop = 0
        var paddingBottom = 0

        var contentGravity: Int = Gravity.CENTER

        var contentSize = 0F //单位sp


        /**底部按钮相关**/
        var sureListener: ((dialog: AppUpdateDialog) -> Unit)? = null
        var cancelListener: ((dialog: AppUpdateDialog) -> Unit)? = null

        /**回调监听相关**/
        var dismissListener: ((dialog: AppUpdateDialog) -> Unit)? = null
        var onViewCreatedListener: ((dialog: AppUpdateDialog) -> Unit)? = null


        fun show(): DialogFragment {
            val dialog = AppUpdateDialog()
            dialog.builder = this
            // When the activity check fails nothing is committed, yet the unattached dialog is
            // still returned.
            if (fragmentActivity.isValid()) {
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(dialog, dialog.javaClass.simpleName).commitAllowingStateLoss()
            }
            return dialog
        }


    }
}

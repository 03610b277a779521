/*
 * Shows a fixed-width dialog with a matched user's avatar, name, gender badge, age and per-minute
 * coin price, plus cancel and confirm buttons. Builder gathers the data, flags and callbacks, and
 * show() attaches itself to a new MatchDialog before adding it through a fragment transaction. The
 * lifecycle methods then read that builder: onCreate checks that it exists, onViewCreated binds
 * data and clicks, onStart sizes the window and applies the cancel flags, and onDismiss forwards
 * to the dismiss callback. showMatchDialog wraps this in a configuration lambda.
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
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.databinding.DialogMatchBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.utils.StringUtils

class MatchDialog : DialogFragment() {

    lateinit var binding: DialogMatchBinding
    /**
     * This is the only source of configuration, and it is set only by Builder.show(). A fragment
     * that the system recreates through the no-argument constructor has no builder.
     */
    lateinit var builder: Builder

    class Builder(
        private val fragmentActivity: FragmentActivity
    ) {

        var bean: UserDetailBean? = null

        var callBean: CallConfigBean? = null

        /**
         * 1 为视频通话，其他为语音通话
         */
        var type: Int? = 1

        /**
         * 确认按钮回调
         */
        var sureListener: ((MatchDialog) -> Unit)? = null

        /**
         * 取消按钮回调
         */
        var cancelListener: ((MatchDialog) -> Unit)? = null

        /**
         * 关闭弹窗回调
         */
        var dismissListener: ((MatchDialog) -> Unit)? = null

        /**
         * 创建view回调
         */
        var onViewCreatedListener: ((MatchDialog) -> Unit)? = null

        /**
         * 是否可点击外部取消
         */
        var isCanceledOnTouchOutside: Boolean = false

        /**
         * 是否可返回取消
         */
        var isCancelable: Boolean = true

        /**
         * 确定后是否取消弹窗
         */
        var isClickSureDismiss: Boolean = true

        /**
         * 取消后是否取消弹窗
         */
        var isClickCancelDismiss: Boolean = true

        var contentGravity: Int = Gravity.CENTER

        var isShowBottomDivider: Boolean = true

        fun show(): DialogFragment {
            val dialog = MatchDialog()
            dialog.builder = this
            // When isValid() is false, the dialog is still returned but never added, so none of
            // its callbacks run.
            if (fragmentActivity.isValid()) {
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(dialog, dialog::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog without a builder, such as one restored after recreation, closes itself before
        // any view work reads the builder.
        if (!this::builder.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // setStyle must run before the dialog is built, so it has to happen here in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogMatchBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        builder.bean?.apply {
            binding.apply {
                sivUserAvatar.loadHeader(avatar)

                tvUserName.text = nickName

                // Only the exact strings "MALE" and "FEMALE" show the badge. Any other value,
                // including null, hides it.
                when (gender) {
                    "MALE" -> {
                        ivUserSex.setBackgroundResource(R.mipmap.ic_sex_male)
                        llUserSex.setBackgroundResource(R.drawable.bg_4eb4ff_2ca1f4_50)
                        llUserSex.visibility = View.VISIBLE
                    }

                    "FEMALE" -> {
                        ivUserSex.setBackgroundResource(R.mipmap.ic_sex_girl)
                        llUserSex.setBackgroundResource(R.drawable.bg_ff698a_ff4263_50)
                        llUserSex.visibility = View.VISIBLE
                    }

                    else -> {
                        llUserSex.visibility = View.GONE
                    }
                }

                // A null birth is passed as 0L. The age text goes into tvUserSex, inside the
                // gender badge.
                tvUserSex.text = StringUtils.getAgeByBirthday(birth ?: 0L).toString()
            }
        }

        builder.callBean?.apply {
            // Only a type of exactly 1 selects videoPrice. Any other value, including null,
            // selects audioPrice. For example, type 1 with videoPrice 60 puts "60" into the
            // coins_min format, wrapped in parentheses.
            binding.tvMoney.text = "(" + String.format(
                requireActivity().getString(R.string.coins_min),
                if (builder.type == 1) videoPrice.toString() else audioPrice.toString()
            ) + ")"
        }

        binding.tvCancel.setOnClickListener {
            // The dismiss is requested before the listener runs, but the listener still receives
            // this instance.
            if (builder.isClickCancelDismiss) dismissAllowingStateLoss()
            builder.cancelListener?.invoke(this@MatchDialog)
        }

        binding.llSure.setOnClickListener {
            if (builder.isClickSureDismiss) dismissAllowingStateLoss()
            builder.sureListener?.invoke(this@MatchDialog)
        }

        // This runs after the default bindings, so the callback can override any view set above.
        builder.onViewCreatedListener?.invoke(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This fires for every way the dialog closes: either button, back press, or touching
        // outside.
        builder.dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val lp = attributes
                // The width is fixed at 300.dp and the height follows the content. The attributes
                // are reassigned so the window applies the change.
                lp.width = 300.dp
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = lp
            }
            // These are set here because the Dialog only exists once the fragment has started.
            setCancelable(builder.isCancelable)
            setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }
}

/**
 * Usage: showMatchDialog { bean = user; type = 1; sureListener = { ... } } builds, configures and
 * shows the dialog in one call.
 */
fun FragmentActivity.showMatchDialog(init: MatchDialog.Builder.() -> Unit): DialogFragment {
    return MatchDialog.Builder(this).apply(init).show()
}

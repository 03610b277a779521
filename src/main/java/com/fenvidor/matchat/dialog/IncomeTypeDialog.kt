/*
 * Shows a bottom-sheet dialog offering four income periods and reports the chosen one as an
 * integer code through listener: 0 today, 1 yesterday, 2 last seven days, 3 last thirty days. show
 * attaches the callback and adds the fragment, and onViewCreated wires each option to send its
 * code and then dismiss. Cancel dismisses without calling back. onStart pins the window to the
 * bottom at full screen width and lets outside taps close it.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogIncomeTypeBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH

class IncomeTypeDialog : DialogFragment() {
    lateinit var binding: DialogIncomeTypeBinding
    /**
     * Receives the period code; while it is null, the options only close the dialog.
     */
    var listener: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogIncomeTypeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Cancel closes without any callback, so the caller keeps whatever period it already had.
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvToday.setOnClickListener {
            listener?.invoke(0)
            dismissAllowingStateLoss()
        }

        binding.tvYesterday.setOnClickListener {
            listener?.invoke(1)
            dismissAllowingStateLoss()
        }

        binding.tvLastSevenDays.setOnClickListener {
            listener?.invoke(2)
            dismissAllowingStateLoss()
        }

        binding.tvLastThirtyDays.setOnClickListener {
            listener?.invoke(3)
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done here because the window exists only after the dialog has been created:
        // gravity is bottom, width is SCREEN_WIDTH and height wraps the content.
        if (dialog != null) {
            dialog?.window?.let { window ->
                val params = window.attributes
                params.gravity = Gravity.BOTTOM//显示位置
                params.width = SCREEN_WIDTH
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            dialog!!.setCancelable(true)//点击外部区域，关闭Dialog
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        /**
         * Adds the fragment by tag with no container, using commitAllowingStateLoss so the call
         * does not throw after the activity has saved its state.
         */
        fun show(activity: FragmentActivity, listener: ((Int) -> Unit)) {
            val dialog = IncomeTypeDialog()
            dialog.listener = listener
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, IncomeTypeDialog::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }
}

/*
 * Shows a frameless, full-screen dialog that closes when tvFastDone or llLayout is tapped. show()
 * adds a fresh instance with commitAllowingStateLoss, so the add still goes ahead after state is
 * saved, and onStart() then stretches the window to match the parent both ways.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogWithdrawDescBinding
import com.fenvidor.matchat.extension.throttleFirst

class WithdrawDescDialog : DialogFragment() {

    lateinit var binding: DialogWithdrawDescBinding

    companion object {
        fun show(activity: FragmentActivity) {
            val dialog = WithdrawDescDialog()
            activity.supportFragmentManager.beginTransaction().add(dialog,"WithdrawDescDialog").commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless BottomDialogStyle; the window size is set later in onStart, once the dialog
        // window exists.
        val style = STYLE_NO_FRAME
        val theme = R.style.BottomDialogStyle
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogWithdrawDescBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when a keyboard
        // appears.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        initView()
    }

    private fun initView() {

        binding.tvFastDone.throttleFirst {
            dismissAllowingStateLoss()
        }
        // With the window matching the parent both ways there is little or no area outside it to
        // touch, so taps on llLayout provide the dismiss path instead.
        binding.llLayout.throttleFirst {
            dismissAllowingStateLoss()
        }


    }


    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val lp = attributes
                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
                attributes = lp
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }
}

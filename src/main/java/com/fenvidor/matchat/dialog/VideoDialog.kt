/*
 * Shows a bottom action sheet with three buttons and reports the choice through a position
 * callback. The companion show() creates the fragment, stores the lambda in listener and adds it
 * without a container. Then onCreate applies the style, onCreateView inflates the binding,
 * onViewCreated wires the clicks, and onStart pins the window to the bottom at screen width.
 * Tapping tvCover sends 0, tvDelete sends 1, and each button closes the sheet.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogVideoBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH

class VideoDialog : DialogFragment() {

    lateinit var binding: DialogVideoBinding
    /**
     * Set only by show() and not kept in saved state, so after the fragment is recreated it is
     * null and the option buttons just dismiss.
     */
    var listener: ((position: Int) -> Unit)? = null

    companion object {
        fun show(activity: FragmentActivity, listener: (position: Int) -> Unit) {
            val dialog = VideoDialog()
            dialog.listener = listener
            // commitAllowingStateLoss lets the sheet be added even after the activity has saved
            // its state, at the cost of this transaction not being restored.
            activity.supportFragmentManager.beginTransaction().add(dialog, "VideoDialog")
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogVideoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView()
    }

    private fun initView() {
        binding.apply {
            tvCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvCover.setOnClickListener {
                listener?.invoke(0)
                dismissAllowingStateLoss()
            }
            tvDelete.setOnClickListener {
                listener?.invoke(1)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The dialog and its window exist by onStart, so the layout params are changed here rather
     * than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.gravity = Gravity.BOTTOM //底部对齐
                params.width = SCREEN_WIDTH //宽度为屏幕宽度
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            dialog.setCancelable(true) //是否可以取消
            dialog.setCanceledOnTouchOutside(true)
        }
    }

}

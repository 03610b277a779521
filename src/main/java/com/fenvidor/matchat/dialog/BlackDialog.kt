/*
 * Shows a bottom action sheet offering block, report and follow or unfollow for one user, and
 * reports the chosen action as an integer code. The companion show copies its arguments into plain
 * fields and commits the fragment; initView then uses those fields to set labels and visibility
 * and to wire each button. Every action button invokes the listener and then dismisses, while
 * cancel only dismisses.
 */
package com.fenvidor.matchat.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogBlackBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.throttleFirst

class BlackDialog : DialogFragment() {

    lateinit var binding: DialogBlackBinding

    /**
     * Receives the action code from a button click; when null, clicks only dismiss.
     */
    var listener: ((action: Int) -> Unit)? = null
    /**
     * These values are plain fields, not fragment arguments, so they must be set before the view
     * is created; the companion show sets them all before committing.
     */
    var blackName: String = ""
    var showReport: Boolean = true
    var showBlack: Boolean = true
    var isFollow: Boolean = true
    var showFollow: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogBlackBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // An empty name keeps the label from the layout.
        if (blackName.isNotEmpty()) {
            binding.tvBlack.text = blackName
        }

        if (showFollow) {
            binding.tvFollow.setVisibility(View.VISIBLE)
        } else {
            binding.tvFollow.setVisibility(View.GONE)
        }
        // isFollow picks both the label and the code: true shows R.string.follow and a click sends
        // 2, false shows R.string.un_follow and sends 3.
        if (isFollow) {
            binding.tvFollow.text = getString(R.string.follow)
        } else {
            binding.tvFollow.text = getString(R.string.un_follow)
        }


        if (showReport) {
            binding.tvReport.setVisibility(View.VISIBLE)
        } else {
            binding.tvReport.setVisibility(View.GONE)
        }

        if (showBlack) {
            binding.tvBlack.setVisibility(View.VISIBLE)
        } else {
            binding.tvBlack.setVisibility(View.GONE)
        }


        // Cancel dismisses without calling the listener, so no action code is sent.
        binding.tvCancel.throttleFirst {
            dismissAllowingStateLoss()
        }

        // 回调动作：0 拉黑，1 举报，2/3 关注按钮（按当前 isFollow 区分）
        binding.tvBlack.throttleFirst {
            listener?.invoke(0)
            dismissAllowingStateLoss()
        }
        binding.tvReport.throttleFirst {
            listener?.invoke(1)
            dismissAllowingStateLoss()
        }
        binding.tvFollow.throttleFirst {
            if (isFollow) {
                listener?.invoke(2)
            } else {
                listener?.invoke(3)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.gravity = Gravity.BOTTOM
                // Full width at the bottom edge with height from content; cancelling by back or by
                // an outside touch is always allowed here.
                params.width = SCREEN_WIDTH
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            black: String,
            showBlack: Boolean,
            showReport: Boolean,
            isFollow: Boolean,
            showFollow: Boolean,
            listener: ((action: Int) -> Unit)
        ) {
            val dialog = BlackDialog()
            dialog.blackName = black
            dialog.showBlack = showBlack
            dialog.showReport = showReport
            dialog.isFollow = isFollow
            dialog.showFollow = showFollow
            dialog.listener = listener
            // Added with the fixed tag "BlackDialog"; each call adds a new instance.
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, "BlackDialog")
                .commitAllowingStateLoss()
        }
    }


}

/*
 * Presents a bottom-anchored dialog offering cover, delete and cancel actions, and reports the
 * choice through a callback as 0 for cover and 1 for delete. The companion show sets the flags and
 * listener on a new instance before adding it by fragment transaction. initView reads those values
 * only after the view is created, so they must be set before the dialog is shown. onStart then
 * places the window at the bottom, spanning the screen width.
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
import com.fenvidor.matchat.databinding.DialogAlbumBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH

class AlbumDialog : DialogFragment() {

    lateinit var binding: DialogAlbumBinding

    /**
     * Read only in initView, so changing it after the view exists does not change tvCover's
     * visibility.
     */
    var showCover = true
    var showDel = true
    /**
     * Cancel dismisses without invoking this, so the caller hears nothing when the user backs out.
     */
    var listener: ((type: Int) -> Unit)? = null

    /**
     * 设置底部弹出样式
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, and onCreate comes before onCreateDialog,
        // so the bottom style applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    companion object {
        /**
         * 显示对话框
         */
        fun show(activity: FragmentActivity, showCover: Boolean, showDel: Boolean, listener: (type: Int) -> Unit) {
            AlbumDialog().apply {
                this.showCover = showCover
                this.showDel = showDel
                this.listener = listener
            }.also {
                // commitAllowingStateLoss does not throw if the activity has already saved its
                // state.
                activity.supportFragmentManager.beginTransaction()
                    .add(it, "AlbumDialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = DialogAlbumBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 展示视图内容
     */
    private fun initView() {
        binding.run {
            if (showCover) tvCover.visibility = View.VISIBLE else tvCover.visibility = View.GONE
            if (showDel) tvDelete.visibility = View.VISIBLE else tvDelete.visibility = View.GONE
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            tvCover.setOnClickListener {
                // The listener runs before dismissal is requested, while the fragment is still
                // attached.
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
     * 重设dialog的宽高
     */
    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its attributes can be set here: SCREEN_WIDTH makes it
        // full width, and the height follows its content.
        dialog?.let {
            it.window?.let { window ->
                val params = window.attributes
                params.gravity = Gravity.BOTTOM
                params.width = SCREEN_WIDTH
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }
}

/*
 * Shows a loading image in a fixed 140 dp dialog. Settings come from the nested Builder, which
 * must attach itself to the fragment before the fragment is created. Builder.show creates the
 * dialog, sets its builder and adds it through a fragment transaction. onCreate dismisses the
 * dialog at once when no builder is set. onStart then applies the builder's cancel flags to the
 * dialog.
 */
package com.fenvidor.matchat.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import coil.load
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogLoadingBinding
import com.fenvidor.matchat.extension.dp

class LoadingDialog : DialogFragment() {

    /**
     * Holds the cancel flags that onStart reads; Builder.builder and Builder.show both assign it
     * before the fragment is added.
     */
    lateinit var builder: Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no builder, for example when the framework re-creates this fragment through its
        // empty constructor, the dialog is dismissed and the style is never applied.
        if (checkInit())
            return
        //setting the theme
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * Returns true after dismissing when builder is unset, so the caller can stop early.
     */
    private fun checkInit(): Boolean {
        if (!this::builder.isInitialized) {
            this.dismissAllowingStateLoss()
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        val binding = DialogLoadingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.iv_loading).run {
            load(R.mipmap.ic_loading) {  }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            val window = this.window
            window?.run {
                val layoutParams = this.attributes
                // The window is a fixed 140 dp square, converted to pixels by dp.
                layoutParams.width = 140.dp
                layoutParams.height = 140.dp
                //Set width and height
                this.attributes = layoutParams
            }
            // The builder's defaults are cancellable by back press but not by a touch outside the
            // window.
            this.setCancelable(builder.isCancelable)
            this.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    class Builder(val activity: FragmentActivity) {
        var content = 0
        var contentSequence : CharSequence = ""
        var isCancelable = true
        var isCanceledOnTouchOutside = false

        /**
         * Returns a configured dialog without showing it, so the caller must add it to a fragment
         * manager.
         */
        fun builder() = LoadingDialog().apply {
            this.builder = this@Builder
        }

        /**
         * Uses commitAllowingStateLoss, so calling this after the activity has saved its state
         * does not throw; the dialog is returned so the caller can dismiss it later.
         */
        fun show() = LoadingDialog().apply {
            this.builder = this@Builder
            val dialog = this
            this@Builder.activity.supportFragmentManager.beginTransaction().apply {
                // Every dialog is tagged with its class's simple name, so repeated calls add
                // separate instances under the same tag.
                this.add(dialog, dialog.javaClass.simpleName)
            }.commitAllowingStateLoss()
        }
    }

    fun setContent(content: CharSequence) {
    }
}

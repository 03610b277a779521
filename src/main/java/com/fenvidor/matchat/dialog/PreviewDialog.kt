/*
 * Shows a bottom sheet that offers to save either a video or a photo. The companion show() sets
 * the mode and the callback on a new instance before adding it. initView shows only the save
 * button that matches isVideo. Each button passes a code to the callback (0 for video, 1 for
 * photo) and then dismisses the sheet.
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
import com.fenvidor.matchat.databinding.DialogPreviewBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH

class PreviewDialog : DialogFragment() {

    companion object {
        /**
         * isVideo and listener are plain fields rather than arguments, so a copy the framework
         * recreates has isVideo false and no listener.
         */
        fun show(activity: FragmentActivity, isVideo:Boolean,listener: (Int) -> Unit){
            PreviewDialog().apply {
                this.isVideo = isVideo
                this.listener = listener
                activity.supportFragmentManager.beginTransaction().add(this, "PreviewDialog").commitAllowingStateLoss()
            }
        }
    }

    lateinit var binding: DialogPreviewBinding
    var isVideo = false
    var listener:((Int)-> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogPreviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
        // Exactly one of the two save buttons is visible at a time.
        if(isVideo){
            binding.tvSaveVideo.visibility= View.VISIBLE
            binding.tvSavePhoto.visibility= View.GONE
        }else{
            binding.tvSaveVideo.visibility= View.GONE
            binding.tvSavePhoto.visibility= View.VISIBLE
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvSaveVideo.setOnClickListener {
            // The callback runs before the dismiss, so the caller gets the choice while the
            // fragment is still attached.
            listener?.invoke(0)
            dismissAllowingStateLoss()
        }
        binding.tvSavePhoto.setOnClickListener {
            listener?.invoke(1)
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.let { window ->
                val windowLayoutParams = window.attributes
                // Bottom gravity, together with the width and wrapped height, makes the window sit
                // against the bottom edge.
                windowLayoutParams.gravity = Gravity.BOTTOM
                windowLayoutParams.width = SCREEN_WIDTH
                windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = windowLayoutParams
            }
            // The sheet can be closed with the back key or by touching outside it; neither path
            // calls the listener.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }
}

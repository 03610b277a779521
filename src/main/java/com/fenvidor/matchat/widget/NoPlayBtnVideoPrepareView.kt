/*
 * A video player overlay control that shows a thumbnail and a loading view depending on the
 * player's play state. The player attaches a ControlWrapper and asks for the view. After that,
 * this control reacts only to play-state changes and hides itself for most states.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.fenvidor.matchat.databinding.LayoutNoplaybtnVideoPrepareViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class NoPlayBtnVideoPrepareView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IControlComponent {

    private var mControlWrapper: ControlWrapper? = null
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout straight away.
     */
    private val binding = LayoutNoplaybtnVideoPrepareViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }


    override fun onPlayStateChanged(playState: Int) {
        // State 0 shows the overlay with the thumbnail and no spinner. State 1 keeps the overlay
        // on top with the spinner hidden. States -1 and 3 to 7 hide the overlay. Any other value,
        // such as 2, leaves visibility as it was.
        when (playState) {
            0 -> {
                visibility = VISIBLE
                // Raises the overlay above the sibling views in its parent so the thumbnail is not
                // covered.
                bringToFront()
                binding.loading.visibility = GONE
                binding.ivThumb.visibility = VISIBLE
            }
            1 -> {
                bringToFront()
                visibility = VISIBLE
                binding.loading.visibility = GONE
            }
            -1, 3, 4, 5, 6, 7 -> {
                visibility = GONE
            }
        }
    }

    /**
     * The remaining callbacks are empty; this component reacts only to play state.
     */
    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }
}

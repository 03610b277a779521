/*
 * A control component. After the controller calls attach, taps go through the stored
 * ControlWrapper, and the controller pushes play states to onPlayStateChanged and positions to
 * setProgress. Play states switch the thumbnail and the play button. Reaching STATE_PLAYING asks
 * the controller to start sending progress, which then fills the bottom bar.
 */
package com.fenvidor.matchat.widget.videoview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.fenvidor.matchat.databinding.LayoutTiktokControllerBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * Cover of a feed video: thumbnail, play button and a thin progress bar. A tap toggles play and
 * pause while the view is clickable.
 */
class TikTokView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * frame.
     */
    private val binding = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true)
    private var controlWrapper: ControlWrapper? = null

    init {
        // Before attach the wrapper is null and a tap does nothing.
        setOnClickListener { controlWrapper?.togglePlay() }
    }

    fun setPlayBtnVisibility(visibility: Int) {
        binding.btnPlay.visibility = visibility
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Idle resets the bar so a reused cover starts empty; the play button keeps its
            // visibility.
            VideoView.STATE_IDLE -> {
                binding.ivThumb.visibility = VISIBLE
                binding.progressBottom.progress = 0
            }
            VideoView.STATE_PLAYING -> {
                binding.ivThumb.visibility = GONE
                binding.btnPlay.visibility = GONE
                controlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> {
                binding.ivThumb.visibility = GONE
                binding.btnPlay.visibility = VISIBLE
            }
            VideoView.STATE_PREPARED -> {
            }
            // On error the thumbnail comes back, but the play button is left as it was.
            VideoView.STATE_ERROR -> {
                binding.ivThumb.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
        // A zero duration is skipped, so there is no division by zero. The math is done in doubles
        // to avoid integer division: 30000 of 60000 ms with max 100 gives 50.
        if (duration > 0) {
            binding.progressBottom.progress = (position * 1.0 / duration * binding.progressBottom.max).toInt()
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
}

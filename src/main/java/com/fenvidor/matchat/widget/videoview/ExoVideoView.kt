package com.fenvidor.matchat.widget.videoview

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.VideoView

/**
 * The app's video view. ExoPlayer is not on the classpath, so this plays through DKPlayer's
 * default player (the one set in VideoViewManager's config, Android MediaPlayer by default).
 * The screens that turn caching on already route their URLs through the caching proxy
 * (PreLoadManager.getPlayUrl), and MediaPlayer buffers on its own, so neither setting changes
 * anything here.
 */
class ExoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    fun setCacheEnabled(enabled: Boolean) {
    }

    fun setLoadControl(loadControl: MyLoadControl) {
    }
}

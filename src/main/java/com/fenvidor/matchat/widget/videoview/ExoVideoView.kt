package com.fenvidor.matchat.widget.videoview

import android.content.Context
import android.util.AttributeSet
import com.fenvidor.matchat.App
import xyz.doikki.videoplayer.player.VideoView

/**
 * The app's video view. ExoPlayer is not on the classpath, so this plays through DKPlayer's
 * default player (the one set in VideoViewManager's config, Android MediaPlayer by default).
 * With caching on, a network URL is routed through the app's caching proxy; a URL that already
 * points at the local proxy is played as given.
 */
class ExoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    private var cacheEnabled = false
    var loadControl: MyLoadControl? = null
        private set

    fun setCacheEnabled(enabled: Boolean) {
        cacheEnabled = enabled
    }

    /**
     * Keeps the buffering policy. MediaPlayer buffers on its own, so the values are only read
     * by code that asks for them.
     */
    fun setLoadControl(loadControl: MyLoadControl) {
        this.loadControl = loadControl
    }

    override fun setUrl(url: String?, headers: MutableMap<String, String>?) {
        var playUrl = url
        if (cacheEnabled && playUrl != null && playUrl.startsWith("http") && !playUrl.startsWith("http://127.0.0.1")) {
            playUrl = App.instance.getProxy(context).getProxyUrl(playUrl)
        }
        super.setUrl(playUrl, headers)
    }
}

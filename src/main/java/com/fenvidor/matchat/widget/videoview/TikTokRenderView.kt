/*
 * Decorates another render view. Every call passes straight through, except two: setVideoSize also
 * picks the scale type from the video's shape, and outside setScaleType requests are dropped, so
 * the choice made there is the one that stays.
 */
package com.fenvidor.matchat.widget.videoview

import android.graphics.Bitmap
import android.view.View
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView

/**
 * Wraps a render view so that portrait videos fill the screen (center crop) and landscape ones
 * are shown whole.
 */
class TikTokRenderView(private val proxyRenderView: IRenderView) : IRenderView {

    override fun attachToPlayer(player: AbstractPlayer) {
        proxyRenderView.attachToPlayer(player)
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // Sizes of 0 or less are ignored entirely, leaving the previous size and scale type in
        // place.
        if (videoWidth > 0 && videoHeight > 0) {
            proxyRenderView.setVideoSize(videoWidth, videoHeight)
            // 720x1280 is taller than wide and gets center crop; 1280x720 and a square 1080x1080
            // both get the default fit.
            if (videoHeight > videoWidth) {
                proxyRenderView.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            } else {
                proxyRenderView.setScaleType(VideoView.SCREEN_SCALE_DEFAULT)
            }
        }
    }

    override fun setVideoRotation(degree: Int) {
        proxyRenderView.setVideoRotation(degree)
    }

    // The scale type follows the video's orientation, see setVideoSize.
    override fun setScaleType(scaleType: Int) {
    }

    override fun getView(): View = proxyRenderView.view

    override fun doScreenShot(): Bitmap? = proxyRenderView.doScreenShot()

    override fun release() {
        proxyRenderView.release()
    }
}

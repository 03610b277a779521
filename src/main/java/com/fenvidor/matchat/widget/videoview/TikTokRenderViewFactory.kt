/*
 * Makes the player draw through a TextureRenderView wrapped in TikTokRenderView, so each video is
 * scaled by its orientation.
 */
package com.fenvidor.matchat.widget.videoview

import android.content.Context
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

class TikTokRenderViewFactory : RenderViewFactory() {

    override fun createRenderView(context: Context): IRenderView {
        return TikTokRenderView(TextureRenderView(context))
    }

    companion object {
        /**
         * Static for Java callers; every call builds a new factory.
         */
        @JvmStatic
        fun create(): TikTokRenderViewFactory = TikTokRenderViewFactory()
    }
}

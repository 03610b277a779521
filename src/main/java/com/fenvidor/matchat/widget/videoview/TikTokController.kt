/*
 * Gives the video view a bare controller whose added components receive the player's callbacks and
 * draw every control.
 */
package com.fenvidor.matchat.widget.videoview

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Controller with no UI of its own: the added components (cover, play button) draw everything.
 * It never shows the mobile-network warning.
 */
class TikTokController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    /**
     * Android never assigns 0 as a resource id, so 0 stands for no layout.
     */
    override fun getLayoutId(): Int = 0

    override fun showNetWarning(): Boolean = false
}

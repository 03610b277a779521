/*
 * Reads the width from the context's current display metrics, so it follows rotation.
 */
package com.fenvidor.matchat.zego.common.utils

import android.content.Context

object ZIMKitScreenUtils {
    /** Width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}

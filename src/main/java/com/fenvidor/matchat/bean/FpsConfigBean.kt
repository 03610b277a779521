/*
 * Optional video settings; fps, size or bitrate may each be null.
 */
package com.fenvidor.matchat.bean

data class FpsConfigBean(
    val fps: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val bitrate: Int? = null
)

package com.fenvidor.matchat.widget.videoview

/**
 * Buffering policy for short looping clips: start playing after a small buffer and keep little
 * ahead, so switching pages stays quick.
 */
class MyLoadControl(
    val minBufferMs: Int = 2_000,
    val maxBufferMs: Int = 5_000,
    val bufferForPlaybackMs: Int = 500,
    val bufferForPlaybackAfterRebufferMs: Int = 1_000
)

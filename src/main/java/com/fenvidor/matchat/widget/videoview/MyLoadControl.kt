package com.fenvidor.matchat.widget.videoview

/**
 * The buffering policy the video screens hand to [ExoVideoView]. The default player (Android
 * MediaPlayer) buffers on its own, so there is nothing to set.
 */
class MyLoadControl

/*
 * Reads an audio file's length asynchronously, releases the player, and passes the length in whole
 * seconds to the callback.
 */
package com.fenvidor.matchat.ui.user

import android.media.MediaPlayer

private inline fun getDuration1(filePath: String, crossinline next: (duration: Long) -> Unit) {
    val mediaPlayer = MediaPlayer()
    try {
        mediaPlayer.setDataSource(filePath)
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener {
            // Integer division drops the remainder, so a duration of 2500 ms calls next(2).
            val duration = it.duration
            it.release()
            // 毫秒转秒
            next(duration / 1000L)
        }
    } catch (e: Exception) {

    }
}

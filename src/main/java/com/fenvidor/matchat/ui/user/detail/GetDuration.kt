/*
 * Reads a media file's length in whole seconds asynchronously and releases the player once it is
 * prepared. It then passes the duration to next, truncated to whole seconds.
 */
package com.fenvidor.matchat.ui.user.detail

import android.media.MediaPlayer

 fun getDuration(filePath: String, next: (seconds: Long) -> Unit) {
    with(MediaPlayer()) {
        try {
            setDataSource(filePath)
            prepareAsync()
            setOnPreparedListener {
                val duration = it.duration
                it.release()
                // Integer division truncates, e.g. 2999 ms becomes 2 seconds.
                next((duration / 1000).toLong())
            }
        } catch (e: Exception) {
            // An unreadable source leaves the duration unreported
        }
    }
}

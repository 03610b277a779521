/*
 * Keeps playback positions in one LruCache shared by all instances and keyed by the URL's
 * hashCode; past 100 entries, the least recently used one is dropped.
 */
package com.fenvidor.matchat.widget.videoview

import android.util.LruCache
import xyz.doikki.videoplayer.player.ProgressManager

/**
 * Remembers where each video stopped (by URL, last 100 videos, in memory) so that it resumes
 * there.
 */
class VideoProgressManager : ProgressManager() {

    override fun saveProgress(url: String?, progress: Long) {
        if (url.isNullOrEmpty()) return
        // A position of 0 means start from the beginning, so the entry is removed instead of
        // stored.
        if (progress == 0L) {
            clearSavedProgressByUrl(url)
            return
        }
        cache.put(url.hashCode(), progress)
    }

    override fun getSavedProgress(url: String?): Long {
        if (url.isNullOrEmpty()) return 0
        return cache.get(url.hashCode()) ?: 0L
    }

    fun clearSavedProgressByUrl(url: String) {
        cache.remove(url.hashCode())
    }

    companion object {
        private val cache = LruCache<Int, Long>(100)
    }
}

/*
 * Preload tasks run one at a time on a single background thread; each opens the proxy address of a
 * URL and reads up to PRELOAD_LENGTH bytes, throwing them away. The tasks map, keyed by the raw
 * URL, blocks duplicates and lets a task be cancelled, and a task removes its own entry when it
 * ends. getPlayUrl cancels any pending preload of the URL it is asked for, so calling it to start
 * playback stops that URL's preload.
 */
package com.fenvidor.matchat.widget.videoview.videocache

import com.fenvidor.matchat.App
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Preloads the start of upcoming feed videos through the app's caching proxy, so that they
 * start at once when their page is shown.
 */
class PreLoadManager private constructor() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val tasks = ConcurrentHashMap<String, Future<*>>()

    /** Starts reading the first PRELOAD_LENGTH bytes of url; position is the feed position. */
    fun addPreLoadTask(rawUrl: String, position: Int) {
        if (rawUrl.isEmpty() || tasks.containsKey(rawUrl)) return
        val proxyUrl = getPlayUrl(rawUrl)
        // Without a local proxy nothing would be kept, so there is nothing to preload.
        if (proxyUrl == rawUrl) return
        tasks[rawUrl] = executor.submit {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(proxyUrl).openConnection() as HttpURLConnection
                connection.connectTimeout = 5_000
                connection.readTimeout = 5_000
                val input = connection.inputStream
                val buffer = ByteArray(8 * 1024)
                var total = 0
                // Stops when cancel(true) interrupts the thread, or once at least 512 KiB have
                // been read. With 8 KiB reads that is 64 full reads; a short read can overshoot by
                // up to 8 KiB minus one byte.
                while (!Thread.currentThread().isInterrupted && total < PRELOAD_LENGTH) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    total += read
                }
                input.close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                connection?.disconnect()
                // Runs on success, failure and cancellation, so the URL can be preloaded again
                // later.
                tasks.remove(rawUrl)
            }
        }
    }

    fun removePreLoadTask(rawUrl: String) {
        tasks.remove(rawUrl)?.cancel(true)
    }

    /** The address to play url from: the caching proxy's one. */
    fun getPlayUrl(rawUrl: String): String {
        if (rawUrl.isEmpty()) return rawUrl
        removePreLoadTask(rawUrl)
        return App.instance.getProxy(App.instance).getProxyUrl(rawUrl)
    }

    companion object {
        const val PRELOAD_LENGTH = 512 * 1024

        private val sInstance by lazy { PreLoadManager() }

        @JvmStatic
        fun getInstance(): PreLoadManager = sInstance
    }
}

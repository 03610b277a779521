/*
 * A single shared instance owns at most one MediaRecorder and one MediaPlayer. Starting a
 * recording stops any playback and any earlier recording. A CountDownTimer reports elapsed time
 * every second and ends the recording at maxTime. Playback releases the previous player first, and
 * its end paths release the player before calling back. startGetDuration uses a separate
 * short-lived player.
 */
package com.fenvidor.matchat.zego.components.message.widget

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.fenvidor.matchat.zego.util.AppLogger
import java.io.File

/**
 * Records voice notes (to the app's cache folder) and plays voice files or URLs, one at a time.
 * After a recording, [path] is its file and [duration] its length in ms; while playing, [path] is
 * what plays ("" before anything was recorded or played).
 */
class ZIMKitAudioPlayer private constructor() {
    /**
     * True from prepareAsync until completion or stop, so it does not tell preparation apart from
     * sound.
     */
    var isPlaying = false
        private set
    var path: String = ""
        private set
    var duration = 0
        private set
    /**
     * Read when a recording starts, so a new value applies only to later recordings.
     */
    private var maxTime = 60_000
    private var player: MediaPlayer? = null
    private var recorder: MediaRecorder? = null
    private var recordTimer: CountDownTimer? = null
    private var recordCallback: RecordCallback? = null
    private var recordStart = 0L

    interface RecordCallback {
        fun onRecordCountDownTimer(recordTime: Long)
        fun onCompletion(success: Boolean)
    }

    /** Longest recording in ms; recording stops by itself when it is reached. */
    fun setMaxTime(maxTime: Int) {
        this.maxTime = maxTime
    }

    fun startRecord(extension: String, callback: RecordCallback) {
        stopPlay()
        // The earlier recording is stopped without its callback being told.
        stopRecordQuietly()
        // Falls back to the JVM temp folder, then the working folder, while the application is
        // unknown.
        val dir = ZIMKitCore.getInstance().application?.cacheDir ?: File(System.getProperty("java.io.tmpdir") ?: ".")
        val file = File(dir, "record_" + System.currentTimeMillis() + extension)
        // path and duration are set before recording starts, so after a failed start path names a
        // file that may not exist.
        path = file.absolutePath
        duration = 0
        recordCallback = callback
        try {
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            AppLogger.getInstance().d(TAG, "startRecord failed: $e")
            recorder = null
            recordCallback = null
            callback.onCompletion(false)
            return
        }
        recordStart = System.currentTimeMillis()
        // Example: with maxTime 60000 the ticks report about 0, 1000, 2000 ms and so on, and
        // onFinish calls stopRecord at 60 s.
        recordTimer = object : CountDownTimer(maxTime.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                callback.onRecordCountDownTimer(System.currentTimeMillis() - recordStart)
            }

            override fun onFinish() {
                stopRecord()
            }
        }.start()
    }

    /** Ends the recording; the callback hears whether a file was made. */
    fun stopRecord() {
        // Returns quietly when no recording is active, because stopRecordQuietly clears the
        // callback.
        val callback = recordCallback ?: return
        val ok = stopRecordQuietly()
        callback.onCompletion(ok)
    }

    private fun stopRecordQuietly(): Boolean {
        recordTimer?.cancel()
        recordTimer = null
        recordCallback = null
        val r = recorder ?: return false
        recorder = null
        // Duration is taken before stop and is reset to 0 if stop throws.
        duration = (System.currentTimeMillis() - recordStart).toInt()
        return try {
            r.stop()
            true
        } catch (e: Exception) {
            duration = 0
            false
        } finally {
            r.release()
        }
    }

    fun startPlay(filePath: String, onCompletion: (MediaPlayer) -> Unit) {
        play(filePath) { onCompletion(it) }
    }

    fun startUrl(url: String, onCompletion: () -> Unit) {
        play(url) { onCompletion() }
    }

    private fun play(source: String, done: (MediaPlayer) -> Unit) {
        // The earlier player is stopped and released first, so only one sound plays at a time.
        stopPlay()
        path = source
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setDataSource(source)
            mp.setOnCompletionListener {
                isPlaying = false
                // done receives a player that has already been released.
                release()
                done(it)
            }
            // Sound starts only after asynchronous preparation has finished.
            mp.setOnPreparedListener { it.start() }
            isPlaying = true
            mp.prepareAsync()
        } catch (e: Exception) {
            AppLogger.getInstance().d(TAG, "play failed: $e")
            isPlaying = false
            release()
            // Setup failures thrown here still call done, with the released player.
            done(mp)
        }
    }

    fun stopPlay() {
        player?.let {
            try {
                // Errors from stop are ignored, because the player is released next anyway.
                if (it.isPlaying) it.stop()
            } catch (_: Exception) {
            }
        }
        isPlaying = false
        release()
    }

    private fun release() {
        player?.release()
        player = null
    }

    /** Length of a voice file or URL in whole seconds (0 when it cannot be read), given on completion. */
    fun startGetDuration(source: String?, callback: (Int) -> Unit) {
        if (source.isNullOrEmpty()) {
            callback(0)
            return
        }
        val mp = MediaPlayer()
        try {
            mp.setDataSource(source)
            mp.setOnPreparedListener {
                // Rounds to the nearest second: 1499 ms gives 1, and 1500 ms gives 2.
                val seconds = (it.duration + 500) / 1000
                it.release()
                callback(seconds)
            }
            mp.setOnErrorListener { p, _, _ ->
                p.release()
                callback(0)
                // Returning true marks the error as handled, so no completion callback follows.
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            mp.release()
            callback(0)
        }
    }

    companion object {
        private const val TAG = "ZIMKitAudioPlayer"
        /**
         * Created on the first getInstance call; lazy's default synchronisation keeps it to a
         * single instance.
         */
        private val sInstance by lazy { ZIMKitAudioPlayer() }

        @JvmStatic
        fun getInstance(): ZIMKitAudioPlayer = sInstance
    }
}

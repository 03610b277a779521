package com.fenvidor.matchat.ui.chat

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.databinding.LayoutInputBinding
import com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitEmojiFragment
import java.io.File

/**
 * The input bar of the preset-message editor (R.layout.layout_input): a text box sent with the
 * keyboard's send key or the emoji panel's send, an emoji panel, a photo button and a
 * hold-to-talk voice button. What is sent is up to the [MessageHandler]; the recording progress
 * goes to the [ChatRecordHandler] (status 1 start, 2 end, 3 cancel, 4 too short, 5 failure).
 */
class InputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    interface ChatRecordHandler {
        fun onRecordStatusChanged(status: Int)
        fun onRecordCountDownTimer(recordTime: Long)
    }

    interface MessageHandler {
        fun sendMessage(content: String)

        /** duration is in milliseconds. */
        fun sendMediaMessage(path: String, duration: Int)
        fun openPhoto()
        fun scrollToEnd()
    }

    val binding: LayoutInputBinding = LayoutInputBinding.inflate(LayoutInflater.from(context), this, true)
    val model = ZIMKitInputModel()
    private var chatRecordHandler: ChatRecordHandler? = null
    private var messageHandler: MessageHandler? = null
    private var emojiFragment: ZIMKitEmojiFragment? = null

    private var recorder: MediaRecorder? = null
    private var recordFile: File? = null
    private var recordStart = 0L
    private val recordTick = object : Runnable {
        override fun run() {
            chatRecordHandler?.onRecordCountDownTimer(SystemClock.elapsedRealtime() - recordStart)
            postDelayed(this, 1000)
        }
    }

    init {
        orientation = VERTICAL
        binding.setModel(model)
        binding.setView(this)
        binding.etMessage.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.etMessage.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                sendText()
                true
            } else false
        }
        binding.etMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideEmoji()
                messageHandler?.scrollToEnd()
            }
        }
        binding.btnEmoji.setOnClickListener {
            if (binding.inputFaceView.visibility == View.VISIBLE) hideEmoji() else showEmoji()
        }
        binding.btnPhoto.setOnClickListener { messageHandler?.openPhoto() }
        // The voice button swaps the text box for the hold-to-talk button and back.
        binding.btnAudio.setOnClickListener {
            val toAudio = model.audioBtn.get() != true
            model.setAudioBtn(toAudio)
            if (toAudio) hideSoftInput() else showSoftInput()
        }
        initRecordButton()
    }

    fun setChatRecordHandler(handler: ChatRecordHandler?) {
        chatRecordHandler = handler
    }

    fun setMessageHandler(handler: MessageHandler?) {
        messageHandler = handler
    }

    /** Puts text in the box (for editing an existing message) and opens the keyboard. */
    fun setEditText(text: String) {
        model.setAudioBtn(false)
        binding.etMessage.setText(text)
        binding.etMessage.setSelection(binding.etMessage.text?.length ?: 0)
        showSoftInput()
    }

    fun showSoftInput() {
        model.setAudioBtn(false)
        hideEmoji()
        binding.etMessage.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etMessage.windowToken, 0)
        binding.etMessage.clearFocus()
        hideEmoji()
    }

    /** The text goes out even when empty: the handler treats empty text as "cancel the edit". */
    private fun sendText() {
        val text = binding.etMessage.text?.toString()?.trim() ?: ""
        messageHandler?.sendMessage(text)
        binding.etMessage.setText("")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecordButton() {
        binding.chatAudioInput.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startRecord()
                // Lifting the finger outside the button cancels, as in the IM kit.
                MotionEvent.ACTION_UP -> {
                    val inside = event.x >= 0 && event.y >= 0 && event.x <= v.width && event.y <= v.height
                    stopRecord(!inside)
                }
                MotionEvent.ACTION_CANCEL -> stopRecord(true)
            }
            true
        }
    }

    private fun startRecord() {
        if (recorder != null) return
        val file = File(context.cacheDir, "advance_voice_${System.currentTimeMillis()}.m4a")
        try {
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            file.delete()
            chatRecordHandler?.onRecordStatusChanged(STATUS_FAILED)
            return
        }
        recordFile = file
        recordStart = SystemClock.elapsedRealtime()
        model.setAudioRecordBtn(true)
        chatRecordHandler?.onRecordStatusChanged(STATUS_START)
        post(recordTick)
    }

    private fun stopRecord(cancel: Boolean) {
        val current = recorder ?: return
        removeCallbacks(recordTick)
        recorder = null
        model.setAudioRecordBtn(false)
        val duration = SystemClock.elapsedRealtime() - recordStart
        val stopped = try {
            current.stop()
            true
        } catch (e: Exception) {
            false
        } finally {
            current.release()
        }
        val file = recordFile
        recordFile = null
        when {
            cancel -> {
                file?.delete()
                chatRecordHandler?.onRecordStatusChanged(STATUS_CANCEL)
            }
            !stopped || file == null -> {
                file?.delete()
                chatRecordHandler?.onRecordStatusChanged(STATUS_FAILED)
            }
            duration < MIN_RECORD_MS -> {
                file.delete()
                chatRecordHandler?.onRecordStatusChanged(STATUS_TOO_SHORT)
            }
            else -> {
                chatRecordHandler?.onRecordStatusChanged(STATUS_END)
                messageHandler?.sendMediaMessage(file.absolutePath, duration.toInt())
            }
        }
    }

    private fun showEmoji() {
        val activity = context as? FragmentActivity ?: return
        model.setAudioBtn(false)
        (emojiFragment ?: ZIMKitEmojiFragment().also { emojiFragment = it })
            .showIn(activity, binding.inputFaceView, binding.etMessage) { sendText() }
        messageHandler?.scrollToEnd()
    }

    private fun hideEmoji() {
        binding.inputFaceView.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        stopRecord(true)
        super.onDetachedFromWindow()
    }

    companion object {
        const val STATUS_START = 1
        const val STATUS_END = 2
        const val STATUS_CANCEL = 3
        const val STATUS_TOO_SHORT = 4
        const val STATUS_FAILED = 5

        /** Shorter recordings are dropped as "too short". */
        const val MIN_RECORD_MS = 1000L
    }
}

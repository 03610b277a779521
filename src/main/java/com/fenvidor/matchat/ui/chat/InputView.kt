/*
 * Wires the input bar's buttons to a text/voice mode kept in a ZIMKitInputModel that is set on the
 * layout binding. Text leaves through sendText, from either the keyboard action or the emoji
 * panel, while the photo button only calls openPhoto. A press on the voice button starts a
 * recording in the shared ZIMKitAudioPlayer, and releasing or cancelling stops it. The player's
 * completion callback, not the release, ends the recording and lets recordDone decide whether the
 * file is sent or deleted. The recording and recordCancel flags carry that state from the touch
 * events to the callback.
 */
package com.fenvidor.matchat.ui.chat

import android.annotation.SuppressLint
import android.content.Context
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
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitAudioPlayer
import com.fenvidor.matchat.zego.components.message.widget.input.RecordAudioView
import java.io.File

/**
 * The input bar of the preset-message editor (R.layout.layout_input): a text box sent with the
 * keyboard's send key or the emoji panel's send, an emoji panel, a photo button and a
 * hold-to-talk voice button. What is sent is up to the [MessageHandler]; the recording progress
 * goes to the [ChatRecordHandler] (status 1 start, 2 end, 3 cancel, 4 too short, 5 failure).
 */
class InputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Receives recording progress: a status code on each change and, while recording, the
     * countdown values the player reports.
     */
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

    /**
     * True from startRecord until the player's completion callback; it blocks a second start and
     * makes stopRecord do nothing when no recording is running.
     */
    private var recording = false
    /**
     * Set by stopRecord and read in recordDone, so where the finger was lifted decides the outcome
     * only once the player has finished.
     */
    private var recordCancel = false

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
                // Focusing the text box closes the emoji panel so it does not stay open beside the
                // keyboard.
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
            // audioBtn true means hold-to-talk mode; a null value counts as text mode, so the
            // first press switches to voice.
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
        // Switches back to text mode so the text being edited is visible.
        model.setAudioBtn(false)
        binding.etMessage.setText(text)
        // Puts the cursor after the last character; a null text gives position 0.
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
        // The text is trimmed first, so a message of only spaces is sent as an empty string.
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
                    // The coordinates are relative to the button, so for a 200-px-wide button an x
                    // of -5 or 210 counts as outside and cancels the recording.
                    val inside = event.x >= 0 && event.y >= 0 && event.x <= v.width && event.y <= v.height
                    stopRecord(!inside)
                }
                // A system cancel, such as a parent view taking over the gesture, also cancels the
                // recording.
                MotionEvent.ACTION_CANCEL -> stopRecord(true)
            }
            // Returning true keeps the button receiving the up and cancel events that follow the
            // down.
            true
        }
    }

    private fun startRecord() {
        if (recording) return
        recording = true
        recordCancel = false
        // The status goes out before the recorder starts, so the handler can show its recording UI
        // at once.
        chatRecordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_START)
        model.setAudioRecordBtn(true)
        ZIMKitAudioPlayer.getInstance().startRecord(".aac", object : ZIMKitAudioPlayer.RecordCallback {
            override fun onRecordCountDownTimer(recordTime: Long) {
                chatRecordHandler?.onRecordCountDownTimer(recordTime)
            }

            override fun onCompletion(success: Boolean) {
                // The flag is cleared here rather than in stopRecord, so a new press is ignored
                // until the player has actually finished.
                recording = false
                model.setAudioRecordBtn(false)
                recordDone(success)
            }
        })
    }

    private fun stopRecord(cancel: Boolean) {
        if (!recording) return
        recordCancel = cancel
        ZIMKitAudioPlayer.getInstance().stopRecord()
    }

    private fun recordDone(success: Boolean) {
        val player = ZIMKitAudioPlayer.getInstance()
        // The cases are tried in order, so a cancel wins even over a failure. For example, a
        // completed 800 ms recording passes the first two cases, falls below MIN_RECORD_MS of 1000
        // and is deleted as too short; a 1500 ms recording is sent with its path and duration.
        when {
            recordCancel -> {
                File(player.path).delete()
                chatRecordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_CANCEL)
            }
            !success || player.duration == 0 -> {
                File(player.path).delete()
                chatRecordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_FAILED)
            }
            player.duration < MIN_RECORD_MS -> {
                File(player.path).delete()
                chatRecordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_TOO_SHORT)
            }
            else -> {
                chatRecordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_END)
                messageHandler?.sendMediaMessage(player.path, player.duration)
            }
        }
    }

    private fun showEmoji() {
        // Without a FragmentActivity the emoji fragment cannot be shown, so the button then does
        // nothing.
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
        // Stops any running recording as a cancel, so the completion callback deletes the file
        // instead of sending it from a detached view.
        stopRecord(true)
        super.onDetachedFromWindow()
    }

    companion object {
        /** Shorter recordings are dropped as "too short". */
        const val MIN_RECORD_MS = 1000L
    }
}

/*
 * Wires the input bar's controls to the shared ZIMKitInputModel and the InputListener, and runs
 * voice recording through the ZIMKitAudioPlayer singleton. A recording runs in steps: touch down
 * starts it and reports START, moves set the cancel flag, touch up stops the player, and the
 * player's completion callback calls recordDone, which picks one final status and, on success,
 * hands the file to onSendAudio. Text leaves only through sendText, from the keyboard's send
 * action or the emoji panel. When inputListener or recordHandler is null, calls to it are skipped.
 */
package com.fenvidor.matchat.zego.components.message.widget.input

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
import com.fenvidor.matchat.databinding.ZimkitLayoutInputBinding
import com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitEmojiFragment
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitAudioPlayer

/**
 * The chat input bar: text box (send with the keyboard's send key or the emoji panel's send),
 * emoji panel, hold-to-talk voice notes, photo, gift, video/voice call and translate buttons. What
 * they do is up to the [InputListener] (the message fragment); recording progress goes to
 * [recordHandler].
 */
class ZIMKitInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    /** Voice-recording progress for the record indicator: status 1 start, 2 end, 3 cancel, 4 too short, 5 failure. */
    interface ChatRecordHandler {
        fun onRecordStatusChanged(status: Int)
        fun onRecordCountDownTimer(recordTime: Long)
    }

    interface InputListener {
        fun onSendText(text: String)
        fun onPhoto()
        fun onGift()
        fun onVideoCall()
        fun onVoiceCall()
        fun onTranslate(open: Boolean)
        fun onSendAudio(path: String, durationSeconds: Int)
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child.
     */
    val binding: ZimkitLayoutInputBinding = ZimkitLayoutInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Given to the layout through setModel. Its audioBtn and audioRecordBtn states drive the
     * layout.
     */
    val model = ZIMKitInputModel()
    var inputListener: InputListener? = null
    /**
     * Changed only through setTranslate, so the icon state and the listener stay in step with it.
     */
    var translateOpen = false
        private set
    var recordHandler: ChatRecordHandler? = null
    private var emojiFragment: ZIMKitEmojiFragment? = null
    /**
     * Per-gesture state: set on touch down and read when the recording completes.
     */
    private var recordStartY = 0f
    private var recordCancel = false

    init {
        orientation = VERTICAL
        binding.setModel(model)
        binding.etMessage.imeOptions = EditorInfo.IME_ACTION_SEND
        // IME actions may arrive with a null event, hence the safe call. Returning true consumes
        // the send so the keyboard does nothing further.
        binding.etMessage.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                sendText()
                true
            } else false
        }
        // The emoji panel closes when the text box takes focus.
        binding.etMessage.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) hideEmoji() }
        // Toggles the emoji panel by its container's current visibility.
        binding.btnEmoji.setOnClickListener { if (binding.inputFaceView.visibility == View.VISIBLE) hideEmoji() else showEmoji() }
        binding.llPhoto.setOnClickListener { inputListener?.onPhoto() }
        binding.btnPhoto.setOnClickListener { inputListener?.onPhoto() }
        binding.rlInputGift.setOnClickListener { inputListener?.onGift() }
        binding.rlInputVideo.setOnClickListener { inputListener?.onVideoCall() }
        binding.rlInputVoice.setOnClickListener { inputListener?.onVoiceCall() }
        binding.rlTranslate.setOnClickListener { setTranslate(!translateOpen) }
        binding.btnAudio.setOnClickListener {
            hideSoftInput()
            // A null state counts as off, so the first tap turns audio mode on.
            model.setAudioBtn(model.audioBtn.get() != true)
        }
        binding.chatAudioInput.setOnTouchListener { _, event -> onRecordTouch(event) }
    }

    /** Hold to record, slide up to cancel, release to send (at least 1 s). */
    private fun onRecordTouch(event: MotionEvent): Boolean {
        // Returning true for every event, ACTION_DOWN included, keeps the later events of the same
        // gesture coming here.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Resets the cancel flag left over from an earlier gesture.
                recordCancel = false
                recordStartY = event.y
                recordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_START)
                model.setAudioRecordBtn(true)
                ZIMKitAudioPlayer.getInstance().startRecord(".aac", object : ZIMKitAudioPlayer.RecordCallback {
                    override fun onRecordCountDownTimer(recordTime: Long) {
                        recordHandler?.onRecordCountDownTimer(recordTime)
                    }

                    // Called for every recording, cancelled ones too, so the final status is
                    // always decided in recordDone.
                    override fun onCompletion(success: Boolean) {
                        model.setAudioRecordBtn(false)
                        recordDone(success)
                    }
                })
            }
            // Recomputed on each move, so sliding back down un-cancels. Screen y grows downward.
            // At density 3.0 the threshold is 240 px.
            MotionEvent.ACTION_MOVE -> recordCancel = recordStartY - event.y > CANCEL_DISTANCE * resources.displayMetrics.density
            // Stopping only ends the recording. The outcome arrives later through onCompletion.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> ZIMKitAudioPlayer.getInstance().stopRecord()
        }
        return true
    }

    private fun recordDone(success: Boolean) {
        val player = ZIMKitAudioPlayer.getInstance()
        // Checks run in order: failure or zero length first, then cancel, then shorter than 1000,
        // and only then a send.
        when {
            !success || player.duration == 0 -> recordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_FAILED)
            recordCancel -> recordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_CANCEL)
            player.duration < 1000 -> recordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_TOO_SHORT)
            else -> {
                recordHandler?.onRecordStatusChanged(RecordAudioView.STATUS_END)
                // Rounds to the nearest second: 1499 becomes 1 and 1500 becomes 2.
                inputListener?.onSendAudio(player.path, (player.duration + 500) / 1000)
            }
        }
    }

    /**
     * A null text counts as empty.
     */
    fun getText(): String = binding.etMessage.text?.toString() ?: ""

    private fun sendText() {
        val text = getText()
        // Whitespace-only input is not sent. Other text is sent untrimmed, and the box is cleared
        // only after sending.
        if (text.isBlank()) return
        inputListener?.onSendText(text)
        binding.etMessage.setText("")
    }

    /**
     * Also clears focus and closes the emoji panel, so neither the keyboard nor the panel stays
     * open.
     */
    fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etMessage.windowToken, 0)
        binding.etMessage.clearFocus()
        hideEmoji()
    }

    /** Turns automatic translation on (from the translate offer dialog). */
    fun startTranslate() {
        // Calls onTranslate(true) even when translation is already on.
        setTranslate(true)
    }

    private fun setTranslate(open: Boolean) {
        translateOpen = open
        binding.ivTranslate.isSelected = open
        inputListener?.onTranslate(open)
    }

    private fun showEmoji() {
        // Without a FragmentActivity context, nothing is shown.
        val activity = context as? FragmentActivity ?: return
        (emojiFragment ?: ZIMKitEmojiFragment().also { emojiFragment = it })
            .showIn(activity, binding.inputFaceView, binding.etMessage) { sendText() }
    }

    private fun hideEmoji() {
        // Only hides the container. The fragment is kept and reused by showEmoji.
        binding.inputFaceView.visibility = View.GONE
    }

    companion object {
        /**
         * In dp, scaled by density in onRecordTouch.
         */
        private const val CANCEL_DISTANCE = 80
    }
}

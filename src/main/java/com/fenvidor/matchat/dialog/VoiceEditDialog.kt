/*
 * Bottom sheet for recording, replaying and confirming a short voice clip. show() stores url,
 * showDesc and the callback. initView then offers either the record button (no url) or clear and
 * play (existing url), and wires a press-and-hold handler on tvRecord that drives the shared
 * ZIMKitAudioPlayer and reports status codes to mRecordAudioView through mChatRecordHandler. On a
 * good recording, recordComplete swaps url to the new file path and shows the playback buttons.
 * Playback uses a private MediaPlayer toggled by playing() and released by stopMusic(), including
 * from onDestroy().
 */
package com.fenvidor.matchat.dialog

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogVoiceEditBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitAudioPlayer
import com.fenvidor.matchat.zego.components.message.widget.input.ZIMKitInputView

class VoiceEditDialog : DialogFragment() {


    var showDesc: Boolean = true
    lateinit var binding: DialogVoiceEditBinding
    var url: String? = null
    var mInputModel: ZIMKitInputModel? = null
    var mStartRecordY = 0f // 开始录音的点的y值
    /**
     * Marks the gesture as a cancel. The touch handler recomputes it on each move and on release,
     * and recordComplete reads it to report 3 instead of keeping the file.
     */
    var mAudioCancel = false
    var mediaPlayer: MediaPlayer? = null
    /**
     * Turns true only once the MediaPlayer has finished preparing, and false on completion or
     * stop; playing() uses it to choose between starting and stopping.
     */
    var isStart: Boolean = false

    var listener: ((position: Int) -> Unit)? = null

    companion object {
        fun show(activity: FragmentActivity, url: String? = "", showDesc: Boolean, listener: (position: Int) -> Unit) {
            val dialog = VoiceEditDialog()
            dialog.listener = listener
            dialog.url = url
            dialog.showDesc = showDesc
            activity.supportFragmentManager.beginTransaction().add(dialog, "VoiceEditDialog")
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = DialogVoiceEditBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView()

    }

    private fun initView() {
        mInputModel = ZIMKitInputModel()
        if (!showDesc) {
            binding.tvDesc.setText("")
        }
        // A non-empty url means a clip already exists, so only clear and play are shown; a null or
        // empty url shows the record button alone.
        if (url.isNullOrEmpty()) {
            binding.tvRecord.visibility = View.VISIBLE
            binding.tvClear.visibility = View.GONE
            binding.tvPlay.visibility = View.GONE
        } else {
            binding.tvRecord.visibility = View.GONE
            binding.tvClear.visibility = View.VISIBLE
            binding.tvPlay.visibility = View.VISIBLE
        }
        binding.rlBaseLayout.throttleFirst {
            dismissAllowingStateLoss()
        }

        binding.tvClear.throttleFirst {
            binding.tvRecord.visibility = View.VISIBLE
            binding.tvClear.visibility = View.GONE
            binding.tvPlay.visibility = View.GONE
        }

        binding.tvPlay.throttleFirst {
            url?.let {
                playing(it)
            }
        }

        // 最长录音时长（毫秒）
        ZIMKitAudioPlayer.getInstance()
            .setMaxTime(30500)


        // Returning true consumes every event, so this view receives the whole gesture from down
        // to up.
        binding.tvRecord.setOnTouchListener { v, event ->
            log(event.action)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mAudioCancel = true
                    mStartRecordY = event.y
                    log("ACTION_DOWN->" + mStartRecordY)
                    // 1: 开始录制
                    mChatRecordHandler?.onRecordStatusChanged(1)
                    if (mInputModel != null) {
                        mInputModel?.setAudioRecordBtn(true)
                    }
                    // The recorder writes an .aac file. Its countdown ticks go to the record view,
                    // and on completion it clears the input model's record flag before
                    // recordComplete decides the outcome.
                    ZIMKitAudioPlayer.getInstance()
                        .startRecord(".aac", object : ZIMKitAudioPlayer.RecordCallback {
                            override fun onRecordCountDownTimer(recordTime: Long) {
                                mChatRecordHandler?.onRecordCountDownTimer(recordTime)
                            }

                            override fun onCompletion(success: Boolean) {
                                if (mInputModel != null) {
                                    mInputModel?.setAudioRecordBtn(false)
                                }
                                recordComplete(success)
                            }
                        })
                }
                // 上滑超过100像素视为取消
                MotionEvent.ACTION_MOVE -> if (event.y - mStartRecordY < -100f) {
                    mAudioCancel = true
                    log("ACTION_MOVE->" + event.y)
                    // 3: 取消
                    mChatRecordHandler?.onRecordStatusChanged(3)
                } else {
                    // 代表从取消状态回来的
                    if (mAudioCancel) {
                        mChatRecordHandler?.onRecordStatusChanged(1)
                    }
                    log("ACTION_MOVE->" + event.y)
                    mAudioCancel = false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The release position sets the cancel flag again, so sliding back down before
                    // lifting keeps the recording.
                    mAudioCancel = event.y - mStartRecordY < -100f
                    log("ACTION_CANCEL->" + event.y)

                    // 2: 结束
                    mChatRecordHandler?.onRecordStatusChanged(2)
                    // Status 2 is shown first; recordComplete may later replace it with 3, 4 or 5
                    // when onCompletion arrives.
                    ZIMKitAudioPlayer.getInstance().stopRecord()
                }
            }
            true
        }

        binding.tvSave.setOnClickListener {
            // Save requires a path in the shared recorder. The callback receives only 0; the path
            // itself stays in ZIMKitAudioPlayer.getInstance().path.
            if (!ZIMKitAudioPlayer.getInstance().path.isNullOrEmpty()) {
                listener?.invoke(0)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * isStart turns true only after preparation, so a second tap while the player is still
     * preparing builds a fresh player instead of stopping.
     */
    fun playing(url: String) {
        if (isStart) {
            stopMusic()
        } else {
            startMusic(url)
        }
    }

    /**
     * Any earlier player is released first. Preparation is asynchronous, so playback begins in the
     * prepared listener. Exceptions from the setup calls are printed and leave isStart false.
     */
    private fun startMusic(nowMusic: String) {
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(nowMusic)
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                mediaPlayer?.start()
                isStart = true
            })
            mediaPlayer?.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                isStart = false
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing to the player when none exists, but always resets isStart. Because the player
     * is released and dropped, the next play builds a new one.
     */
    fun stopMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        }
        isStart = false
    }

    /**
     * 录音完成后的回调
     */
    private fun recordComplete(success: Boolean) {
        // Checks run in order: a failure or a duration of 0 gives 5, a cancel gives 3, and a
        // duration below 1000 gives 4; each of these returns before url changes. Example: a
        // successful, uncancelled recording with duration 800 reports 4 and keeps the old url.
        val time = ZIMKitAudioPlayer.getInstance().duration
        if (mChatRecordHandler != null) {
            if (!success || time == 0) {
                // 录制失败
                mChatRecordHandler?.onRecordStatusChanged(5)
                return
            }
            if (mAudioCancel) {
                // 录制取消
                mChatRecordHandler?.onRecordStatusChanged(3)
                return
            }
            if (time < 1000) {
                // 录制时间太短
                mChatRecordHandler?.onRecordStatusChanged(4)
                return
            }
            // 录制结束
            mChatRecordHandler?.onRecordStatusChanged(2)
        }
        // mChatRecordHandler has a non-null type, so execution only gets here after a successful,
        // uncancelled recording of at least 1000. The new path then replaces url, which Play uses.
        if (!success) return
        if (!ZIMKitAudioPlayer.getInstance().path.isNullOrEmpty()) {
            url = ZIMKitAudioPlayer.getInstance().path
            binding.tvRecord.visibility = View.GONE
            binding.tvClear.visibility = View.VISIBLE
            binding.tvPlay.visibility = View.VISIBLE
        }
    }

    var mChatRecordHandler: ZIMKitInputView.ChatRecordHandler = object : ZIMKitInputView.ChatRecordHandler {
        /**
         * 录音失败、取消、结束、开始录制的回调
         *
         * @param status 录音的状态，分别是开始、取消、完成、失败
         */
        override fun onRecordStatusChanged(status: Int) {
            binding.mRecordAudioView.recordStatus(status)
        }

        /**
         * 录音变化回调
         *
         * @param recordTime 录音的时长
         */
        override fun onRecordCountDownTimer(recordTime: Long) {
            binding.mRecordAudioView.onRecordCountDownTimer(recordTime)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopMusic()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.gravity = Gravity.BOTTOM //底部对齐
                params.width = SCREEN_WIDTH //宽度为屏幕宽度
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            dialog.setCancelable(true) //是否可以取消
            dialog.setCanceledOnTouchOutside(true)
        }
    }

}

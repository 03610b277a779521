/*
 * Shows a bottom-anchored dialog where the user can record a short voice clip by holding a button,
 * replay a clip, and confirm it. show() sets url, showDesc and listener on a new instance before
 * it is added, and initView() reads them to choose between the record button and the clear/play
 * pair. Touches on tvRecord start and stop ZIMKitAudioPlayer recording, and its completion
 * callback feeds recordComplete(), which judges the result and, on success, stores the recorder's
 * path in url. Status numbers reach the on-screen recorder view only through mChatRecordHandler,
 * and MediaPlayer playback is toggled by playing() and released in onDestroy().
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
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.databinding.DialogVoiceSloganBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitAudioPlayer
import com.fenvidor.matchat.zego.components.message.widget.input.ZIMKitInputView

class VoiceSloganDialog : DialogFragment() {

    lateinit var binding: DialogVoiceSloganBinding
    /**
     * Called with 0 from the save button, and only when the recorder has a non-empty path; the
     * path itself is not passed.
     */
    var listener: ((Int) -> Unit)? = null
    /**
     * Clip to play; starts as the value given to show() and is replaced by the recorder's path
     * after a successful recording of at least 1000.
     */
    var url: String? = null
    var showDesc=true;

    companion object {
        fun show(activity: FragmentActivity,url: String?="", showDesc:Boolean,listener: (Int) -> Unit) {
            val dialog = VoiceSloganDialog()
            dialog.listener=listener
            dialog.url=  url
            dialog.showDesc=showDesc
            // Fields are assigned on the instance before the transaction, and
            // commitAllowingStateLoss lets the add go ahead even after the activity has saved its
            // state.
            activity.supportFragmentManager.beginTransaction().add(dialog, "VoiceSloganDialog")
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = STYLE_NORMAL
        val theme: Int = R.style.BottomDialogStyle
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = DialogVoiceSloganBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * Y of the finger at ACTION_DOWN, relative to tvRecord; later moves and the release compare
     * against it.
     */
    var mStartRecordY = 0f
    /**
     * Whether the current recording counts as cancelled; recomputed on each move and on release,
     * then read by recordComplete().
     */
    var mAudioCancel = false
    var mInputModel: ZIMKitInputModel? = null
    private fun initView() {
        mInputModel = ZIMKitInputModel()
        if (!showDesc){
            binding.tvDesc.text=""
        }
        if (url.isNullOrEmpty()){
            binding.tvRecord.visibility=View.VISIBLE
            binding.tvClear.visibility=View.GONE
            binding.tvPlay.visibility=View.GONE
        }else{
            binding.tvRecord.visibility=View.GONE
            binding.tvClear.visibility=View.VISIBLE
            binding.tvPlay.visibility=View.VISIBLE
        }

        binding.rlBaseLayout.throttleFirst {
            dismissAllowingStateLoss()
        }


        // Only switches back to the record button; url keeps its old value until a new recording
        // succeeds.
        binding.tvClear.throttleFirst {
            binding.tvRecord.visibility=View.VISIBLE
            binding.tvClear.visibility=View.GONE
            binding.tvPlay.visibility=View.GONE
        }

        binding.tvPlay.throttleFirst {
            url?.let {

                playing(it)
            }
        }

        ZIMKitAudioPlayer.getInstance().setMaxTime(30500)
        binding.tvRecord.setOnTouchListener { v: View?, event: MotionEvent ->
            log(event.action)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Starts as cancelled; the first move that stays within 100px of the start
                    // clears it, and release recomputes it from the final position.
                    mAudioCancel = true
                    mStartRecordY = event.y
                    log("ACTION_DOWN->" + mStartRecordY)
                    if (mChatRecordHandler != null) {
                        mChatRecordHandler!!.onRecordStatusChanged(1)
                    }
                    mInputModel?.setAudioRecordBtn(true)
                    // Recording runs until stopRecord() on release; onCompletion then hands the
                    // outcome to recordComplete(), which reads mAudioCancel as set at release.
                    ZIMKitAudioPlayer.getInstance()
                        .startRecord(".aac", object : ZIMKitAudioPlayer.RecordCallback {
                            override fun onCompletion(success: Boolean) {
                                mInputModel?.setAudioRecordBtn(false)
                                recordComplete(success)
                            }

                            override fun onRecordCountDownTimer(recordTime: Long) {
                                if (mChatRecordHandler != null) {
                                    mChatRecordHandler.onRecordCountDownTimer(recordTime)
                                }
                            }
                        })
                }
                // Dragging more than 100px upward marks the recording as cancelled
                MotionEvent.ACTION_MOVE -> if (event.y - mStartRecordY < -100) {
                    mAudioCancel = true
                    log("ACTION_MOVE->" + event.y)
                    if (mChatRecordHandler != null) {
                        mChatRecordHandler!!.onRecordStatusChanged(3)
                    }
                } else {
                    // Moving back under the threshold after a cancel re-sends status 1, so the
                    // view leaves the cancel state.
                    if (mAudioCancel) {
                        if (mChatRecordHandler != null) {
                            mChatRecordHandler.onRecordStatusChanged(1)
                        }
                    }
                    log("ACTION_MOVE->" + event.y)
                    mAudioCancel = false
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // Example: down at y=400 and release at y=250 gives -150, so the clip counts
                    // as cancelled; release at y=350 gives -50 and it is kept.
                    mAudioCancel = event.y - mStartRecordY < -100.0f
                    log("ACTION_CANCEL->" + event.y)
                    if (mChatRecordHandler != null) {
                        mChatRecordHandler!!.onRecordStatusChanged(2)
                    }
                    ZIMKitAudioPlayer.getInstance().stopRecord()
                }
            }
            // Returning true consumes every event, so this view keeps receiving the MOVE and UP of
            // the same gesture.
            true
        }

        binding.tvSave.setOnClickListener { v ->
            val path = ZIMKitAudioPlayer.getInstance().path
            // Saving needs a path left by the recorder; without one the tap does nothing and the
            // dialog stays open.
            if (!path.isNullOrEmpty()) {

                listener?.invoke(0)
                dismissAllowingStateLoss()

            }
        }

    }



    var mediaPlayer: MediaPlayer? = null
    var isStart = false
    /**
     * Toggles on isStart. isStart turns true only once preparation finishes, so a second tap
     * before then calls startMusic again, which releases the pending player first.
     */
    fun playing(url: String) {
        if (isStart) {
            stopMusic()
        } else {
            startMusic(url)
        }
    }

    private fun startMusic(nowMusic: String) {
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(nowMusic)
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Preparation is asynchronous; start() and isStart = true happen in the prepared
            // listener, and completion resets isStart so the next tap replays.
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener { mp: MediaPlayer? ->
                mediaPlayer?.start()
                isStart = true
            }
            mediaPlayer?.setOnCompletionListener { mp: MediaPlayer? ->
                isStart = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The player is stopped if it is playing, and released in every case. isStart is reset in every
     * case.
     */
    fun stopMusic() {
        if (null != mediaPlayer) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        }
        isStart = false
    }


    private fun recordComplete(success: Boolean) {
        val recordTime = ZIMKitAudioPlayer.getInstance().duration

        // Checks run in order: failure or zero duration sends 5, a cancel sends 3, under 1000
        // sends 4, otherwise 2. Example: a successful, uncancelled 800 clip sends 4 and leaves url
        // unchanged, while 1500 sends 2 and adopts the path.
        if (!success || recordTime == 0) {
            mChatRecordHandler.onRecordStatusChanged(5)
        } else if (mAudioCancel) {
            mChatRecordHandler.onRecordStatusChanged(3)
        } else if (recordTime < 1000) {
            mChatRecordHandler.onRecordStatusChanged(4)
        } else {
            mChatRecordHandler.onRecordStatusChanged(2)
            if (success) {
                val path = ZIMKitAudioPlayer.getInstance().path
                if (!path.isNullOrEmpty()) {

                    url= ZIMKitAudioPlayer.getInstance().path
                    binding.tvRecord.visibility=View.GONE
                    binding.tvClear.visibility=View.VISIBLE
                    binding.tvPlay.visibility=View.VISIBLE
                }


            }
        }
    }

    /**
     * Forwards statuses and timer ticks to mRecordAudioView; binding must already be inflated when
     * either method runs.
     */
    var mChatRecordHandler: ZIMKitInputView.ChatRecordHandler=object :ZIMKitInputView.ChatRecordHandler {
            override fun onRecordStatusChanged(status: Int) {
                binding.mRecordAudioView.recordStatus(status)
            }

            override fun onRecordCountDownTimer(recordTime: Long) {
                    binding.mRecordAudioView.onRecordCountDownTimer(recordTime)
            }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases any player so playback does not continue after the dialog is gone.
        stopMusic()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val lp = attributes
                // Anchors the window to the bottom at SCREEN_WIDTH wide, with the height following
                // the content.
                lp?.gravity = Gravity.BOTTOM
                lp?.width = SCREEN_WIDTH
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = lp
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }


}

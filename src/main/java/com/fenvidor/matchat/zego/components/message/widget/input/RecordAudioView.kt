/*
 * Builds its own content in code: a large seconds counter above a tip line, on a rounded backdrop,
 * hidden until a recording starts. recordStatus switches the view between shown and hidden, and
 * onRecordCountDownTimer updates the counter while it is shown.
 */
package com.fenvidor.matchat.zego.components.message.widget.input

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenvidor.matchat.R

/**
 * Floating "recording" indicator. Status codes (ZIMKitInputView.ChatRecordHandler): 1 start,
 * 2 end, 3 cancel, 4 too short, 5 failure. While recording it shows the seconds so far.
 */
class RecordAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    private val timeView = TextView(context)
    private val tipView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Sizes are given in dp and converted with the screen density: at density 2.0, 16 dp gives
        // 32 px of padding.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        background = GradientDrawable().apply {
            cornerRadius = 12 * resources.displayMetrics.density
            setColor(Color.parseColor("#99000000"))
        }
        timeView.setTextColor(Color.WHITE)
        timeView.textSize = 24f
        tipView.setTextColor(Color.WHITE)
        tipView.textSize = 13f
        addView(timeView)
        addView(tipView)
        // Starts hidden. Only START or TOO_SHORT makes it visible.
        visibility = View.GONE
    }

    /**
     * Only START and TOO_SHORT have their own branches. END, CANCEL, FAILED and any other value
     * hide the view at once.
     */
    fun recordStatus(status: Int) {
        when (status) {
            STATUS_START -> {
                timeView.text = "0\""
                tipView.setText(R.string.zimkit_audio_record_release_to_send)
                visibility = View.VISIBLE
            }
            // The too-short tip stays for 1000 ms, then a posted task hides the view.
            STATUS_TOO_SHORT -> {
                tipView.setText(R.string.zimkit_audio_record_too_short)
                visibility = View.VISIBLE
                postDelayed({ visibility = View.GONE }, 1000)
            }
            else -> visibility = View.GONE
        }
    }

    /** Shows the time recorded so far (ms). */
    fun onRecordCountDownTimer(recordTime: Long) {
        // Integer division drops the fraction: 2500 ms shows as 2".
        timeView.text = "${recordTime / 1000}\""
    }

    companion object {
        const val STATUS_START = 1
        const val STATUS_END = 2
        const val STATUS_CANCEL = 3
        const val STATUS_TOO_SHORT = 4
        const val STATUS_FAILED = 5
    }
}

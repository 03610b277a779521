/*
 * Counts down a free period in one-second ticks and writes the time left into the fragment's
 * free-time label as three two-digit fields joined by colons. When the countdown ends, it cancels
 * and clears the fragment's stored free timer on the fragment's lifecycle scope, then calls
 * refreshFace.
 */
package com.fenvidor.matchat.ui.match

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.fenvidor.matchat.extension.split2HMS
import com.fenvidor.matchat.extension.twoBit
import kotlinx.coroutines.launch

internal class Face2FaceFreeDownTimer(
    millisInFuture: Long,
    private val fragment: Face2FaceFragment
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
                        // context is null once the fragment is detached, so in that case no
                        // refresh is launched.
                        if (fragment.context != null) {
                            fragment.lifecycleScope.launch {
                                fragment.freeDownTimer?.cancel()
                                fragment.freeDownTimer = null
                                fragment.refreshFace()
                            }
                        }

                    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 4999 ms left is shown as 4 seconds.
                        val secondsUntilFinished = millisUntilFinished / 1000
                        val split2HMS = secondsUntilFinished.split2HMS()
                        fragment.binding.tvFreeTime.text =
                            "${split2HMS.component1().twoBit()}:${
                                split2HMS.component2().twoBit()
                            }:${split2HMS.component3().twoBit()}"
                    }
}

/*
 * Shows the voice label with the length in seconds when it is above zero. Otherwise the label is
 * removed from the layout with GONE.
 */
package com.fenvidor.matchat.ui.user.detail

import android.view.View
import com.fenvidor.matchat.R

 class VoiceLengthUpdateB(private val fragment: UserDetailChannelFragment) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        if (seconds > 0) {
            fragment.binding.tvUserVoice.text = fragment.getString(R.string.vioce_length, seconds)
            fragment.binding.tvUserVoice.visibility = View.VISIBLE
        } else {
            fragment.binding.tvUserVoice.visibility = View.GONE
        }
    }
}

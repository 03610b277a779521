/*
 * Updates the voice label after a change: a duration above zero, such as 12, is written through
 * vioce_length and shown, while 0 or below sets the label GONE.
 */
package com.fenvidor.matchat.ui.user.detail

import android.view.View
import com.fenvidor.matchat.R

internal class VoiceDurationUpdateCallback(
    private val activity: UserDetailActivity,
) : (Long) -> Unit {
    override fun invoke(voiceDuration: Long) {
        if (voiceDuration > 0) {
            activity.binding.tvUserVoice.text =
                activity.getString(R.string.vioce_length, voiceDuration)
            activity.binding.tvUserVoice.visibility = View.VISIBLE
        } else {
            activity.binding.tvUserVoice.visibility = View.GONE
        }
    }
}

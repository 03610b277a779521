/*
 * Finish step for the match countdown: it clears the fragment's timer and then restarts the
 * progress animation.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.extension.log

private class Face2FaceCountDownFinishAction(
    private val fragment: Face2FaceFragment
) {
    fun invoke() {
                    log("face2-计时器finish")
                    // The timer is cancelled before the field is cleared, so the dropped timer
                    // stops ticking.
                    fragment.countDownTimer?.cancel()
                    fragment.countDownTimer = null

                    fragment.stopProgressAnimator()
                    fragment.startProgressAnimator()
                }
}

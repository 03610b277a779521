/*
 * Restart step with no arguments: stops and restarts the progress animation, then restarts the
 * countdown via initCountDownTimer(true).
 */
package com.fenvidor.matchat.ui.match

private class Face2FaceRefreshRestart(
    private val fragment: Face2FaceFragment
) : Function0<Unit> {
    override fun invoke() {
                    fragment.stopProgressAnimator()
                    fragment.startProgressAnimator()
                    fragment.initCountDownTimer(true)
                }
}

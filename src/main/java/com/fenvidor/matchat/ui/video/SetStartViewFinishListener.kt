/*
 * Finishes the call activity whatever flag value it receives.
 */
package com.fenvidor.matchat.ui.video

internal class SetStartViewFinishListener(private val activity: FreeCallActivity) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        activity.finish()
    }
}

/*
 * Callback that holds one FreeCallActivity and closes it when invoked.
 */
package com.fenvidor.matchat.ui.video

internal class FreeCallTimeoutFinishCallback(private val activity: FreeCallActivity) : (Boolean) -> Unit {
    /**
     * Finishes the activity whatever the Boolean value is.
     */
    override fun invoke(it: Boolean) {
        activity.finish()
    }
}

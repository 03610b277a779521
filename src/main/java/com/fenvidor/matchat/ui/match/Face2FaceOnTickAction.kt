/*
 * Per-tick step of the match flow. If the list has an entry at currentPosition, it asks the view
 * model to deduct a match for that user, and its callback lowers maxNum unless maxNum is -1. The
 * step then shows the user at the next position and restarts the progress animation, without
 * waiting for the deduction.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.extension.log

internal class Face2FaceOnTickAction(
    private val fragment: Face2FaceFragment
) {
    fun invoke() {
                    // The bounds check keeps the index below list.size, so an empty or exhausted
                    // list deducts nothing.
                    if (!fragment.list.isNullOrEmpty() && fragment.currentPosition < fragment.list!!.size) {
                        val bean = fragment.list!![fragment.currentPosition]
                        fragment.callViewModel?.deductionMatchTimes(bean.userId) {
                            if (fragment.maxNum != -1) {
                                fragment.maxNum--
                            }
                        }
                    }
                    log("face2-剩余:${fragment.maxNum}")
                    fragment.showUserView(fragment.currentPosition + 1)
                    fragment.stopProgressAnimator()
                    fragment.startProgressAnimator()
                }
}

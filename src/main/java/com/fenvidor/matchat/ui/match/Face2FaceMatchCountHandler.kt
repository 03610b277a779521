/*
 * Takes the match-count result and stores its count in maxNum, using 0 if the result or count is
 * null. It then calls showFreeEnd with !isNext() and the ttl, which is 0 if missing. The callback
 * it passes shows the user at the next position, restarts the progress animation and restarts the
 * countdown timer.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.bean.Face2FaceNumBean
import com.fenvidor.matchat.extension.log

internal class Face2FaceMatchCountHandler(
    private val fragment: Face2FaceFragment
) : Function1<Face2FaceNumBean?, Unit> {
    override fun invoke(it: Face2FaceNumBean?) {
                            fragment.maxNum = it?.count ?: 0
                            log("face2->匹配剩余次数${fragment.maxNum}")
                            fragment.showFreeEnd(!fragment.isNext(), it?.ttl ?: 0) {
                                fragment.showUserView(fragment.currentPosition + 1)
                                fragment.stopProgressAnimator()
                                fragment.startProgressAnimator()
                                fragment.initCountDownTimer(true)
                            }
                        }
}

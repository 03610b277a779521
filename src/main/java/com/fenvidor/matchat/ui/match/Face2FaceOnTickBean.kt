/*
 * Count-result callback that stores the count in maxNum, or 0 if missing. It then always calls
 * showFreeEnd(true) with the ttl and an empty follow-up.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.bean.Face2FaceNumBean

private class Face2FaceOnTickBean(
    private val fragment: Face2FaceFragment
) : Function1<Face2FaceNumBean?, Unit> {
    override fun invoke(it: Face2FaceNumBean?) {
                            fragment.maxNum = it?.count ?: 0
                            fragment.showFreeEnd(true, it?.ttl ?: 0) {
                            }
                        }
}

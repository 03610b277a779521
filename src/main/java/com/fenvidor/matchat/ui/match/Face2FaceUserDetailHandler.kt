/*
 * Handles a looked-up user's detail. If the user is online and not busy, it starts a video call
 * through CallHelper to the user held in beanRef. Otherwise it shows a busy toast, restarts the
 * progress animation and shows the user at the next position.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.FaceDetailBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.CallHelper
import kotlin.jvm.internal.Ref

internal class Face2FaceUserDetailHandler(
    private val fragment: Face2FaceFragment,
    private val beanRef: Ref.ObjectRef<FaceDetailBean>
) : Function1<UserDetailBean?, Unit> {
    override fun invoke(it: UserDetailBean?) {
                        // A null detail, a null online value or a null busy value all go to the
                        // else branch, because busy must be exactly false.
                        if (it?.online == true && it.busy == false) {
                            // The name and userId are read from beanRef.element when this runs, so
                            // they match whatever bean it holds at that moment.
                            CallHelper.start(
                                fragment.requireActivity(),
                                beanRef.element.name,
                                beanRef.element.userId,
                                "video",
                                6,
                                "face2face",
                                false
                            ) {

                            }
                        } else {
                            toast(R.string.face_busy)
                            fragment.stopProgressAnimator()
                            fragment.startProgressAnimator()

                            fragment.showUserView(fragment.currentPosition + 1)
                        }
                    }
}

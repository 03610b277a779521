/*
 * Starts a second animation on the same view once the listened animation ends.
 */
package com.fenvidor.matchat.ui.match

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import kotlin.jvm.internal.Ref

internal class StartAnimator4Listener(
    private val view: View,
    private val animation2: Ref.ObjectRef<AnimationSet?>
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // Reads the shared holder at end time, so a set stored after construction still plays.
        view.startAnimation(animation2.element)
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}

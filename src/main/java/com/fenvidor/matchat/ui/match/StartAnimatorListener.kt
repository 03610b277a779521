/*
 * Animation listener that, when the animation it watches ends, starts the shared animation set on
 * the given view; start and repeat are ignored.
 */
package com.fenvidor.matchat.ui.match

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import kotlin.jvm.internal.Ref

class StartAnimatorListener(
    private val view: View,
    private val animationSet: Ref.ObjectRef<AnimationSet>
) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        // The set is read from the reference at end time, so a set assigned after construction is
        // the one played.
        view.startAnimation(animationSet.element)
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}

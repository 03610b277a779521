/*
 * Maps animation progress to a sine wave that decays around 1.
 */
package com.fenvidor.matchat.zego.components.message.ui

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

/** Springy scale: overshoots and settles at 1; factor is the length of one swing (smaller = more swings). */
class MyScaleInterpolator(private val factor: Float) : Interpolator {
    /**
     * Input 0 gives 1 + sin(-π/2) = 0; input 1 gives about 1, because 2^-10 ≈ 0.001 shrinks the
     * swing.
     */
    override fun getInterpolation(input: Float): Float =
        (2.0.pow(-10.0 * input) * sin((input - factor / 4) * (2 * Math.PI) / factor) + 1).toFloat()
}

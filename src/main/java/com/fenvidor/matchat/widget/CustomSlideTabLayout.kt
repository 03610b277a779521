/*
 * A TabLayout that reports vertical drag steps to listener in raw screen pixels. It intercepts a
 * gesture when the finger lifts at least 5.dp from the press point. slide is shared by the
 * intercept and touch paths, with downX/downY holding the press point and lastX/lastY the previous
 * sample. Touch events are still passed to TabLayout after tracking.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.fenvidor.matchat.extension.dp
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs
import kotlin.math.pow

class CustomSlideTabLayout : TabLayout {

    var downX = 0
    var downY = 0
    var lastX = 0
    var lastY = 0

    var listener: ((Int) -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (slide(event)) return true
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        slide(event)
        // The event still reaches TabLayout, so tab selection and scrolling keep working.
        return super.onTouchEvent(event)
    }

    private fun slide(event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        when (event.action) {

            MotionEvent.ACTION_MOVE -> {

                // 竖直方向滑动时回调滑动距离
                if (abs(y - lastY) > abs(x - lastX)) {
                    listener?.invoke(y - lastY)
                }
            }

            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
            }

            MotionEvent.ACTION_UP -> {
                val endX = abs(x - downX)
                val endY = abs(y - downY)
                // This is the straight-line distance from press to release. A shorter move stays a
                // click for the tabs.
                val distance = Math.sqrt(endX.toDouble().pow(2.0) + endY.toDouble().pow(2.0))
                //防止拖动与点击事件冲突
                return distance >= 5.dp
            }
        }

        // ACTION_UP returns early, so these fields change only on DOWN and MOVE. DOWN seeds them
        // for the first MOVE.
        lastX = x
        lastY = y
        return false
    }

}

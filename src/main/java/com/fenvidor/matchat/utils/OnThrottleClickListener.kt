/*
 * Keeps the last accepted click time for each View in a map. A single listener shared by several
 * views throttles each view on its own, so clicks at 0 and 999 ms on one view pass only the first.
 */
package com.fenvidor.matchat.utils

import android.os.SystemClock
import android.view.View

/**
 * 防止控件点击频繁（既防抖）。
 * 小于1秒的点击忽略
 * 可忽略不同控件间频繁点击的问题，即A点击后，立马点击B会处理
 */
class OnThrottleClickListener(
    val block: (View) -> Unit
) : View.OnClickListener {


    override fun onClick(v: View) {
        val lastTime = map[v]
        if (lastTime == null || SystemClock.uptimeMillis() - lastTime >= THROTTLE_TIME) {
            map[v] = SystemClock.uptimeMillis()
            block(v)
        }
    }

    private var map = mutableMapOf<View, Long>()

    companion object {
        const val THROTTLE_TIME = 1000L
    }
}

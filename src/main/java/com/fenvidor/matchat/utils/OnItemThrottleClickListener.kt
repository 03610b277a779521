/*
 * Forwards item clicks from a BaseQuickAdapter to block and drops clicks that arrive less than
 * THROTTLE_TIME ms after the last accepted one, measured by SystemClock.uptimeMillis. Setting
 * useThrottle to false passes every click through.
 */
package com.fenvidor.matchat.utils

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

open class OnItemThrottleClickListener(
    var block: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)? = null
): OnItemClickListener {
    var lastTime: Long = 0

    /**
     * While this is false, lastTime is not updated, so re-enabling it measures from the last
     * throttled click.
     */
    var useThrottle = true
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        if (useThrottle) {
            val time = SystemClock.uptimeMillis() - lastTime
            if (time < THROTTLE_TIME) { //防抖，小于1秒忽略操作
                return
            }
            lastTime = SystemClock.uptimeMillis()
            block?.let {
                it(adapter, v, position)
            }
        } else {
            block?.let {
                it(adapter, v, position)
            }
        }
    }

    companion object {
        const val THROTTLE_TIME = 1000L
    }
}

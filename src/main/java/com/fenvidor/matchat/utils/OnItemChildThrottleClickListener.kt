/*
 * Forwards item-child clicks from a BaseQuickAdapter to block. It ignores any click less than
 * THROTTLE_TIME ms after the last accepted one. One lastTime covers every item and child view that
 * this listener handles.
 */
package com.fenvidor.matchat.utils

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

open class OnItemChildThrottleClickListener(
    var block: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)? = null
): OnItemChildClickListener {
    /**
     * Starts at 0, so the first click passes once uptime exceeds one second.
     */
    var lastTime: Long = 0
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val time = SystemClock.uptimeMillis() - lastTime
        if (time < THROTTLE_TIME) { //防抖，小于1秒忽略操作
            return
        }
        // Stamped even when block is null, so the throttle window still starts.
        lastTime = SystemClock.uptimeMillis()
        block?.let {
            it(adapter, v, position)
        }
    }

    companion object {
        const val THROTTLE_TIME = 1000L
    }
}

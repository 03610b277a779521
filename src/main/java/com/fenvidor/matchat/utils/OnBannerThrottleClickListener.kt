/*
 * Adapts a lambda to OnBannerListener and drops any click within THROTTLE_TIME of the last
 * accepted one, timed by the wall clock.
 */
package com.fenvidor.matchat.utils

import com.youth.banner.listener.OnBannerListener

open class OnBannerThrottleClickListener<T>(
    var block: (T, Int) -> Unit
) : OnBannerListener<T> {

    /**
     * Null until the first click, so that click always passes.
     */
    var lastTime:Long? = null

    override fun OnBannerClick(data: T, position: Int) {
        if (lastTime != null) {
            val time = System.currentTimeMillis() - lastTime!!
            if (time <= THROTTLE_TIME) { //防抖，1秒内忽略操作
                return
            }
        }
        lastTime = System.currentTimeMillis()
        block(data, position)
    }

    companion object {
        const val THROTTLE_TIME = 1000L //1秒
    }
}

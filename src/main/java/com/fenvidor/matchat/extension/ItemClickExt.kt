/*
 * Wraps click lambdas in the throttle listener classes from utils and registers them on a
 * BaseQuickAdapter or a Banner.
 */
package com.fenvidor.matchat.extension

import android.view.View

import com.fenvidor.matchat.utils.OnBannerThrottleClickListener
import com.fenvidor.matchat.utils.OnItemChildThrottleClickListener
import com.fenvidor.matchat.utils.OnItemThrottleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner

fun <T> BaseQuickAdapter<T, out BaseViewHolder>.setOnItemThrottleFirst(
    block: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)? = null
) {
    setOnItemClickListener(OnItemThrottleClickListener(block))
}

fun <T> BaseQuickAdapter<T, out BaseViewHolder>.setOnItemChildThrottleFirst(
    block: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)? = null
) {
    setOnItemChildClickListener(OnItemChildThrottleClickListener(block))
}

fun <T> Banner<*, *>.setOnItemThrottleFirst(block: (T, Int) -> Unit) {
    (this as Banner<T, *>).setOnBannerListener(OnBannerThrottleClickListener(block))
}

/*
 * Helpers for checking a context, looking up colors and converting between dp, sp and pixels. The
 * conversions read App.instance resources, so they need no context argument.
 */
package com.fenvidor.matchat.extension

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.fenvidor.matchat.App

/**
 * Only a FragmentActivity that is finishing or destroyed counts as invalid. Every other Context,
 * including a plain Activity, returns true.
 */
fun Context.isValid(): Boolean {
    if (this is FragmentActivity) {
        if (isFinishing || isDestroyed) {
            return false
        }
    }
    return true
}

@ColorInt
fun Context.color(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

fun dp2px(dp: Int): Int {
    val scale: Float = App.instance.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28px.
    return (dp * scale + 0.5f).toInt()
}

fun px2dp(px: Int): Int {
    val scale: Float = App.instance.resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}

fun px2sp(px: Int): Int {
    // scaledDensity includes the user's font-size setting, so sp conversions follow that setting
    // and dp conversions do not.
    val fontScale: Float = App.instance.resources.displayMetrics.scaledDensity
    return (px / fontScale + 0.5f).toInt()
}

fun sp2px(sp: Int): Int {
    val fontScale: Float = App.instance.resources.displayMetrics.scaledDensity
    return (sp * fontScale + 0.5f).toInt()
}

/**
 * 获取状态栏高度
 */
fun getStatusHeight(): Int {
    var statusHeight = 0
    val resourceId = App.instance.resources.getIdentifier("status_bar_height", "dimen", "android")
    statusHeight = App.instance.resources.getDimensionPixelSize(resourceId)
    return statusHeight
}

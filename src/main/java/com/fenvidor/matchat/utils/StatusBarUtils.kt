/*
 * Adjusts an Activity window's status bar: its color, its transparency, its icon tint, and the
 * pixel height it takes up.
 */
package com.fenvidor.matchat.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import com.fenvidor.matchat.App

object StatusBarUtils {
    fun setTransparent(activity: Activity) {
        activity.window.apply {
            statusBarColor = Color.TRANSPARENT
            // These layout flags let content draw behind the transparent status bar while keeping
            // the insets stable.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.apply {
            statusBarColor = color
        }
    }

    /**
     * getIdentifier returns 0 when no status_bar_height dimen exists, and getDimensionPixelSize
     * then throws Resources.NotFoundException.
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusHeight(): Int {
        //获取状态栏高度的资源id
        val resourceId = App.instance.resources.getIdentifier(
            "status_bar_height", "dimen", "android"
        )
        //根据资源ID获取响应的尺寸值
        return App.instance.resources.getDimensionPixelSize(resourceId)
    }

    fun setLightMode(activity: Activity){
        // systemUiVisibility is assigned, not combined with a bitwise or, so this call replaces
        // any earlier flags, including the LAYOUT_STABLE flag set by setTransparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)// 表示状态栏图标显示为深色，用户可以看到
        }
    }

    fun setDarkMode(activity: Activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Overwriting the flags drops SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the status bar icons
            // return to their default light color.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 全屏显示 Activity
        }
    }

    fun setNavigationTransparent(activity: Activity) {
        // 空实现，不做任何处理
    }
}

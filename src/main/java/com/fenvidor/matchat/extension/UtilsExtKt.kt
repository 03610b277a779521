/*
 * App-wide helpers that show toasts through ToastUtil, where a null message shows the text "null",
 * and read the screen size from the current display metrics on each access.
 */
package com.fenvidor.matchat.extension

import com.fenvidor.matchat.App
import com.fenvidor.matchat.utils.ToastUtil

const val TAG = "matchat"

fun toast(msg: Any?) = ToastUtil.show(msg?.toString() ?: "null")

fun toast(msg: Int) = ToastUtil.show(msg)

val SCREEN_WIDTH: Int get() = App.instance.resources.displayMetrics.widthPixels

val SCREEN_HEIGHT: Int get() = App.instance.resources.displayMetrics.heightPixels

fun log(msg: Any?) {
}

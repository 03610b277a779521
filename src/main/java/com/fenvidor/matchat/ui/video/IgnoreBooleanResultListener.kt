/*
 * Boolean result callback that discards its result and does nothing.
 */
package com.fenvidor.matchat.ui.video

/** 结果回调（空操作） */
object IgnoreBooleanResultListener : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {}
}

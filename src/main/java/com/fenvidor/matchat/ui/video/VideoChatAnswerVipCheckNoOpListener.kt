/*
 * Receives the VIP check result after an answer check and ignores it.
 */
package com.fenvidor.matchat.ui.video

/** VIP 检查结果回调（空操作） */
object VideoChatAnswerVipCheckNoOpListener : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {}
}

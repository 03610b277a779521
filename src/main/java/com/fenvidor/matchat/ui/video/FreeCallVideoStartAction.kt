/*
 * Starts answering a FreeCallActivity video call once camera and audio permission are held. A free
 * call is accepted at once and an event is posted. Any other call goes through the call view
 * model's answer check, whose result reaches FreeCallAnswerCheckResultHandler.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PermissionUtils

internal suspend fun freeCallVideoStartAction(activity: FreeCallActivity) {
    // Nothing happens unless the camera and audio check passes.
    if (PermissionUtils.checkCameraAndAudioPermission(activity)) {
        if (activity.isFreeCall) {
            // The user layout is hidden before the call is accepted.
            activity.binding.llUserLayout.visibility = View.GONE
            activity.callAccept()
            EventBusUtils.sendEvent(EventBean(34))
        } else {
            // 先检查一下忙不忙
            activity.callViewModel?.audienceAnswerCheck(activity.otherUserId, "video", 2, FreeCallAnswerCheckResultHandler(activity))
        }
    }
}

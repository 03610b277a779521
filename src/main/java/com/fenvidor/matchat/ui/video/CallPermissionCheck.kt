/*
 * Checks call permissions before answering: audio only, or camera and audio when the activity's
 * type is 1. Once granted, a FEMALE user goes through the anchor free-call check and anyone else
 * through the audience check.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.PermissionUtils

class CallPermissionCheck(private val activity: VideoChatActivity) {

    suspend operator fun invoke() {
        // Any type other than 1 asks for audio alone.
        val permission = if(activity.type != 1){
            PermissionUtils.checkAudioPermission(activity)
        }else{
            PermissionUtils.checkCameraAndAudioPermission(activity)
        }
        // If permission is refused, nothing further happens.
        if(permission){
            if(UserInfoManager.userInfoBean.gender == "FEMALE"){
                activity.anchorFreeCallAnswerCheck(activity.isFreeCall, FreeCallConfirmListener(activity))
            }else{
                activity.audienceFreeCallAnswerCheck(activity.isFreeCall, AudienceAnswerListener(activity))
            }
        }
    }
}

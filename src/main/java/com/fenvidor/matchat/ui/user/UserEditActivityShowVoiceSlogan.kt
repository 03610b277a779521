/*
 * Lets the user record a voice slogan. When the microphone and storage permission check passes,
 * the dialog opens with the current slogan URL. Its completion uploads the recorded audio.
 */
package com.fenvidor.matchat.ui.user

import com.fenvidor.matchat.dialog.VoiceSloganDialog
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitAudioPlayer

suspend fun UserEditActivity.showVoiceSlogan() {
    if (PermissionUtils.checkMicAndReadStoragePermission(this)) {
        VoiceSloganDialog.show(this, userDetailBean?.voiceSloganUrl, true) {
            // 上传录制的语音
            val audioFile = ZIMKitAudioPlayer.getInstance().path
            // Nothing is uploaded when the player reports no path.
            audioFile?.let { uploadVideo(it) }
        }
    }
}

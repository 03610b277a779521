/*
 * Holds a voice message's local file and length for a data-bound row; setAudio stores both and
 * announces showDuration, whose getter builds the label from the stored length.
 */
package com.fenvidor.matchat.zego.components.message.model;

import androidx.databinding.Bindable;

import com.fenvidor.matchat.BR;

/** A voice message: local file and its length, shown as 12". */
public class AudioMessageModel extends ZIMKitMessageModel {
    private String fileLocalPath;
    private long audioDuration;

    public void setAudio(String fileLocalPath, long audioDuration) {
        this.fileLocalPath = fileLocalPath;
        this.audioDuration = audioDuration;
        notifyPropertyChanged(BR.showDuration);
    }

    @Bindable
    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public long getAudioDuration() {
        return audioDuration;
    }

    @Bindable
    public String getShowDuration() {
        // The length is printed as stored, with no rounding and no minute split, so 75 shows as
        // 75".
        return audioDuration + "\"";
    }
}

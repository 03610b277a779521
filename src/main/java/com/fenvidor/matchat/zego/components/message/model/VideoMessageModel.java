/*
 * Reuses the image model's parsing, so the first-frame address is the thumbnail URL, or the local
 * path when no URL came.
 */
package com.fenvidor.matchat.zego.components.message.model;

import androidx.databinding.Bindable;

/** A video message, drawn with its first frame. */
public class VideoMessageModel extends ZIMImageMessageModel {
    @Bindable
    public String getVideoFirstFrameDownloadUrl() {
        return getThumbnailDownloadUrl();
    }
}

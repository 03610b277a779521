/*
 * Copies an image message's path, name, download addresses and original size out of the ZIM
 * message when the base model's setMessage calls onProcessMessage. It then serves these values to
 * the bound row. After copying, it announces thumbnailDownloadUrl.
 */
package com.fenvidor.matchat.zego.components.message.model;

import androidx.databinding.Bindable;

import com.fenvidor.matchat.BR;

import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMMessage;

/** An image message: its thumbnail, size and file name. */
public class ZIMImageMessageModel extends ZIMKitMessageModel {
    private String fileLocalPath;
    private String fileName;
    private String thumbnailDownloadUrl;
    private String largeImageDownloadUrl;
    private int imgWidth;
    private int imgHeight;

    @Override
    protected void onProcessMessage(ZIMMessage message) {
        // Other message kinds leave every field as it was.
        if (message instanceof ZIMImageMessage) {
            ZIMImageMessage image = (ZIMImageMessage) message;
            fileLocalPath = image.getFileLocalPath();
            fileName = image.getFileName();
            // When the message carries no URL, the local file path stands in, so the row still has
            // an image source; both values are null if neither is set.
            thumbnailDownloadUrl = image.getThumbnailDownloadUrl() != null ? image.getThumbnailDownloadUrl() : fileLocalPath;
            largeImageDownloadUrl = image.getLargeImageDownloadUrl() != null ? image.getLargeImageDownloadUrl() : fileLocalPath;
            // This is the original pixel size as the message reports it, not the thumbnail's size.
            imgWidth = image.getOriginalImageWidth();
            imgHeight = image.getOriginalImageHeight();
            notifyPropertyChanged(BR.thumbnailDownloadUrl);
        }
    }

    @Bindable
    public String getFileLocalPath() {
        return fileLocalPath;
    }

    @Bindable
    public String getFileName() {
        return fileName;
    }

    @Bindable
    public String getThumbnailDownloadUrl() {
        return thumbnailDownloadUrl;
    }

    @Bindable
    public String getLargeImageDownloadUrl() {
        return largeImageDownloadUrl;
    }

    @Bindable
    public int getImgWidth() {
        return imgWidth;
    }

    @Bindable
    public int getImgHeight() {
        return imgHeight;
    }
}

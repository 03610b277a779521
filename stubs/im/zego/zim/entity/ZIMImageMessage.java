// Stand-in for ZEGO ZIM: an image message: local path or URL (no upload; the URL is the path when none is given).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMImageMessage extends ZIMMessage {
    private String fileLocalPath;
    private String fileDownloadUrl;
    private String fileName;
    private long fileSize;
    private String thumbnailDownloadUrl;
    private String largeImageDownloadUrl;
    private int originalImageWidth;
    private int originalImageHeight;

    public ZIMImageMessage() { super(ZIMMessageType.IMAGE); }
    public ZIMImageMessage(String fileLocalPath) { this(); this.fileLocalPath = fileLocalPath; }
    @Override protected ZIMMessage newEmpty() { return new ZIMImageMessage(); }
    @Override protected void copyContent(ZIMMessage t) {
        ZIMImageMessage i = (ZIMImageMessage) t;
        i.fileLocalPath = fileLocalPath; i.fileName = fileName; i.fileSize = fileSize;
        i.fileDownloadUrl = fileDownloadUrl != null ? fileDownloadUrl : fileLocalPath;
        // Thumbnail and large image URLs fall back to the full image's URL here, whereas ZIM fills
        // them with scaled copies made by its server after upload.
        i.thumbnailDownloadUrl = thumbnailDownloadUrl != null ? thumbnailDownloadUrl : i.fileDownloadUrl;
        i.largeImageDownloadUrl = largeImageDownloadUrl != null ? largeImageDownloadUrl : i.fileDownloadUrl;
        i.originalImageWidth = originalImageWidth; i.originalImageHeight = originalImageHeight;
    }

    public String getFileLocalPath() { return fileLocalPath; }
    public void setFileLocalPath(String fileLocalPath) { this.fileLocalPath = fileLocalPath; }
    public String getFileDownloadUrl() { return fileDownloadUrl; }
    public void setFileDownloadUrl(String fileDownloadUrl) { this.fileDownloadUrl = fileDownloadUrl; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public String getThumbnailDownloadUrl() { return thumbnailDownloadUrl; }
    public void setThumbnailDownloadUrl(String thumbnailDownloadUrl) { this.thumbnailDownloadUrl = thumbnailDownloadUrl; }
    public String getLargeImageDownloadUrl() { return largeImageDownloadUrl; }
    public void setLargeImageDownloadUrl(String largeImageDownloadUrl) { this.largeImageDownloadUrl = largeImageDownloadUrl; }
    public int getOriginalImageWidth() { return originalImageWidth; }
    public void setOriginalImageWidth(int originalImageWidth) { this.originalImageWidth = originalImageWidth; }
    public int getOriginalImageHeight() { return originalImageHeight; }
    public void setOriginalImageHeight(int originalImageHeight) { this.originalImageHeight = originalImageHeight; }
}

/*
 * Holds a file message's name, local path and byte count for a bound row. setFile stores all three
 * and announces every property at once, and the getters derive the size text and the over-limit
 * flag from the byte count.
 */
package com.fenvidor.matchat.zego.components.message.model;

import androidx.databinding.Bindable;


/** A file message: name, readable size and icon; files over 100 MB are not downloaded. */
public class FileMessageModel extends ZIMKitMessageModel {
    public static final long SIZE_LIMIT = 100L * 1024 * 1024;
    private String fileName;
    private String fileLocalPath;
    private long fileSize;

    public void setFile(String fileName, String fileLocalPath, long fileSize) {
        this.fileName = fileName;
        this.fileLocalPath = fileLocalPath;
        this.fileSize = fileSize;
        notifyChange();
    }

    @Bindable
    public String getFileName() {
        return fileName;
    }

    @Bindable
    public String getFileLocalPath() {
        return fileLocalPath;
    }

    @Bindable
    public String getFileSize() {
        if (fileSize < 1024) return fileSize + "B";
        // 1023 gives 1023B, 1536 gives 1.5KB and 5,242,880 gives 5.0MB; Locale.US keeps a dot as
        // the decimal mark whatever the device language.
        if (fileSize < 1024 * 1024) return String.format(java.util.Locale.US, "%.1fKB", fileSize / 1024f);
        return String.format(java.util.Locale.US, "%.1fMB", fileSize / 1024f / 1024f);
    }

    @Bindable
    public int getFileIcon() {
        return android.R.drawable.ic_menu_save;
    }

    @Bindable
    public boolean isSizeLimit() {
        // The test is strictly greater, so a file of exactly SIZE_LIMIT bytes still counts as
        // allowed.
        return fileSize > SIZE_LIMIT;
    }
}

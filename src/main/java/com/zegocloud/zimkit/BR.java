/*
 * Fixed integer ids for data-binding variables, one per bindable property name, numbered from 1 in
 * alphabetical order with _all as 0. Generated bindings for the zimkit layouts pass these ids when
 * a bound model reports a changed property, so each number has to equal the id that model raises.
 * Adding a name in alphabetical order shifts every id after it, so the matching set has to shift
 * the same way.
 */
package com.zegocloud.zimkit;

/**
 * DataBinding BR constants of the zimkit layouts. Same ids as com.fenvidor.matchat.BR, since both
 * sets of bindings observe the same models.
 */
public class BR {
    /**
     * Data binding treats id 0 as every property at once, so notifying _all makes the bindings
     * re-read all their bound values.
     */
    public static final int _all = 0;
    public static final int audioDuration = 1;
    public static final int avatar = 2;
    public static final int check = 3;
    public static final int config = 4;
    public static final int content = 5;
    public static final int emojiContent = 6;
    public static final int extra = 7;
    public static final int fileDownloadUrl = 8;
    public static final int fileIcon = 9;
    public static final int fileLocalPath = 10;
    public static final int fileName = 11;
    public static final int fileSize = 12;
    public static final int fileUID = 13;
    public static final int imgHeight = 14;
    public static final int imgWidth = 15;
    public static final int itemModel = 16;
    public static final int largeImageDownloadUrl = 17;
    public static final int lastMsgContent = 18;
    public static final int leftButtonContent = 19;
    public static final int model = 20;
    public static final int name = 21;
    public static final int nickName = 22;
    public static final int rightButtonContent = 23;
    public static final int sentStatus = 24;
    public static final int showDuration = 25;
    public static final int showMultiSelectCheckBox = 26;
    public static final int sizeLimit = 27;
    public static final int thumbnailDownloadUrl = 28;
    public static final int time = 29;
    public static final int title = 30;
    public static final int translate = 31;
    public static final int uiModel = 32;
    public static final int unReadCount = 33;
    public static final int videoDuration = 34;
    public static final int videoFirstFrameDownloadUrl = 35;
    public static final int view = 36;
    public static final int vm = 37;
    /**
     * The highest id; 39 names in all, counting _all.
     */
    public static final int zimImage = 38;
}

/*
 * Holds the bottom menu bar settings for a call screen as public, mutable fields with defaults. It
 * implements Serializable, so the whole object can go through Java serialization as one value.
 */
package com.zegocloud.uikit.prebuilt.call.config;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ZegoBottomMenuBarConfig implements Serializable {

    /**
     * Arrays.asList returns a fixed-size list, so calling add or remove on this default throws
     * UnsupportedOperationException. To change the buttons, assign a new list.
     */
    public List<ZegoMenuBarButtonName> buttons = Arrays.asList(ZegoMenuBarButtonName.TOGGLE_CAMERA_BUTTON,
        ZegoMenuBarButtonName.SWITCH_CAMERA_BUTTON, ZegoMenuBarButtonName.HANG_UP_BUTTON,
        ZegoMenuBarButtonName.TOGGLE_MICROPHONE_BUTTON, ZegoMenuBarButtonName.SWITCH_AUDIO_OUTPUT_BUTTON);
    /**
     * The default of 5 equals the number of buttons in the default list above.
     */
    public int maxCount = 5;
    public boolean hideAutomatically = true;
    public boolean hideByClick = true;
    public ZegoMenuBarStyle style = ZegoMenuBarStyle.DARK;
}

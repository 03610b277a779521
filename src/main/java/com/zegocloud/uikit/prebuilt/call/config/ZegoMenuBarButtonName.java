// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): buttons of the call screen's menu bar.
package com.zegocloud.uikit.prebuilt.call.config;

/**
 * Five button names; ordinal() follows this order, so inserting or reordering constants changes
 * ordinal values.
 */
public enum ZegoMenuBarButtonName {
    TOGGLE_CAMERA_BUTTON,
    SWITCH_CAMERA_BUTTON,
    HANG_UP_BUTTON,
    TOGGLE_MICROPHONE_BUTTON,
    SWITCH_AUDIO_OUTPUT_BUTTON
}

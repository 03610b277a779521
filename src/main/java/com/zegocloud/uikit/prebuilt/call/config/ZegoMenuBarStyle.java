// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): look of the call screen's menu bar.
package com.zegocloud.uikit.prebuilt.call.config;

/**
 * DARK is the only non-null value this type can hold.
 */
public enum ZegoMenuBarStyle {
    DARK
}

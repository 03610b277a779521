// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): look of the call screen's menu bar.
package com.cyvalin.uikit.prebuilt.call.config;

public enum ZegoMenuBarStyle {
    DARK
}

// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): preset video resolutions for screen sharing.
package com.zegocloud.uikit.components.common;

/**
 * Has no constants, so a variable of this type can only be null.
 */
public enum ZegoPresetResolution {
}

// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): where played streams come from.
package com.zegocloud.uikit.service.defines;

/**
 * Has no constants, so a variable of this type can only be null.
 */
public enum ZegoAudioVideoResourceMode {
}

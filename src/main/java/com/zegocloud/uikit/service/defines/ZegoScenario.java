// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): audio/video scenario given to UIKitService.init.
package com.zegocloud.uikit.service.defines;

/**
 * Has no constants, so a variable of this type can only be null.
 */
public enum ZegoScenario {
}

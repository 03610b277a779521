// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told when someone asks the local user to turn the camera on.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so any class may implement it with no obligations.
 */
public interface ZegoTurnOnYourCameraRequestListener {
}

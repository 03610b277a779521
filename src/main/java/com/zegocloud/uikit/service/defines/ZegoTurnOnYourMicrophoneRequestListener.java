// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told when someone asks the local user to turn the microphone on.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so implementing it requires nothing at all; it only names a type.
 */
public interface ZegoTurnOnYourMicrophoneRequestListener {
}

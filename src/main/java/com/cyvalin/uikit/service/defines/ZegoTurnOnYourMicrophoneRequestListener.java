// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when someone asks the local user to turn the microphone on.
package com.cyvalin.uikit.service.defines;

public interface ZegoTurnOnYourMicrophoneRequestListener {
}

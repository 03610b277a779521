// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when a user's microphone turns on or off.
package com.cyvalin.uikit.service.defines;

public interface ZegoMicrophoneStateChangeListener {
}

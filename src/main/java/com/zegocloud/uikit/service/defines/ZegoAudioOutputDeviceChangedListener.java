// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told when the audio output device changes.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so any class may implement it with no obligations.
 */
public interface ZegoAudioOutputDeviceChangedListener {
}

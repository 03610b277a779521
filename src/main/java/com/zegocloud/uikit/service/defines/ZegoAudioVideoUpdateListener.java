// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told when users' audio/video streams come and go.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so implementing it requires nothing; it is a type only.
 */
public interface ZegoAudioVideoUpdateListener {
}

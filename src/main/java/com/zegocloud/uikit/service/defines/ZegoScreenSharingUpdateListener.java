// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told when screen sharing starts or stops.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so implementing it requires nothing; it serves as a type.
 */
public interface ZegoScreenSharingUpdateListener {
}

// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told of in-room chat messages.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so implementing it requires nothing; it only names a type.
 */
public interface ZegoInRoomMessageListener {
}

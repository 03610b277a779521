// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told of in-room commands.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so implementing it requires nothing; it serves only as a type.
 */
public interface ZegoInRoomCommandListener {
}

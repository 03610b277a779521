// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): lets the app draw in-room chat rows itself.
package com.zegocloud.uikit.components.chat;

/**
 * Declares no methods, so implementing it requires nothing; it serves only as a type.
 */
public interface ZegoInRoomChatItemViewProvider {
}

// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): result of sending an in-room command.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so any class can implement it with no obligations.
 */
public interface ZegoSendInRoomCommandCallback {
}

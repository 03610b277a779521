// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told when only the local user is left in the room.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so any class may implement it with no obligations.
 */
public interface ZegoOnlySelfInRoomListener {
}

// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when only the local user is left in the room.
package com.cyvalin.uikit.service.defines;

public interface ZegoOnlySelfInRoomListener {
}

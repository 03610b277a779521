// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when the local user is removed from the room.
package com.cyvalin.uikit.service.defines;

public interface ZegoMeRemovedFromRoomListener {
}

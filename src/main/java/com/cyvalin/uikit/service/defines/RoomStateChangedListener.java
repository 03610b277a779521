// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when the room connection state changes.
package com.cyvalin.uikit.service.defines;

public interface RoomStateChangedListener {
}

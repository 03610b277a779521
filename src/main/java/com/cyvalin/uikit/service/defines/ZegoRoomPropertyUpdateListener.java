// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when room properties change.
package com.cyvalin.uikit.service.defines;

public interface ZegoRoomPropertyUpdateListener {
}

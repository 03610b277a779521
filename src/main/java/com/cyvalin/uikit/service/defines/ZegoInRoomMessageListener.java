// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told of in-room chat messages.
package com.cyvalin.uikit.service.defines;

public interface ZegoInRoomMessageListener {
}

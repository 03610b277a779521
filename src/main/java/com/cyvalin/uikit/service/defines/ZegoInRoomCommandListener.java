// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told of in-room commands.
package com.cyvalin.uikit.service.defines;

public interface ZegoInRoomCommandListener {
}

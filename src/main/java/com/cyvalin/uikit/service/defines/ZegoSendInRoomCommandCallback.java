// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): result of sending an in-room command.
package com.cyvalin.uikit.service.defines;

public interface ZegoSendInRoomCommandCallback {
}

// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): lets the app draw in-room chat rows itself.
package com.cyvalin.uikit.components.chat;

public interface ZegoInRoomChatItemViewProvider {
}

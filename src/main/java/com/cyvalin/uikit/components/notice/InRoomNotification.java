package com.cyvalin.uikit.components.notice;

import com.cyvalin.uikit.service.defines.ZegoInRoomMessage;
import com.cyvalin.uikit.service.defines.ZegoUIKitUser;

/**
 * Only position is set by the constructor; user and message start null.
 */
class InRoomNotification {

    int position;
    ZegoUIKitUser user;
    ZegoInRoomMessage message;

    public InRoomNotification(int position) {
        this.position = position;
    }
}

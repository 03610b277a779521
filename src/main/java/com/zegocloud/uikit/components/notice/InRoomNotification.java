/*
 * Holds a notification's list position, set by the constructor, plus an optional user and in-room
 * message.
 */
package com.zegocloud.uikit.components.notice;

import com.zegocloud.uikit.service.defines.ZegoInRoomMessage;
import com.zegocloud.uikit.service.defines.ZegoUIKitUser;

class InRoomNotification {

    int position;
    ZegoUIKitUser user;
    ZegoInRoomMessage message;

    public InRoomNotification(int position) {
        this.position = position;
    }
}

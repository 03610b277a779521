// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): an in-room chat message and its sender.
package com.zegocloud.uikit.service.defines;

/**
 * Plain holder of a sender and a text: both fields are public and mutable, and the constructor
 * stores them as given, nulls included.
 */
public class ZegoInRoomMessage {
    public ZegoUIKitUser user;
    public String message;

    public ZegoInRoomMessage(ZegoUIKitUser user, String message) {
        this.user = user;
        this.message = message;
    }
}

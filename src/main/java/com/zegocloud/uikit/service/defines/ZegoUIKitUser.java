// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): a user in the room.
package com.zegocloud.uikit.service.defines;

/**
 * Public mutable id and display name, stored exactly as passed with no checks, so either may be
 * null.
 */
public class ZegoUIKitUser {
    public String userID;
    public String userName;

    public ZegoUIKitUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }
}

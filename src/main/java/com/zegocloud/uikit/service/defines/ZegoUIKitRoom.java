// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): the room the local user is in.
package com.zegocloud.uikit.service.defines;

/**
 * Has no fields or methods, so an instance carries no state; only its type is used.
 */
public class ZegoUIKitRoom {
}

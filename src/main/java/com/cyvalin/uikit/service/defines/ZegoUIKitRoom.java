// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): the room the local user is in.
package com.cyvalin.uikit.service.defines;

public class ZegoUIKitRoom {
}

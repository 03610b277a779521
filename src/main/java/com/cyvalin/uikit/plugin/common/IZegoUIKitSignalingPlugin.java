// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): the signaling (call invitation) plugin.
package com.cyvalin.uikit.plugin.common;

public interface IZegoUIKitSignalingPlugin {
}

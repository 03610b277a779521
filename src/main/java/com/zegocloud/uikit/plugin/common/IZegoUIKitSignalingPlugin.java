// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): the signaling (call invitation) plugin.
package com.zegocloud.uikit.plugin.common;

/**
 * Declares no methods, so any class can implement it with no obligations.
 */
public interface IZegoUIKitSignalingPlugin {
}

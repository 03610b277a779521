// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told when users join or leave.
package com.zegocloud.uikit.service.defines;

public interface ZegoUserUpdateListener {
}

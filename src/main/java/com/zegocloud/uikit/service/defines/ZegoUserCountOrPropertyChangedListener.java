// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told when the user count or user properties change.
package com.zegocloud.uikit.service.defines;

public interface ZegoUserCountOrPropertyChangedListener {
}

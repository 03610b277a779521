// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when the user count or user properties change.
package com.cyvalin.uikit.service.defines;

public interface ZegoUserCountOrPropertyChangedListener {
}

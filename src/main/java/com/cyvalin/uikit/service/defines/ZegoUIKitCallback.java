// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): result of a UIKit operation.
package com.cyvalin.uikit.service.defines;

public interface ZegoUIKitCallback {
}

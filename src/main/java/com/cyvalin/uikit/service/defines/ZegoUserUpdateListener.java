// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when users join or leave.
package com.cyvalin.uikit.service.defines;

public interface ZegoUserUpdateListener {
}

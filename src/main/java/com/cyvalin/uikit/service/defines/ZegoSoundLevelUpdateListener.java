// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told of users' sound levels.
package com.cyvalin.uikit.service.defines;

public interface ZegoSoundLevelUpdateListener {
}

// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when screen sharing starts or stops.
package com.cyvalin.uikit.service.defines;

public interface ZegoScreenSharingUpdateListener {
}

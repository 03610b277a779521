// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): told when users' audio/video streams come and go.
package com.cyvalin.uikit.service.defines;

public interface ZegoAudioVideoUpdateListener {
}

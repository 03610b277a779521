// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): where played streams come from.
package com.cyvalin.uikit.service.defines;

public enum ZegoAudioVideoResourceMode {
}

// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): preset video resolutions for screen sharing.
package com.cyvalin.uikit.components.common;

public enum ZegoPresetResolution {
}

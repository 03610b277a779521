// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): audio/video scenario given to UIKitService.init.
package com.cyvalin.uikit.service.defines;

public enum ZegoScenario {
}

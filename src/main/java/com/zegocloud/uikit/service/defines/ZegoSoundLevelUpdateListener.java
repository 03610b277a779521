// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told of users' sound levels.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so implementing it requires nothing; it only names a type.
 */
public interface ZegoSoundLevelUpdateListener {
}

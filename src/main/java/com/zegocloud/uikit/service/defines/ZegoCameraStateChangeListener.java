// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): told when a user's camera turns on or off.
package com.zegocloud.uikit.service.defines;

/**
 * Declares no methods, so any class can implement it with no obligations.
 */
public interface ZegoCameraStateChangeListener {
}

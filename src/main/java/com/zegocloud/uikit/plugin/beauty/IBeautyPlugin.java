// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): the beauty-filter plugin.
package com.zegocloud.uikit.plugin.beauty;

/**
 * Declares no methods, so implementing it requires nothing; it is only a type.
 */
public interface IBeautyPlugin {
}

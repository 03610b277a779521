// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): the beauty-filter plugin.
package com.cyvalin.uikit.plugin.beauty;

public interface IBeautyPlugin {
}

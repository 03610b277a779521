// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): unit conversion.
package com.zegocloud.uikit.utils;

import android.util.DisplayMetrics;

public class Utils {
    /** sp to pixels for the given screen. */
    public static int sp2px(float sp, DisplayMetrics displayMetrics) {
        // Adding 0.5 before the int cast rounds positive sizes to the nearest pixel: 14 sp at
        // scaledDensity 2.75 is 38.5, which becomes 39.
        return (int) (sp * displayMetrics.scaledDensity + 0.5f);
    }
}

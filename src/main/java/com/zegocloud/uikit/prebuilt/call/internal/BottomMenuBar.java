// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: the call screen's bottom button bar.
package com.zegocloud.uikit.prebuilt.call.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with no overrides, so buttons added to it are measured and laid out as
 * LinearLayout does.
 */
public class BottomMenuBar extends LinearLayout {
    public BottomMenuBar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; attrs pass straight to LinearLayout, so the bar can
     * be declared in XML.
     */
    public BottomMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

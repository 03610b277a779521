// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: the call screen's top bar.
package com.zegocloud.uikit.prebuilt.call.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Overrides nothing, so it lays out its children exactly as a plain LinearLayout does.
 */
public class TopMenuBar extends LinearLayout {
    public TopMenuBar(Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation uses; attrs reach LinearLayout unchanged, so the bar can be
     * declared in XML.
     */
    public TopMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

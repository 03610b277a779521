// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: front/back camera switch button.
package com.zegocloud.uikit.components.audiovideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Adds nothing to ImageView, so it draws, sizes and takes clicks exactly as a plain ImageView
 * does.
 */
public class ZegoSwitchCameraButton extends ImageView {
    public ZegoSwitchCameraButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the button can be declared in XML;
     * attrs pass straight to ImageView.
     */
    public ZegoSwitchCameraButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

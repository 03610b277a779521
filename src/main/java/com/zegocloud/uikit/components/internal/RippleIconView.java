// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: a user's round avatar icon.
package com.zegocloud.uikit.components.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Overrides nothing, so it draws whatever drawable it is given, as a plain ImageView would.
 */
public class RippleIconView extends ImageView {
    public RippleIconView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so the icon can be placed in XML; attrs pass
     * straight to ImageView.
     */
    public RippleIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

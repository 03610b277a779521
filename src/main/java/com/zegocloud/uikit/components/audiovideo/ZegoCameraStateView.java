// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: camera on/off icon of a user.
package com.zegocloud.uikit.components.audiovideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Adds no behaviour to ImageView. XML inflation calls the (Context, AttributeSet) constructor, and
 * code uses the other.
 */
public class ZegoCameraStateView extends ImageView {
    public ZegoCameraStateView(Context context) {
        super(context);
    }

    public ZegoCameraStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

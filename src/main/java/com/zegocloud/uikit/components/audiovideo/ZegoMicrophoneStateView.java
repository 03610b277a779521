// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: microphone on/off icon of a user.
package com.zegocloud.uikit.components.audiovideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Adds no behaviour of its own to ImageView. XML inflation calls the (Context, AttributeSet)
 * constructor, and code uses the other.
 */
public class ZegoMicrophoneStateView extends ImageView {
    public ZegoMicrophoneStateView(Context context) {
        super(context);
    }

    public ZegoMicrophoneStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

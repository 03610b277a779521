// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: shows one user's video.
package com.zegocloud.uikit.components.audiovideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Adds no behaviour to FrameLayout. XML inflation calls the (Context, AttributeSet) constructor,
 * and code uses the other.
 */
public class ZegoAudioVideoView extends FrameLayout {
    public ZegoAudioVideoView(Context context) {
        super(context);
    }

    public ZegoAudioVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: lays out the users' video views.
package com.zegocloud.uikit.components.audiovideocontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Adds no layout rules of its own, so children stack as in a plain FrameLayout, each placed by its
 * own gravity.
 */
public class ZegoAudioVideoContainer extends FrameLayout {
    public ZegoAudioVideoContainer(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so the container can be declared in XML; attrs go
     * to FrameLayout unchanged.
     */
    public ZegoAudioVideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

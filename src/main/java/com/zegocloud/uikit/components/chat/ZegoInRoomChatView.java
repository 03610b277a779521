// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: the in-room chat panel.
package com.zegocloud.uikit.components.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Behaves exactly as a FrameLayout, because it overrides nothing and adds no children itself.
 */
public class ZegoInRoomChatView extends FrameLayout {
    public ZegoInRoomChatView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, so the panel can appear in XML; attrs go to
     * FrameLayout as given.
     */
    public ZegoInRoomChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: input bar for in-room messages.
package com.zegocloud.uikit.components.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Overrides nothing, so children line up as in a plain LinearLayout, in its default horizontal
 * orientation unless attrs set another.
 */
public class ZegoInRoomMessageInput extends LinearLayout {
    public ZegoInRoomMessageInput(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; attrs go to LinearLayout unchanged.
     */
    public ZegoInRoomMessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

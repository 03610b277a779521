// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: list of the room's members.
package com.zegocloud.uikit.components.memberlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout with nothing added, so it shows only the children it is given.
 */
public class ZegoMemberList extends FrameLayout {
    public ZegoMemberList(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor; attrs pass unchanged to FrameLayout, so
     * the list can be declared in XML.
     */
    public ZegoMemberList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

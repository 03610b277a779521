// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: accepts a call invitation.
package com.zegocloud.uikit.prebuilt.call.invite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Adds nothing to ImageView, so its image and click handling are the plain ImageView ones.
 */
public class ZegoAcceptCallInvitationButton extends ImageView {
    public ZegoAcceptCallInvitationButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the button can be declared in XML;
     * attrs go to ImageView as given.
     */
    public ZegoAcceptCallInvitationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

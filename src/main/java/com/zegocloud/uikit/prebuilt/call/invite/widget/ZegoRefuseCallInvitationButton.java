// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: refuses a call invitation.
package com.zegocloud.uikit.prebuilt.call.invite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Adds nothing to ImageView, so it draws and takes clicks exactly as a plain ImageView does.
 */
public class ZegoRefuseCallInvitationButton extends ImageView {
    public ZegoRefuseCallInvitationButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so the button can be declared in XML; attrs pass
     * unchanged to ImageView.
     */
    public ZegoRefuseCallInvitationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

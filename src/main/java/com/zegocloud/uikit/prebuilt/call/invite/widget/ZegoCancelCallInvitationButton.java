// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): view: cancels an outgoing call invitation.
package com.zegocloud.uikit.prebuilt.call.invite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Overrides nothing, so it shows and reacts exactly as a plain ImageView would.
 */
public class ZegoCancelCallInvitationButton extends ImageView {
    public ZegoCancelCallInvitationButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; attrs pass straight to ImageView, so the button can
     * appear in a layout file without code.
     */
    public ZegoCancelCallInvitationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

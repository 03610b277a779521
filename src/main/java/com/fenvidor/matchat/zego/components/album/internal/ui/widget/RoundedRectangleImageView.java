/*
 * Declares only the code and XML constructors; all drawing and scaling is done by
 * AppCompatImageView itself.
 */
package com.fenvidor.matchat.zego.components.album.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Album view: an album cover with rounded corners. */
public class RoundedRectangleImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RoundedRectangleImageView(Context context) {
        super(context);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

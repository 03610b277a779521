/*
 * Adds no behaviour to AppCompatImageView; the two constructors let it be built in code and
 * inflated from XML.
 */
package com.fenvidor.matchat.zego.components.album.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Album view: the original-image radio icon of the media preview. */
public class CheckRadioView extends androidx.appcompat.widget.AppCompatImageView {
    public CheckRadioView(Context context) {
        super(context);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Inherits the square measuring of SquareFrameLayout and adds only the code and XML constructors.
 */
package com.fenvidor.matchat.zego.components.album.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Album view: one square cell of the media grid. */
public class MediaGrid extends SquareFrameLayout {
    public MediaGrid(Context context) {
        super(context);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

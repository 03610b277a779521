/*
 * Measures its children and itself as a square whose side is set by the width.
 */
package com.fenvidor.matchat.zego.components.album.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Album view: a frame as high as it is wide (grid cells). */
public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the parent's height spec is ignored: a
        // 360 px wide cell is 360 px high.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

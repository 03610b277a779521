/*
 * Behaves exactly as ViewPager; only the constructors used from code and from XML layouts are
 * declared.
 */
package com.fenvidor.matchat.zego.components.album.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Album view: pages through the media being previewed. */
public class PreviewViewPager extends androidx.viewpager.widget.ViewPager {
    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

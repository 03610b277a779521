/*
 * A plain View with the two constructors for code and XML inflation; it draws nothing of its own.
 */
package com.fenvidor.matchat.zego.components.album.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Album view: the selection check mark of a media item. */
public class CheckView extends android.view.View {
    public CheckView(Context context) {
        super(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

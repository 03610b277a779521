/*
 * Detaches a view from its parent, and ignores a null view or a missing parent.
 */
package com.fenvidor.matchat.utils

import android.view.View
import android.view.ViewGroup

object ViewUtils {

    /**
     * 把 view 从它当前的父布局中移除，以便加到新的父布局
     */
    fun removeViewFormParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}

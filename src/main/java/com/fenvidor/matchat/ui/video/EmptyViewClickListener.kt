/*
 * Click handler that ignores the clicked view and has no effect.
 */
package com.fenvidor.matchat.ui.video

import android.view.View

/** 空点击回调 */
object EmptyViewClickListener : (View) -> Unit {
    override fun invoke(view: View) {}
}

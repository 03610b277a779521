/*
 * Toggles a like when isMale is true: asks the view model for the opposite of the current like
 * state; LikeResultHandler then updates the views.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.widget.ImageView
import android.widget.TextView
import com.fenvidor.matchat.bean.MomentBean

internal class LikeClickHandler(private val adapter: MomentAdapter, private val fragment: MomentViewPageFeedsFragment):(MomentBean, ImageView, TextView)->Unit {
    override fun invoke(mo: MomentBean, iv: ImageView, tv: TextView) {
        if (adapter.isMale == true) {
            // A null view model means nothing happens.
            fragment.momentViewModel?.likeMoment(mo.id, !mo.like, LikeResultHandler(mo, iv, tv))
        }
    }
}

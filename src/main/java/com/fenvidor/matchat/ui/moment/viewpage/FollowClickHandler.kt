/*
 * Passes a follow-icon tap to the fragment's changeFollow only when the adapter's isMale flag is
 * exactly true; false or null drops the tap.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.widget.ImageView
import com.fenvidor.matchat.bean.MomentBean

internal class FollowClickHandler(private val adapter: MomentAdapter, private val fragment: MomentViewPageFeedsFragment):(MomentBean, ImageView)->Unit {
    override fun invoke(mo: MomentBean, iv: ImageView) {
        if (adapter.isMale == true) {
            fragment.changeFollow(mo, iv)
        }
    }
}

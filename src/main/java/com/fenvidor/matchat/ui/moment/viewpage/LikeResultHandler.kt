/*
 * Applies a like toggle to the bean and its views once the view model call reports back.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.widget.ImageView
import android.widget.TextView
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.extension.prettyCount

internal class LikeResultHandler(private val mo: MomentBean, private val iv: ImageView, private val tv: TextView):(Boolean)->Unit {
    /**
     * The bean flips whatever bo holds: unliked with 5 likes becomes liked with 6, and liked with
     * 6 goes back to 5.
     */
    override fun invoke(bo: Boolean) {
        mo.like = !mo.like
        if (mo.like) {
            mo.realLikeCount = mo.realLikeCount + 1
        } else {
            mo.realLikeCount = mo.realLikeCount - 1
        }
        // The icon's selected state follows the new like flag.
        iv.isSelected = mo.like
        tv.text = mo.realLikeCount.prettyCount()
    }
}

/*
 * Handles a tap on a moment's image, but only when adapter.isMale is true. It stores the tapped
 * ImageView and its position on the fragment, then opens the author's user detail page.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.widget.ImageView

import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.scheme.RouteManager

internal class MomentDetailClickHandler(
    private val adapter: MomentAdapter,
    private val fragment: MomentViewPageFeedsFragment
) : Function3<MomentBean, Int, ImageView, Unit> {
    override fun invoke(bean: MomentBean, position: Int, imageView: ImageView) {
        if (adapter.isMale == true) {
            fragment.detailView = imageView
            fragment.detailPosition = position
            RouteManager.startUserDetail(bean.accountId)
        }
    }
}

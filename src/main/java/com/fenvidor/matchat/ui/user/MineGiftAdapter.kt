/*
 * Shows received gifts as cells with a thumbnail and a count. Taps are forwarded through
 * throttleFirst to itemListener with the gift and its layout position.
 */
package com.fenvidor.matchat.ui.user

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.ReceiveGiftBean
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineGiftAdapter : BaseQuickAdapter<ReceiveGiftBean, BaseViewHolder>(R.layout.item_mine_gift) {

    override fun convert(holder: BaseViewHolder, item: ReceiveGiftBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_gift_image)
        // Loads the thumbnail through Coil's shared image loader. The request is queued
        // asynchronously and delivered straight into ivIcon.
        Coil.imageLoader(ivIcon.context).enqueue(
            ImageRequest.Builder(ivIcon.context)
                .data(item.thumbnail)
                .target(ivIcon)
                .build()
        )

        // The count is prefixed with x, so a giftNum of 3 reads "x3".
        holder.setText(R.id.tv_gift_num, "x${item.giftNum}")

        holder.itemView.throttleFirst {
            itemListener?.let {
                it(item, holder.layoutPosition)
            }
        }
    }


    var itemListener: ((item: ReceiveGiftBean, pos: Int) -> Unit)? = null
}

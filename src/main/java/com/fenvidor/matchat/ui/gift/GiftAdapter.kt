/*
 * Binds received-gift items into grid cells: loads each thumbnail with Coil, shows the gift name
 * and count, and forwards throttled clicks with the item and its position to an optional callback
 * that the hosting screen assigns.
 */
package com.fenvidor.matchat.ui.gift

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.ReceiveGiftBean
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftAdapter : BaseQuickAdapter<ReceiveGiftBean, BaseViewHolder>(
    R.layout.item_gift
) {

    /**
     * Stays null unless the host assigns it, in which case clicks do nothing.
     */
    var itemListener: ((ReceiveGiftBean, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ReceiveGiftBean) {
        val iv = holder.getView<ImageView>(R.id.iv_gift_image)
        val imageUrl = item.thumbnail
        iv.context.imageLoader.enqueue(
            ImageRequest.Builder(iv.context)
                .data(imageUrl)
                .target(iv)
                .build()
        )

        holder.setText(R.id.tv_gift_name, item.giftName)
        // A giftNum of 3 is shown as x3.
        holder.setText(R.id.tv_gift_num, "x${item.giftNum}")

        holder.itemView.throttleFirst {
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }
}

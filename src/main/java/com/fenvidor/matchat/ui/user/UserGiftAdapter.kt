/*
 * Binds received gifts into item_user_gift rows, each showing the thumbnail and an "x" count such
 * as "x3". Clicks go to itemListener.
 */
package com.fenvidor.matchat.ui.user

import android.widget.ImageView
import coil.load
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.ReceiveGiftBean
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserGiftAdapter :
    BaseQuickAdapter<ReceiveGiftBean, BaseViewHolder>(R.layout.item_user_gift) {

    var itemListener: ((ReceiveGiftBean, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ReceiveGiftBean) {
        // Both branches set padding because holders are recycled. Without the else branch, a view
        // first bound at position 0 would keep its 15dp left inset at later positions.
        if (holder.layoutPosition == 0) {
            holder.itemView.setPadding(15.dp, 0.dp, 10.dp, 0.dp)
        } else {
            holder.itemView.setPadding(0.dp, 0.dp, 10.dp, 0.dp)
        }
        val ivGiftImage = holder.getView<ImageView>(R.id.iv_gift_image)
        ivGiftImage.load(item.thumbnail)
        holder.setText(R.id.tv_gift_num, "x" + item.giftNum.toString())
        // The position is read when the click happens, not when the row is bound, so it follows
        // later moves.
        holder.itemView.throttleFirst {
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }
}

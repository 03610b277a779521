/*
 * Binds each UserDetailMedia to a cell: items whose type is "add" show the add tile, others show a
 * video thumbnail with a play icon, and taps on either kind are passed through throttleFirst to
 * itemListener.
 */
package com.fenvidor.matchat.ui.user

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserVideoAdapter :
    BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(R.layout.item_user_video) {
    /**
     * Receives the tapped item and its position; while it is null, taps do nothing.
     */
    var itemListener: ((UserDetailMedia, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        // Only the first cell gets a 15dp left inset, so the row starts indented while every cell
        // keeps a 4dp right gap.
        if (holder.layoutPosition == 0) {
            holder.itemView.setPadding(15.dp, 0.dp, 4.dp, 0.dp)
        } else {
            holder.itemView.setPadding(0.dp, 0.dp, 4.dp, 0.dp)
        }

        // Thumbnail taken from the video frame at 4 s (value in microseconds)
        Glide.with(context).setDefaultRequestOptions(RequestOptions().frame(4000000L)
            .centerCrop())
            .load(item.url)
            .placeholder(R.mipmap.ic_zv_video)
            .into(holder.getView<ImageView>(R.id.siv_image))


        // Visibility is set in both branches because holders are reused, so a recycled cell would
        // otherwise keep the views of its previous item.
        if (item.type == "add") {
            holder.setGone(R.id.siv_image, true)
            holder.setGone(R.id.siv_image_play, true)
            holder.setVisible(R.id.rl_add, true)

        } else {
            holder.setGone(R.id.rl_add, true)
            holder.setVisible(R.id.siv_image, true)
            holder.setVisible(R.id.siv_image_play, true)
        }

        // layoutPosition is read when the click runs, not at bind time, so the reported index
        // reflects later moves.
        holder.itemView.throttleFirst {
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }
}

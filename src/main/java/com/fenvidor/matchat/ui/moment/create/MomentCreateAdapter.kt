/*
 * Binds each media entry in the moment-creation list as one of three tiles: an "add" tile, a video
 * frame with a play marker, or an image. On every bind all four child views are hidden first, and
 * then only the ones for the item's type are shown. Taps on the more icon and on the whole item go
 * through throttleFirst to callbacks that the owner sets.
 */
package com.fenvidor.matchat.ui.moment.create

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class MomentCreateAdapter : BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(R.layout.item_moment_create) {

    /**
     * Called with the tapped item and its position. While this is null, taps do nothing.
     */
    var moreListener: ((UserDetailMedia, Int) -> Unit)? = null
    var itemListener: ((UserDetailMedia, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        // Padding is set on every bind because holders are reused. Position 0 gets a 15dp start
        // inset, and every tile keeps an 8dp trailing gap.
        if (holder.layoutPosition == 0) holder.itemView.setPadding(15.dp, 0.dp, 8.dp, 0.dp)
        else holder.itemView.setPadding(0.dp, 0.dp, 8.dp, 0.dp)

        val ivMedia = holder.getView<ShapeableImageView>(R.id.siv_user_media)
        val ivPlay = holder.getView<ImageView>(R.id.rl_player)
        val rvAdd = holder.getView<RelativeLayout>(R.id.rl_add)
        val ivMore = holder.getView<ImageView>(R.id.iv_more)

        // This reset stops a recycled holder from keeping views from its last item, such as a play
        // icon on a holder that now shows an image.
        ivMedia.visibility = View.GONE
        ivPlay.visibility = View.GONE
        rvAdd.visibility = View.GONE
        ivMore.visibility = View.GONE

        // The type checks are case-sensitive ("add" versus "VIDEO"). Any other type, including
        // null, falls through to the image branch.
        if (item.type == "add") {
            rvAdd.visibility = View.VISIBLE
        } else {
            if (item.type == "VIDEO") {
                ivMedia.visibility = View.VISIBLE
                ivPlay.visibility = View.VISIBLE
                ivMore.visibility = View.VISIBLE

                // Thumbnail taken from the video frame at 4 seconds (value in microseconds)
                Glide.with(holder.itemView.context)
                    .setDefaultRequestOptions(
                        RequestOptions()
                            .frame(4000000L)
                            .centerCrop()
                    )
                    .load(item.url)
                    .placeholder(R.mipmap.ic_zv_video)
                    .into(ivMedia)
            } else {
                ivMedia.visibility = View.VISIBLE
                ivMore.visibility = View.VISIBLE

                Glide.with(holder.itemView.context)
                    .load(item.url)
                    .placeholder(R.mipmap.ic_header)
                    .into(ivMedia)
            }
        }

        // The position and the listener are read when the tap happens, not at bind time. So a
        // listener set after binding still receives the tap.
        ivMore.throttleFirst {
            moreListener?.invoke(item, holder.layoutPosition)
        }

        holder.itemView.throttleFirst {
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }
}

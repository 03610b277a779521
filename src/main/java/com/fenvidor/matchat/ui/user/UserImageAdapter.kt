/*
 * Binds user media into item_user_image cells in a row. Each cell starts at 130x170dp, and a Glide
 * load of the same URL widens it to 170x170dp when the image is not taller than it is wide.
 * Entries of type "add" show an add tile instead of the image. The more icon needs isMore and
 * status 1, and clicks go to itemListener.
 */
package com.fenvidor.matchat.ui.user

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import coil.request.CachePolicy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.loadImage
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * When false, the more icon is hidden on every item, regardless of type or status.
 */
class UserImageAdapter(
    var isMore: Boolean = false,
) : BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(R.layout.item_user_image) {

    var itemListener: ((UserDetailMedia, Int) -> Unit)? = null
    var moreListener: ((UserDetailMedia, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        if (holder.layoutPosition == 0) {
            holder.itemView.setPadding(15.dp, 0.dp, 10.dp, 0.dp)
        } else {
            holder.itemView.setPadding(0.dp, 0.dp, 10.dp, 0.dp)
        }
        val imageView = holder.getView<ImageView>(R.id.siv_image)
        imageView.loadImage(item.url) {
            diskCachePolicy(CachePolicy.ENABLED)
        }
        //默认宽130高170
        val rlImage = holder.getView<RelativeLayout>(R.id.rl_image)
        // Reset on every bind so a recycled cell widened for a landscape image starts at the
        // portrait size again.
        val llParams = LinearLayout.LayoutParams(130.dp, 170.dp)
        rlImage.layoutParams = llParams
        Glide.with(holder.itemView.context).load(item.url).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val intrinsicWidth = resource.intrinsicWidth.toDouble()
                val intrinsicHeight = resource.intrinsicHeight.toDouble()
                // Glide is only used to read the drawable's intrinsic size. A size of zero or less
                // keeps the 130x170 default.
                if (intrinsicWidth > 0.0 && intrinsicHeight > 0.0) {
                    // 宽大于等于高时改为170x170
                    if (intrinsicWidth >= intrinsicHeight) {
                        // For example, an 800x600 or 500x500 image becomes 170x170dp, while a
                        // 600x800 image stays 130x170dp.
                        val lParams = LinearLayout.LayoutParams(170.dp, 170.dp)
                        rlImage.layoutParams = lParams
                    }
                }
            }
        })
        val ivMore = holder.getView<ImageView>(R.id.iv_more)
        // Each branch hides one view and shows the other, so a recycled holder never shows both
        // the add tile and the image.
        if (item.type == "add") {
            holder.setGone(R.id.siv_image, true)
            holder.setVisible(R.id.rl_add, true)
            ivMore.visibility = View.GONE
        } else {
            holder.setGone(R.id.rl_add, true)
            holder.setVisible(R.id.siv_image, true)
            if (item.status == 1) {
                ivMore.visibility = View.VISIBLE
            } else {
                ivMore.visibility = View.GONE
            }
        }
        // Checked after the type and status branches so it overrides any VISIBLE set there.
        if (!isMore) {
            ivMore.visibility = View.GONE
        }
        // As in the gift adapter, the position is read at click time, including for the "add"
        // entry.
        holder.itemView.throttleFirst {
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }
}

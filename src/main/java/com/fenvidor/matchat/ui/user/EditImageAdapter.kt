/*
 * Binds user photos for an editable grid. Each cell shows either the loaded image or an rl_add
 * placeholder for entries of type "add". Visibility of the iv_more badge is decided by three
 * checks applied in order, and taps go through throttleFirst to itemListener.
 */
package com.fenvidor.matchat.ui.user

import android.view.View
import android.widget.ImageView
import coil.request.CachePolicy
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.loadImage
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EditImageAdapter(
    var isMore: Boolean = false
) : BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(R.layout.item_edit_user_image) {

    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        holder.getView<ImageView>(R.id.siv_image).loadImage(item.url) {
            diskCachePolicy(CachePolicy.ENABLED)
        }
        val ivMore = holder.getView<ImageView>(R.id.iv_more)
        if (item.type == "add") {
            holder.setGone(R.id.siv_image, true)
            holder.setVisible(R.id.rl_add, true)
            ivMore.visibility = View.GONE
        } else {
            holder.setGone(R.id.rl_add, true)
            holder.setVisible(R.id.siv_image, true)
            // For a real photo, iv_more follows status: 1 shows it, and any other value hides it.
            if (item.status == 1) {
                ivMore.visibility = View.VISIBLE
            } else {
                ivMore.visibility = View.GONE
            }
        }

        // This check runs after the branches, so it overrides them. With isMore false, an item
        // with status 1 still ends with iv_more hidden.
        if (!isMore) {
            ivMore.visibility = View.GONE
        }

        holder.itemView.throttleFirst {
            // holder.layoutPosition is read when the tap fires, not at bind time, so it reflects
            // the position after any later moves. A null itemListener makes the tap do nothing.
            itemListener?.let {
                it(item, holder.layoutPosition)
            }
        }
    }

    var itemListener: ((item: UserDetailMedia, pos: Int) -> Unit)? = null

    var moreListener: ((item: UserDetailMedia, pos: Int) -> Unit)? = null
}

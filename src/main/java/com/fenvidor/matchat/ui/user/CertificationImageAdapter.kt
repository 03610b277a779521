/*
 * Binds each UserDetailMedia to a certification-image cell. Normal entries load their url into
 * siv_image, while an entry whose type is "add" hides that image and shows the rl_add block
 * instead. iv_more is hidden on every bind. Taps on the cell go through throttleFirst to
 * itemListener, which receives the item and its current layout position.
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

class CertificationImageAdapter(
    var isMore: Boolean = false
) : BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(R.layout.item_certification_image) {

    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        holder.getView<ImageView>(R.id.siv_image).loadImage(item.url) {
            diskCachePolicy(CachePolicy.ENABLED)
        }
        val ivMore = holder.getView<ImageView>(R.id.iv_more)
        ivMore.visibility = View.GONE
        // Each branch hides one view and shows the other, so a recycled holder never keeps the
        // visibility left over from its previous item.
        if (item.type == "add") {
            holder.setGone(R.id.siv_image, true)
            holder.setVisible(R.id.rl_add, true)
            ivMore.visibility = View.GONE
        } else {
            holder.setGone(R.id.rl_add, true)
            holder.setVisible(R.id.siv_image, true)
        }


        holder.itemView.throttleFirst {
            itemListener?.let {
                it(item, holder.layoutPosition)
            }
        }
    }

    var itemListener: ((item: UserDetailMedia, pos: Int) -> Unit)? = null

    var moreListener: ((item: UserDetailMedia, pos: Int) -> Unit)? = null
}

/*
 * Binds video entries to cells that show a still frame from the video url as a cover, together
 * with a play icon. Entries of type "add" show an rl_add placeholder instead. Taps pass through
 * throttleFirst to itemListener with the item and its layout position.
 */
package com.fenvidor.matchat.ui.user

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EditVideoAdapter : BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(R.layout.item_user_video) {

    /**
     * Glide's frame option takes microseconds, so 4000000L asks for the center-cropped frame at 4
     * seconds. R.mipmap.ic_zv_video is shown while that frame loads.
     */
    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        //根据网址获取视频帧作为封面显示
        Glide.with(context).setDefaultRequestOptions(
            RequestOptions().frame(4000000L).centerCrop()

        ).load(item.url).placeholder(R.mipmap.ic_zv_video).into(holder.getView<ImageView>(R.id.siv_image));

        if (item.type == "add") {
            holder.setGone(R.id.siv_image, true)
            holder.setGone(R.id.siv_image_play,true)
            holder.setVisible(R.id.rl_add, true)
        } else {
            holder.setGone(R.id.rl_add, true)
            holder.setVisible(R.id.siv_image, true)
            holder.setVisible(R.id.siv_image_play, true)
        }


        holder.itemView.throttleFirst {
            itemListener?.let {
                it(item, holder.layoutPosition)
            }
        }
    }

    var itemListener: ((item: UserDetailMedia, pos: Int) -> Unit)? = null
}

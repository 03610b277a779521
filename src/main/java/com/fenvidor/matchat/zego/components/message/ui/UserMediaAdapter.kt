/*
 * Binds a row of a user's photos and videos in chat and loads each thumbnail with Glide. A
 * thumbnail is blurred, with the lock icon and shadow shown, only when the item is private and the
 * viewer is either not VIP or has not unlocked it. Videos also show a play icon and use a frame
 * taken from the clip. Taps go through throttleFirst to the optional itemListener.
 */
package com.fenvidor.matchat.zego.components.message.ui

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.BlurTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class UserMediaAdapter :
    BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(R.layout.item_chat_media) {

    /**
     * Captured at construction; reassign it to reflect a VIP change before rebinding.
     */
    var isVip = UserInfoManager.userInfoBean.isVIP()
    var itemListener: ((UserDetailMedia, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        // The last item drops its right spacing so the row ends flush, and the others keep a gap
        // after them. Both branches set padding because holders are recycled.
        if (holder.layoutPosition == data.size - 1){
            holder.itemView.setPadding(0.dp,0.dp,0.dp,0.dp)
        }else{
            holder.itemView.setPadding(0.dp,0.dp,6.dp,0.dp)
        }
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val sivUserMedia = holder.getView<ShapeableImageView>(R.id.siv_user_media)
        val ivLock = holder.getView<ImageView>(R.id.iv_lock)
        val viewShadow = holder.getView<View>(R.id.view_shadow)
        if (item.type == "VIDEO") {
            ivPlay.isVisible = true
            //如果没有解锁private状态
            if (item.isPrivate && (!isVip || !item.unlock)) {
                // frame(4000000) selects the frame at four seconds, because Glide takes this value
                // in microseconds. The blur uses radius 10 and sampling 8.
                Glide.with(holder.itemView.context).setDefaultRequestOptions(
                    RequestOptions().frame(4000000).centerCrop()
                ).load(item.url).placeholder(R.mipmap.ic_zv_video)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 8)))
                    .into(sivUserMedia)
                ivLock.isVisible = true
                viewShadow.isVisible = true
            } else {
                Glide.with(holder.itemView.context).setDefaultRequestOptions(
                    RequestOptions().frame(4000000).centerCrop()
                ).load(item.url).placeholder(R.mipmap.ic_zv_video).into(sivUserMedia)
                ivLock.isVisible = false
                viewShadow.isVisible = false
            }
        } else {
            ivPlay.isVisible = false

            if (item.isPrivate && (!isVip || !item.unlock)) {
                Glide.with(holder.itemView.context).load(item.url)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 8)))
                    .into(sivUserMedia)
                ivLock.isVisible = true
                viewShadow.isVisible = true
            } else {
                Glide.with(holder.itemView.context).load(item.url).into(sivUserMedia)
                ivLock.isVisible = false
                viewShadow.isVisible = false
            }
        }
        // layoutPosition is read at click time, so it matches the item's current place in the
        // list.
        holder.itemView.throttleFirst {
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }
}

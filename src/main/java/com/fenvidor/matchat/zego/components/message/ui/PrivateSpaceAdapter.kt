/*
 * Binds a horizontal strip of private-space entries: an "add" tile, a video or an image. Media
 * thumbnails are loaded with Glide and shown clear when the adapter is in edit mode or the viewer
 * is VIP and the item is unlocked. Otherwise they are blurred, and the lock icon and shadow
 * overlay are shown. Taps go through throttleFirst to the optional itemListener.
 */
package com.fenvidor.matchat.zego.components.message.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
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

class PrivateSpaceAdapter @JvmOverloads constructor(isEdit: Boolean = false) :
    BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(R.layout.item_private_space) {

    /**
     * Set from the constructor argument in init; when true, every media item is shown unblurred
     * whatever its VIP or unlock state.
     */
    var isEdit = false
    /**
     * Read once when the adapter is created, so a later VIP change is seen only if this is
     * reassigned before rebinding.
     */
    var isVip = UserInfoManager.userInfoBean.isVIP()
    var itemListener: ((UserDetailMedia, Int) -> Unit)? = null

    init {
        this.isEdit = isEdit
    }

    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        // Only the first item gets the wider left inset. Both branches set padding because holders
        // are recycled between positions.
        if (holder.layoutPosition == 0){
            holder.itemView.setPadding(15.dp,0.dp,4.dp,0.dp)
        }else{
            holder.itemView.setPadding(0.dp,0.dp,4.dp,0.dp)
        }
        val ivLock = holder.getView<ImageView>(R.id.iv_lock)
        val view = holder.getView<View>(R.id.view_shadow)
        val radius:Int = 10
        val sampling:Int = 8
        val rlAdd = holder.getView<RelativeLayout>(R.id.rl_add)
        // The holder is reset to the media layout first because a recycled holder may still be
        // showing the add tile.
        rlAdd.isVisible = false
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val sivUserMedia = holder.getView<ShapeableImageView>(R.id.siv_user_media)
        sivUserMedia.isVisible = true

        if (item.type == "add") {
            sivUserMedia.isVisible = false
            rlAdd.isVisible = true
        } else if (item.type == "VIDEO") {
            ivPlay.isVisible = true
            // Example: not editing, VIP viewer, item.unlock false gives false, so the blurred
            // branch runs. item.isPrivate is not consulted here.
            if (isEdit || (isVip && item.unlock)) {
                // frame(4000000) asks Glide for the frame at 4,000,000 microseconds (four seconds)
                // as the thumbnail, center-cropped, with a video placeholder while loading.
                Glide.with(holder.itemView.context).setDefaultRequestOptions(
                    RequestOptions().frame(4000000).centerCrop()
                ).load(item.url).placeholder(R.mipmap.ic_zv_video).into(sivUserMedia)
                ivLock.isVisible = false
                view.isVisible = false
            } else {

                Glide.with(holder.itemView.context).setDefaultRequestOptions(
                    RequestOptions().frame(4000000).centerCrop()
                ).load(item.url).placeholder(R.mipmap.ic_zv_video).apply(
                    RequestOptions.bitmapTransform(
                        BlurTransformation(
                            radius, sampling
                        )
                    )
                ).into(sivUserMedia)
                ivLock.isVisible = true
                view.isVisible = true
            }
        } else {
            ivPlay.isVisible = false

            if (isEdit || (isVip && item.unlock)) {
                Glide.with(holder.itemView.context).load(item.url).into(sivUserMedia)
                ivLock.isVisible = false
                view.isVisible = false
            } else {
                Glide.with(holder.itemView.context).load(item.url).apply(
                    RequestOptions.bitmapTransform(
                        BlurTransformation(
                            radius,
                            sampling
                        )
                    )
                ).into(sivUserMedia)
                ivLock.isVisible = true
                view.isVisible = true
            }
        }

        // layoutPosition is read when the click fires, so the listener gets the holder's current
        // position rather than the one at bind time.
        holder.itemView.throttleFirst {
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }

}

/*
 * Binds each MomentBean to an item_moment_list row: author header, text, up to four media tiles
 * and the like, comment, follow and say-hi actions. Each bind first hides every tile and VIP
 * overlay, then shows one tile for each of the first four media entries and ignores later entries.
 * Another user's VIP media is blurred and overlaid unless the viewer is VIP, judged from isVip and
 * myUserId, which updateMyVip loads from UserInfoManager. Taps pass through throttleFirst to
 * nullable listener properties set by the host, so a tap does nothing while its listener is unset.
 */
package com.fenvidor.matchat.ui.moment.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.prettyCount
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.BlurTransformation
import com.fenvidor.matchat.zego.common.utils.ZIMKitScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * isMale is nullable and only false hides the action views, so null behaves like true.
 */
class MomentListAdapter(
    mContext: Context,
    var isMale: Boolean? = true,
) :
    BaseQuickAdapter<MomentBean, BaseViewHolder>(R.layout.item_moment_list) {
    /**
     * This default is always overwritten in init before any row is bound.
     */
    var myWidth: Int = 172.dp
    /**
     * Stays empty until updateMyVip runs, so until then isNotSelf reports every author with a
     * non-empty id as another user.
     */
    var myUserId: String = ""

    init {
        // Two square images per row, minus the horizontal margins
        val screenWidth = ZIMKitScreenUtils.getScreenWidth(mContext)
        val padding = 31.dp
        val width = screenWidth - padding
        // Integer division floors the half. For example, with a 1080 px screen and 31.dp at 93 px,
        // width is 987 and each tile is 493 px wide.
        myWidth = width / 2
    }
    override fun convert(holder: BaseViewHolder, item: MomentBean) {
        val avatar = holder.getView<ShapeableImageView>(R.id.siv_user_avatar)
        val name = holder.getView<TextView>(R.id.tv_user_name)
        val time = holder.getView<TextView>(R.id.tv_user_time)
        val follow = holder.getView<TextView>(R.id.tv_user_follow)
        val desc = holder.getView<TextView>(R.id.tv_user_desc)
        val imageLayout = holder.getView<LinearLayout>(R.id.ll_user_image)
        val image1 = holder.getView<ImageView>(R.id.tv_user_image1)
        val image2 = holder.getView<ImageView>(R.id.tv_user_image2)
        val image3 = holder.getView<ImageView>(R.id.tv_user_image3)
        val image4 = holder.getView<ImageView>(R.id.tv_user_image4)

        val rlImage1 = holder.getView<RelativeLayout>(R.id.rl_user_image1)
        val rlImage2 = holder.getView<RelativeLayout>(R.id.rl_user_image2)
        val rlImage3 = holder.getView<RelativeLayout>(R.id.rl_user_image3)
        val rlImage4 = holder.getView<RelativeLayout>(R.id.rl_user_image4)

        val llVip1 = holder.getView<LinearLayout>(R.id.rl_user_vip1)
        val llVip2 = holder.getView<LinearLayout>(R.id.rl_user_vip2)
        val llVip3 = holder.getView<LinearLayout>(R.id.rl_user_vip3)
        val llVip4 = holder.getView<LinearLayout>(R.id.rl_user_vip4)


        val playIcon = holder.getView<ImageView>(R.id.iv_play)
        val like = holder.getView<TextView>(R.id.tv_user_like)
        val message = holder.getView<TextView>(R.id.tv_user_message)
        val sayHi = holder.getView<TextView>(R.id.tv_user_sayhi)
        avatar.loadHeader(item.avatar)
        name.text = item.nickName
        // Rows are recycled, so every field is written on each bind, including this one, which is
        // cleared rather than filled.
        time.text = ""
        desc.text = item.content

        // Hidden first so that tiles and overlays left over from the previously bound item do not
        // remain when this item has fewer media.
        rlImage1.visibility = View.GONE
        rlImage2.visibility = View.GONE
        rlImage3.visibility = View.GONE
        rlImage4.visibility = View.GONE

        llVip1.visibility = View.GONE
        llVip2.visibility = View.GONE
        llVip3.visibility = View.GONE
        llVip4.visibility = View.GONE

        // Fresh square params with myWidth sides are set on every bind, so the tile size comes
        // from init and not from the layout file.
        rlImage1.layoutParams = LinearLayout.LayoutParams(myWidth, myWidth)
        rlImage2.layoutParams = LinearLayout.LayoutParams(myWidth, myWidth)
        rlImage3.layoutParams = LinearLayout.LayoutParams(myWidth, myWidth)
        rlImage4.layoutParams = LinearLayout.LayoutParams(myWidth, myWidth)
        // Viewers with isMale false get no follow, say-hi, like or comment controls.
        if (isMale == false){
            follow.visibility = View.GONE
            sayHi.visibility = View.GONE
            like.visibility = View.GONE
            message.visibility = View.GONE
        }else{
            follow.visibility = View.VISIBLE
            sayHi.visibility = View.VISIBLE
            like.visibility = View.VISIBLE
            message.visibility = View.VISIBLE
        }

        // The follow label and its colour depend only on item.follow, and both are set in both
        // branches so recycled rows never keep stale styling.
        if (item.follow) {
            follow.text = holder.itemView.context.getString(R.string.follow)
            follow.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.cbcbcb))
        } else {
            follow.text = holder.itemView.context.getString(R.string.un_follow)
            follow.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color._22))
        }
        // Only the first tile can show the play icon, so it is reset here and raised only by a
        // video at index 0.
        playIcon.visibility = View.GONE
        // A null list skips the loop, and indices above 3 match no branch and are dropped.
        item.getAllLists()?.forEachIndexed { index, userDetailMedia ->
            when (index) {
                0 -> {
                    rlImage1.visibility = View.VISIBLE
                    // Only index 0 checks for VIDEO. Media at indices 1 to 3 always go through
                    // checkView and load as still images.
                    if (userDetailMedia.type == "VIDEO") {
                        playIcon.visibility = View.VISIBLE
                        // Video thumbnail is taken from the frame at 4 seconds
                        if (item.vip && !isVip && isNotSelf(item.accountId)) {
                            llVip1.visibility = View.VISIBLE
                            // The locked video uses the row view's context and adds centerCrop to
                            // the frame options before blurring.
                            Glide.with(holder.itemView.context)
                                .setDefaultRequestOptions(RequestOptions()
                                    .frame(4000000)
                                    .centerCrop())
                                .load(userDetailMedia.url)
                                .placeholder(R.mipmap.ic_zv_video)
                                .apply(RequestOptions.bitmapTransform(BlurTransformation(18, 18)))
                                .into(image1)
                        } else {
                            llVip1.visibility = View.GONE
                            // The unlocked video frame is loaded without centerCrop, unlike the
                            // blurred branch.
                            Glide.with(context).setDefaultRequestOptions(RequestOptions()
                                .frame(4000000))
                                .load(userDetailMedia.url).placeholder(R.mipmap.ic_zv_video)
                                .into(image1)
                        }
                    } else {
                        checkView(holder.itemView.context,rlImage1, llVip1, image1, item, userDetailMedia)
                    }
                    // The click handler is rebound on every bind. A locked tile sends the item to
                    // vipListener; otherwise previewListener receives the item and this media
                    // index.
                    rlImage1.throttleFirst {
                        if (item.vip && !isVip && isNotSelf(item.accountId)) {
                            vipListener?.invoke(item)
                        } else {
                            previewListener?.invoke(item, index)
                        }
                    }
                }
                1 -> {
                    checkView(holder.itemView.context,rlImage2, llVip2, image2, item, userDetailMedia)
                    rlImage2.throttleFirst {
                        if (item.vip && !isVip && isNotSelf(item.accountId)) {
                            vipListener?.invoke(item)
                        } else {
                            previewListener?.invoke(item, index)
                        }
                    }
                }
                2 -> {
                    checkView(holder.itemView.context,rlImage3, llVip3, image3, item, userDetailMedia)
                    rlImage3.throttleFirst {
                        if (item.vip && !isVip && isNotSelf(item.accountId)) {
                            vipListener?.invoke(item)
                        } else {
                            previewListener?.invoke(item, index)
                        }
                    }
                }
                3 -> {
                    checkView(holder.itemView.context,rlImage4, llVip4, image4, item, userDetailMedia)
                    rlImage4.throttleFirst {
                        if (item.vip && !isVip && isNotSelf(item.accountId)) {
                            vipListener?.invoke(item)
                        } else {
                            previewListener?.invoke(item, index)
                        }
                    }
                }
            }
        }
        // The grid container collapses when the list is null or empty, so no blank area remains.
        imageLayout.visibility = if (item.getAllLists().isNullOrEmpty()) View.GONE else View.VISIBLE
        like.text = item.realLikeCount.prettyCount()
        message.text = item.commentCount.prettyCount()
        // The selected state follows item.like, so the like view can style itself from it.
        like.isSelected = item.like
        // holder.layoutPosition is read when the tap happens, not at bind time, so it reflects the
        // row's current position.
        follow.throttleFirst {
            followListener?.invoke(item, holder.layoutPosition)
        }
        like.throttleFirst {
            likeListener?.invoke(item, holder.layoutPosition)
        }

        message.throttleFirst {
            messageListener?.invoke(item, holder.layoutPosition)
        }
        sayHi.throttleFirst {
            callListener?.invoke(item, holder.layoutPosition)
        }
        // A tap on the row outside the child views with their own handlers opens the detail
        // through detailListener.
        holder.itemView.throttleFirst {
            detailListener?.invoke(item, holder.layoutPosition)
        }
    }

    /**
     * Shows one image tile with the ic_header placeholder. The blur and VIP overlay apply when the
     * item is VIP, the viewer is not VIP and the author is someone else. The overlay is not hidden
     * here, because convert has already hidden every overlay before calling it.
     */
    fun checkView(
        context: Context,
        rlImage: RelativeLayout,
        llVip: LinearLayout,
        ivImage: ImageView,
        item: MomentBean,
        userDetailMedia: UserDetailMedia,
    ) {

        rlImage.visibility = View.VISIBLE
        // VIP-only media of other users is shown blurred to non-VIP viewers
        if (item.vip && !isVip && isNotSelf(item.accountId)) {
            llVip.visibility = View.VISIBLE
            Glide.with(context).load(userDetailMedia.url)
                .placeholder(R.mipmap.ic_header).apply(RequestOptions.bitmapTransform(
                    BlurTransformation(18, 18)
                )).into(ivImage)
        } else {
            Glide.with(context).load(userDetailMedia.url)
                .placeholder(R.mipmap.ic_header)
                .into(ivImage)
        }
    }

    /**
     * myUserId is non-null, so a null uid always counts as another user.
     */
    internal fun isNotSelf(uid: String?): Boolean {
        return myUserId != uid
    }

    /**
     * The preview callback receives a media index from 0 to 3, while the like, comment, follow,
     * detail and say-hi callbacks receive the row's layout position.
     */
    var previewListener: ((MomentBean, Int) -> Unit)? = null
    var likeListener: ((MomentBean, Int) -> Unit)? = null
    var messageListener: ((MomentBean, Int) -> Unit)? = null
    var followListener: ((MomentBean, Int) -> Unit)? = null
    var detailListener: ((MomentBean, Int) -> Unit)? = null
    var callListener: ((MomentBean, Int) -> Unit)? = null
    /**
     * Receives only the item, when a tap hits a locked tile.
     */
    var vipListener: ((MomentBean) -> Unit)? = null
    /**
     * Rows that are already bound keep their old lock state until they are bound again, because
     * convert reads isVip and myUserId only at bind time.
     */
    fun updateMyVip() {
        isVip = UserInfoManager.vipStatusBean.checkVipTime()
        myUserId = UserInfoManager.userInfoBean.id
    }

    /**
     * With the default false, every other user's VIP media is blurred until updateMyVip reports an
     * active VIP period.
     */
    var isVip: Boolean = false
}

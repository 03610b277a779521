/*
 * Binds each MomentBean into a moment card on one user's detail list, filling the avatar, name,
 * time, text, up to four media tiles, counters and owner-only controls. The adapter holds three
 * pieces of state: userDetailBean for the header fields shared by every row, isSelf for the owner
 * view, and isVip for the viewer's VIP status, which stays false until updateMyVip runs. A tile is
 * locked (blurred with the VIP overlay shown) only when the moment is VIP-only, the viewer is not
 * VIP and isSelf is exactly false. Clicks are passed to the nullable listener properties, so a
 * host that leaves one unset gets no reaction.
 */
package com.fenvidor.matchat.ui.user.detail

import android.annotation.SuppressLint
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
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.DateDIY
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
 * Every row shows the same avatar and name from userDetailBean, so all moments are treated as one
 * user's. isSelf being null counts as neither owner nor other: the row gets the non-owner layout
 * but its media is never locked.
 */
class UserMomentListAdapter(mContext: Context, var userDetailBean: UserDetailBean? = null, var isSelf: Boolean? = false) : BaseQuickAdapter<MomentBean, BaseViewHolder>(
    R.layout.item_user_moment_list
) {
 //点赞点击事件
var likeListener: ((MomentBean, Int) -> Unit)? = null
    //留言点击事件
    var messageListener: ((MomentBean, Int) -> Unit)? = null
    //call点击事件
    var callListener: ((MomentBean, Int) -> Unit)? = null
    //成为Vip事件
    var vipListener: ((MomentBean) -> Unit)? = null
    //查看大图
    var previewListener: ((MomentBean, Int) -> Unit)? = null
    //更多点击事件
    var moewListener: ((MomentBean, Int) -> Unit)? = null

    /**
     * This value is always overwritten in init, so it only fixes the Int type that the
     * LayoutParams calls below need.
     */
    var myWidth = 172.dp//图片的宽高

    /**
     * Only read at bind time, so a change affects rows bound after it, not rows already on screen.
     */
    var isVip = false

    init {
        // Two square tiles per row share the screen width minus 31.dp, with integer division; for
        // example, a width of 1080 and 31.dp of 93 give (1080 - 93) / 2 = 493.
        myWidth =(ZIMKitScreenUtils.getScreenWidth(mContext)-31.dp)/2
    }
    @SuppressLint("MissingInflatedId")
    override fun convert(holder: BaseViewHolder, item: MomentBean) {
        // Only the last row gets the extra bottom padding, and other rows reset it to zero because
        // a recycled holder may have been the last row before.
        if (holder.layoutPosition == data.size - 1) {
            //设置底部偏移
            holder.itemView.setPadding(0.dp, 0.dp, 0.dp, 60.dp)
        } else {
            holder.itemView.setPadding(0.dp, 0.dp, 0.dp, 0.dp)
        }
        val sivAvatar = holder.getView<ShapeableImageView>(R.id.siv_user_avatar)
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        val tvUserTime = holder.getView<TextView>(R.id.tv_user_time)
        val tvUserDesc = holder.getView<TextView>(R.id.tv_user_desc)

        //列表-几张图
        val llUserImage = holder.getView<LinearLayout>(R.id.ll_user_image)
        val ivUserImage1 = holder.getView<ImageView>(R.id.tv_user_image1)
        val ivUserImage2 = holder.getView<ImageView>(R.id.tv_user_image2)
        val ivUserImage3 = holder.getView<ImageView>(R.id.tv_user_image3)
        val ivUserImage4 = holder.getView<ImageView>(R.id.tv_user_image4)

        val rlUserImage1 = holder.getView<RelativeLayout>(R.id.rl_user_image1)
        val rlUserImage2 = holder.getView<RelativeLayout>(R.id.rl_user_image2)
        val rlUserImage3 = holder.getView<RelativeLayout>(R.id.rl_user_image3)
        val rlUserImage4 = holder.getView<RelativeLayout>(R.id.rl_user_image4)
        //列表-几张图vip
        val rlUserVip1 = holder.getView<LinearLayout>(R.id.rl_user_vip1)
        val rlUserVip2 = holder.getView<LinearLayout>(R.id.rl_user_vip2)
        val rlUserVip3 = holder.getView<LinearLayout>(R.id.rl_user_vip3)
        val rlUserVip4 = holder.getView<LinearLayout>(R.id.rl_user_vip4)
        val ivMomentMore = holder.getView<ImageView>(R.id.iv_moment_more)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val tvUserLike = holder.getView<TextView>(R.id.tv_user_like)
        val tvMomentStatus = holder.getView<TextView>(R.id.tv_moment_status)
        val tvUserMessage = holder.getView<TextView>(R.id.tv_user_message)
        val tvUserSayhi = holder.getView<TextView>(R.id.tv_user_sayhi)

        // In owner mode, the review status replaces the like and message counters, and the more
        // button appears.
        if(isSelf==true){//如果是自己的moment 就显示右上角的更多和审核状态 打招呼、点赞和留言隐藏

            tvUserSayhi.visibility = View.GONE
            ivMomentMore.visibility = View.VISIBLE
            tvMomentStatus.visibility = View.VISIBLE

            tvUserLike.visibility = View.GONE
            tvUserMessage.visibility = View.GONE
            //审核状态 0审核中 1成功  2失败
            when(item.status){
                // Status 0 shows the pending text in grey, 2 shows the failure text in red, and 1
                // or any other value hides the label entirely.
                0->{
                    tvMomentStatus.text = holder.itemView.context.getString(R.string.withdrawal_audit_ing)
                    tvMomentStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color._8e)) // 设置字体颜色为灰色
                }
                1->{
                    tvMomentStatus.text = ""
                    tvMomentStatus.visibility = View.GONE
                }
                2->{
                    tvMomentStatus.text = holder.itemView.context.getString(R.string.withdrawal_audit_fail)
                    tvMomentStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.df1348))
                }
                else->{
                  tvMomentStatus.visibility = View.GONE
                }
            }
        }else{
            ivMomentMore.visibility = View.GONE
            tvMomentStatus.visibility = View.GONE
            tvUserLike.visibility = View.VISIBLE
            tvUserMessage.visibility = View.VISIBLE
        }

        //加载基础界面
        sivAvatar.loadHeader(userDetailBean?.getUserAvatar())
        // When userDetailBean is null, the name and avatar receive null, so the name shows empty.
        tvUserName.text = userDetailBean?.getUserName()
        // A null publishTime leaves the time text empty; otherwise DateDIY formats it with the
        // row's context.
        tvUserTime.text = item.publishTime?.DateDIY(holder.itemView.context)
        tvUserDesc.text = item.content



        //4种图片的初始化
        // 初始化时，隐藏所有图层
        rlUserImage1.visibility = View.GONE
        // All tiles and VIP overlays are hidden first because the holder may carry another
        // moment's layout, and the loop below shows only the slots that have media.
        rlUserImage2.visibility = View.GONE
        rlUserImage3.visibility = View.GONE
        rlUserImage4.visibility = View.GONE
//初始化是否vip
        rlUserVip1.visibility = View.GONE
        rlUserVip2.visibility = View.GONE
        rlUserVip3.visibility = View.GONE
        rlUserVip4.visibility = View.GONE
        // Each tile becomes a myWidth square every bind, replacing whatever layout params the XML
        // gave it.
        rlUserImage1.setLayoutParams(LinearLayout.LayoutParams(myWidth, myWidth))
        rlUserImage2.setLayoutParams(LinearLayout.LayoutParams(myWidth, myWidth))
        rlUserImage3.setLayoutParams(LinearLayout.LayoutParams(myWidth, myWidth))
        rlUserImage4.setLayoutParams(LinearLayout.LayoutParams(myWidth, myWidth))

        // The play icon is reset here and turned on only when the first media item is a video.
        ivPlay.visibility = View.GONE
        // Only indices 0 to 3 map to tiles; a fifth or later item is skipped, and a null list
        // skips the loop.
        item.getAllLists()?.forEachIndexed { index, it ->

            if (index == 0) {
                rlUserImage1.visibility = View.VISIBLE
                // Only the first slot is checked for VIDEO; slots 2 to 4 always go through
                // checkView as images.
                if (it.type == "VIDEO") {
                    ivPlay.visibility = View.VISIBLE
                    // For example, vip = true, isVip = false and isSelf = false gives a blurred
                    // frame with the overlay, while the owner or a VIP viewer sees the plain
                    // frame.
                    if (item.vip && !isVip&&isSelf==false) {
                        rlUserVip1.visibility = View.VISIBLE
                        // Glide's frame option takes microseconds, so the thumbnail is the frame
                        // at 4,000,000, four seconds into the video.
                        Glide.with(holder.itemView.context)
                            .setDefaultRequestOptions(
                                RequestOptions()
                                    .frame(4000000)
                                    .centerCrop()
                            )
                            .load(it.url)
                            .placeholder(R.mipmap.ic_zv_video)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    BlurTransformation(18, 18)
                                )
                            )
                            .into(ivUserImage1)
                    } else {
                        rlUserVip1.visibility = View.GONE
                        // The unlocked video path loads with the adapter's context, whereas the
                        // locked path uses the row view's context.
                        Glide.with(context).setDefaultRequestOptions(
                            RequestOptions()
                                .frame(4000000)
                        ).load(it.url)
                            .placeholder(R.mipmap.ic_zv_video)
                            .into(ivUserImage1)
                    }
                } else {
                    checkView(holder.itemView.context,rlUserImage1, rlUserVip1, ivUserImage1,item, it)
                }

                //仅vip可见且自己不是vip、也不是自己的动态时 点了走成为vip 否则查看大图
                rlUserImage1.throttleFirst {
                    // This uses the same lock condition as the drawing code. A locked tile sends
                    // the viewer to the VIP listener, and any other tile opens the preview at its
                    // media index.
                    if (item.vip && !isVip&&isSelf==false) {
                        vipListener?.invoke(item)
                    } else {
                        //查看大图
                        previewListener?.invoke(item, index)
                    }
                }

            } else if (index == 1) {
                checkView(holder.itemView.context,rlUserImage2, rlUserVip2, ivUserImage2,item, it)
                //仅vip可见且自己不是vip、也不是自己的动态时 点了走成为vip 否则查看大图
                rlUserImage2.throttleFirst {
                    if (item.vip && !isVip&&isSelf==false) {
                        vipListener?.invoke(item)
                    } else {
                        //查看大图
                        previewListener?.invoke(item, index)
                    }
                }
            } else if (index == 2) {
                checkView(holder.itemView.context,rlUserImage3, rlUserVip3, ivUserImage3,item, it)
                //仅vip可见且自己不是vip、也不是自己的动态时 点了走成为vip 否则查看大图
                rlUserImage3.throttleFirst {
                    if (item.vip && !isVip&&isSelf==false) {
                        vipListener?.invoke(item)

                    } else {
                        //查看大图
                        previewListener?.invoke(item, index)
                    }
                }

            } else if (index == 3) {
                checkView(holder.itemView.context,rlUserImage4, rlUserVip4, ivUserImage4,item, it)
                //仅vip可见且自己不是vip、也不是自己的动态时 点了走成为vip 否则查看大图
                rlUserImage4.throttleFirst {
                    if (item.vip && !isVip&&isSelf==false) {
                        vipListener?.invoke(item)
                    } else {
                        //查看大图
                        previewListener?.invoke(item, index)
                    }
                }
            }
        }



        // The whole image strip collapses when the moment has no media, so an empty list leaves no
        // blank gap.
        if (item.getAllLists().isNullOrEmpty()) {
            llUserImage.visibility = View.GONE
        } else {
            llUserImage.visibility = View.VISIBLE
        }
        // Both counters go through prettyCount before display.
        tvUserLike.text = item.realLikeCount.prettyCount()
        tvUserMessage.text = item.commentCount.prettyCount()
        //默认是没有点过赞 如果点过赞了 就是展示已经点过赞的样式
        tvUserLike.isSelected = item.like
        //点赞事件
        tvUserLike.throttleFirst {
            // The position is read when the click happens, not when the row is bound, so the
            // listener gets the row's current layout position.
            likeListener?.invoke(item, holder.layoutPosition)
        }
        //留言
        tvUserMessage.throttleFirst {
            messageListener?.invoke(item, holder.layoutPosition)
        }
        //call
        tvUserSayhi.throttleFirst {
            callListener?.invoke(item, holder.layoutPosition)
        }
        //更多点击
        ivMomentMore.throttleFirst {
            moewListener?.invoke(item, holder.layoutPosition)
        }


    }
    /**
     * Shows one image tile and loads its URL, with the header placeholder. It blurs the image and
     * shows the VIP overlay under the same lock condition that convert uses for clicks.
     */
    fun checkView(context: Context,rlImage: RelativeLayout, llVip: LinearLayout, ivImage: ImageView,item:MomentBean, userDetailMedia: UserDetailMedia) {

        rlImage.visibility = View.VISIBLE
        if (item.vip && !isVip&&isSelf==false) {
            llVip.visibility = View.VISIBLE
            Glide.with(context).load(userDetailMedia.url)
                .placeholder(R.mipmap.ic_header)
                .apply(
                    RequestOptions.bitmapTransform(
                        BlurTransformation(18, 18)
                    )
                )
                .into(ivImage)
        } else {
            Glide.with(context).load(userDetailMedia.url)
                .placeholder(R.mipmap.ic_header)
                .into(ivImage)
        }

    }
    /**
     * Reads the current VIP state from UserInfoManager but does not rebind any rows, so rows
     * already shown keep their old lock state until they are bound again.
     */
    fun updateMyVip() {
        //是否vip
        isVip = UserInfoManager.vipStatusBean.checkVipTime()
    }
}

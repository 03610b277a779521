/*
 * Binds each MomentBean to one item_moment row of a feed list and shows one of three content
 * areas: a video thumbnail, an image banner, or a text card over a background picked from bgList.
 * Viewer state cached by updateMyVip (isVip and myUserId) decides whether a post flagged vip is
 * blurred and covered by the ll_vip panel, and isMale decides which social controls appear. Taps
 * go through throttleFirst to the nullable listener properties, which the host assigns and which
 * receive the views they may need to update. changeView lifts the lock on a row that is already
 * bound, without rebinding it.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import coil.imageLoader
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.prettyCount
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.BlurTransformation
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.widget.videoview.TikTokView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class MomentAdapter(mContext: Context, var isMale: Boolean? = true) :
    BaseQuickAdapter<MomentBean, BaseViewHolder>(R.layout.item_moment) {

    /**
     * A null listener makes the matching tap do nothing, because every call site uses ?.invoke;
     * the like listener gets the icon and the count view so the host can update both in place.
     */
    var followListener: ((MomentBean, ImageView) -> Unit)? = null
    var likeListener: ((MomentBean, ImageView, TextView) -> Unit)? = null
    var messageListener: ((MomentBean, TextView) -> Unit)? = null
    /**
     * The Int passed to these listeners is holder.layoutPosition read at tap time, not the
     * position the row had when it was bound.
     */
    var giftListener: ((MomentBean, Int) -> Unit)? = null
    var moreListener: ((MomentBean, Int) -> Unit)? = null
    var callListener: ((MomentBean, Int) -> Unit)? = null
    var detailListener: ((MomentBean, Int, ImageView) -> Unit)? = null
    var vipListener: ((MomentBean) -> Unit)? = null
    /**
     * Compared with item.accountId in isNotSelf, so the viewer's own vip posts are never locked.
     */
    var myUserId = ""
    var isVip: Boolean = false
    /**
     * Passed whole to MomentBean.getMomentTextBg, which picks the background resource for
     * text-only posts from these six entries.
     */
    var bgList = ArrayList<Int>()

    init {
        // Runs before any bind, so convert never reads the default empty myUserId and false isVip
        // unless the stored user data is itself empty.
        updateMyVip()

        bgList.add(R.mipmap.ic_moment_text1)
        bgList.add(R.mipmap.ic_moment_text2)
        bgList.add(R.mipmap.ic_moment_text3)
        bgList.add(R.mipmap.ic_moment_text4)
        bgList.add(R.mipmap.ic_moment_text5)
        bgList.add(R.mipmap.ic_moment_text6)
    }

    override fun convert(holder: BaseViewHolder, item: MomentBean) {
        val videoContainer = holder.getView<RelativeLayout>(R.id.rl_moment_video)
        val photoContainer = holder.getView<RelativeLayout>(R.id.rl_moment_image)
        val textContainer = holder.getView<RelativeLayout>(R.id.rl_moment_text)
        // Rows are recycled, so all three areas are hidden first and exactly one is shown below,
        // checked in the order video, images, text; a post with both video and images shows only
        // the video.
        videoContainer.visibility = View.GONE
        photoContainer.visibility = View.GONE
        textContainer.visibility = View.GONE

        val videoView = holder.getView<FrameLayout>(R.id.video_container)
        val tiktokView = holder.getView<TikTokView>(R.id.tiktok_view)

        val bannerPhoto = holder.getView<Banner<String, MomentImageAdapter>>(R.id.banner_photo)
        val indicator = holder.getView<CircleIndicator>(R.id.indicator)

        val ivUserAvatar = holder.getView<ShapeableImageView>(R.id.siv_user_avatar)

        val ivMomentFollow = holder.getView<ImageView>(R.id.iv_moment_follow)
        val ivMomentLike = holder.getView<ImageView>(R.id.iv_moment_like)
        val tvMomentLikeNum = holder.getView<TextView>(R.id.tv_moment_like_num)
        val ivMomentMessage = holder.getView<ImageView>(R.id.iv_moment_message)
        val tvMomentMessageNum = holder.getView<TextView>(R.id.tv_moment_message_num)
        val ivMomentGift = holder.getView<ImageView>(R.id.iv_moment_gift)
        val ivMomentMore = holder.getView<ImageView>(R.id.iv_moment_more)

        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        val viewStatusOnline = holder.getView<View>(R.id.view_status_online)
        val tvUserCounty = holder.getView<TextView>(R.id.tv_user_country)
        val tvUserAge = holder.getView<TextView>(R.id.tv_user_age)
        val tvUserHeight = holder.getView<TextView>(R.id.tv_user_height)
        val tvUserDesc = holder.getView<TextView>(R.id.tv_user_desc)
        val tvUserCall = holder.getView<TextView>(R.id.tv_user_call)

        val tvMomentText = holder.getView<TextView>(R.id.tv_moment_text)
        val ivMomentTextBg = holder.getView<ImageView>(R.id.iv_moment_text_bg)

        val llUser = holder.getView<LinearLayout>(R.id.ll_moment_user)
        val llVip = holder.getView<LinearLayout>(R.id.ll_vip)
        val tvVipBuy = holder.getView<TextView>(R.id.tv_vip_buy)

        if (item.video.isNullOrEmpty().not()) {
            videoContainer.visibility = View.VISIBLE

            // Locked only when all three hold: the post is vip, the viewer is not VIP, and the
            // post is not the viewer's own. For example item.vip = true, isVip = false and
            // accountId "7" with myUserId "3" gives a locked row.
            if (item.vip && isVip.not() && isNotSelf(item.accountId)) {
                // With the view not clickable the locked video cannot be opened. The thumbnail is
                // the frame Glide takes at 1000 * 4000 microseconds, which is 4 seconds,
                // center-cropped and blurred with BlurTransformation(18, 18).
                tiktokView.isClickable = false
                llVip.visibility = View.VISIBLE
                Glide.with(holder.itemView.context)
                    .setDefaultRequestOptions(RequestOptions()
                        .frame(1000 * 4000)
                        .centerCrop())
                    .load(item.video)
                    .placeholder(R.mipmap.ic_zv_video)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(18, 18)))
                    .into(tiktokView.findViewById(R.id.iv_thumb))
            } else {
                llVip.visibility = View.GONE
                tiktokView.isClickable = true
                // Unlocked video uses the same 4-second frame with no blur; the visibility and
                // clickable flag are reset here because the recycled row may have been locked
                // before.
                Glide.with(context)
                    .setDefaultRequestOptions(RequestOptions()
                        .frame(1000 * 4000))
                    .load(item.video)
                    .placeholder(R.mipmap.ic_zv_video)
                    .into(tiktokView.findViewById(R.id.iv_thumb))
            }

        } else if (item.images.isNullOrEmpty().not()) {
            photoContainer.visibility = View.VISIBLE
            if (item.vip && isVip.not() && isNotSelf(item.accountId)) {
                llVip.visibility = View.VISIBLE
                // The adapter is built with true here and false in the unlocked branch, and
                // changeView later calls setVipHide(false) on it. The locked banner also uses
                // greyer, 5dp indicator dots instead of white 6dp ones.
                val momentImageAdapter = MomentImageAdapter(item.getImgList(), true)
                bannerPhoto.setAdapter(momentImageAdapter)
                bannerPhoto.setIndicator(indicator, false)
                bannerPhoto.setIndicatorSelectedColorRes(R.color.b3b3b3)
                bannerPhoto.setIndicatorNormalColorRes(R.color.ebebeb)
                bannerPhoto.setIndicatorSelectedWidth(5.dp)
                bannerPhoto.setIndicatorNormalWidth(5.dp)
                // INVISIBLE rather than GONE keeps the indicator's space in the layout when there
                // are zero or one images.
                indicator.visibility = if(item.getImgList().size > 1) View.VISIBLE else View.INVISIBLE
            } else {
                llVip.visibility = View.GONE
                val momentImageAdapter = MomentImageAdapter(item.getImgList(), false)
                bannerPhoto.setAdapter(momentImageAdapter)
                bannerPhoto.setIndicator(indicator, false)
                bannerPhoto.setIndicatorSelectedColorRes(R.color.white)
                bannerPhoto.setIndicatorNormalColorRes(R.color.b3b3b3)
                bannerPhoto.setIndicatorSelectedWidth(6.dp)
                bannerPhoto.setIndicatorNormalWidth(6.dp)
                indicator.visibility = if(item.getImgList().size > 1) View.VISIBLE else View.INVISIBLE
            }

        } else {
            // Text posts are never locked, whatever item.vip says.
            llVip.visibility = View.GONE
            textContainer.visibility = View.VISIBLE
            tvMomentText.text = item.content

            val bgId = item.getMomentTextBg(bgList)

            // The background is a drawable resource id, loaded into the view through Coil's shared
            // image loader.
            ivMomentTextBg.context.imageLoader
                .enqueue(ImageRequest.Builder(ivMomentTextBg.context).data(bgId).target(ivMomentTextBg)
                    .build())
        }

        // The gift button depends only on the viewer's VIP state, not on the post.
        if (isVip) {
            ivMomentGift.visibility = View.VISIBLE
        } else {
            ivMomentGift.visibility = View.GONE
        }

        //头像
        ivUserAvatar.loadHeader(item.avatar)
        //在线状态等
        if (item.busy) {
            // Busy takes precedence over online when both are set, giving a different dot color.
            viewStatusOnline.visibility = View.VISIBLE
            viewStatusOnline.setBackgroundResource(R.drawable.shape_f9881e_corner_50)
        } else if (item.online) {
            viewStatusOnline.visibility = View.VISIBLE
            viewStatusOnline.setBackgroundResource(R.drawable.shape_31c65f_corner_50)
        } else {
            viewStatusOnline.visibility = View.GONE
            // Clearing the background keeps a dot drawable from a previous item off this recycled
            // row.
            viewStatusOnline.setBackgroundResource(0)
        }

        //点赞数目
        tvMomentLikeNum.text = item.realLikeCount.prettyCount()

        //评论数目
        tvMomentMessageNum.text = item.commentCount.prettyCount()

        //用户昵称
        tvUserName.text = item.nickName

        //用户国家
        if (item.country?.code.isNullOrEmpty()) {
            tvUserCounty.visibility = View.GONE
        } else {
            // Shows the flag, then two spaces, then the country code.
            tvUserCounty.text = "${item.country?.nationalFlag}  ${item.country?.code}"
            tvUserCounty.visibility = View.VISIBLE
        }

        //用户年龄
        if (item.birth != 0L) {
            // A birth of exactly 0 shows the fixed age 18; any other value is converted by
            // StringUtils.getAgeByBirthday, with null passed as 0.
            tvUserAge.text = StringUtils.getAgeByBirthday(item.birth ?: 0).toString()
        } else {
            tvUserAge.text = "18"
        }

        //用户身高
        if (item.high.isNullOrEmpty()) {
            tvUserHeight.visibility = View.GONE
        } else {
            tvUserHeight.visibility = View.VISIBLE
            // Height is stored as text and shown with "cm" appended, e.g. "175" becomes "175cm".
            tvUserHeight.text = "${item.high}cm"
        }

        //用户描述
        tvUserDesc.text = item.content

        //是否点赞
        ivMomentLike.isSelected = item.like

        //是否是已关注 true gone false visible
        if (item.follow) {
            ivMomentFollow.visibility = View.GONE
        } else {
            ivMomentFollow.visibility = View.VISIBLE
        }

        val ivVideoFree = holder.getView<ImageView>(R.id.iv_video_free)

        // Female viewers never see the follow button; male viewers see it only for users not yet
        // followed. Any isMale other than false, including null, takes the male branch.
        if (isMale == false) { //女用户
            ivMomentFollow.visibility = View.GONE
            tvUserCall.visibility = View.GONE
            llUser.visibility = View.GONE
            ivVideoFree.visibility = View.GONE
        } else {
            ivMomentFollow.visibility = if (item.follow) View.GONE else View.VISIBLE
            tvUserCall.visibility = View.VISIBLE
            llUser.visibility = View.VISIBLE
            // The free-call marker is only ever shown in the male branch.
            if(item.isUseFreeCall){
                ivVideoFree.visibility = View.VISIBLE
            }else{
                ivVideoFree.visibility = View.GONE
            }
        }

        // Handlers are set again on every bind so each closure captures this row's item rather
        // than the one the recycled view held before.
        ivMomentFollow.throttleFirst {
            followListener?.invoke(item, ivMomentFollow)
        }
        ivMomentLike.throttleFirst {
            likeListener?.invoke(item, ivMomentLike, tvMomentLikeNum)
        }

        ivMomentMessage.throttleFirst {
            messageListener?.invoke(item, tvMomentMessageNum)
        }

        ivMomentGift.throttleFirst {
            giftListener?.invoke(item, holder.layoutPosition)
        }

        ivMomentMore.throttleFirst {
            moreListener?.invoke(item, holder.layoutPosition)
        }

        tvUserCall.throttleFirst {
            callListener?.invoke(item, holder.layoutPosition)
        }

        tvVipBuy.throttleFirst {
            vipListener?.invoke(item)
        }

        ivUserAvatar.throttleFirst {
            // The follow icon is passed along so the detail flow can update its visibility for
            // this row.
            detailListener?.invoke(item, holder.layoutPosition, ivMomentFollow)
        }

        llVip.throttleFirst{

        }

    }


    /**
     * Unlocks one row in place: hides the VIP panel, then reloads the unblurred 4-second video
     * frame or tells the banner adapter to stop hiding images. The caller must pass views from the
     * same row as item. A text post only has its panel hidden.
     */
    fun changeView(context: Context, item: MomentBean, tiktokView: TikTokView, bannerPhoto: Banner<*, *>, llVip: LinearLayout) {
        llVip.visibility = View.GONE
        if (item.video.isNullOrEmpty().not()) {
            Glide.with(context)
                .setDefaultRequestOptions(RequestOptions()
                    .frame(1000 * 4000))
                .load(item.video)
                .placeholder(R.mipmap.ic_zv_video)
                .into(tiktokView.findViewById(R.id.iv_thumb))
        } else if (item.images.isNullOrEmpty().not()) {
            bannerPhoto.run {
                // The cast holds because convert only ever installs a MomentImageAdapter on the
                // banner; a banner that has not been bound yet has a null adapter and is skipped.
                if (adapter != null) {
                    (adapter as MomentImageAdapter).setVipHide(false)
                }
            }
        }

    }

    /**
     * A null uid never equals myUserId, so a post with no accountId counts as someone else's and
     * can be locked.
     */
    private fun isNotSelf(uid: String?): Boolean {
        return myUserId != uid
    }

    fun updateMyVip(){
        // isVip and myUserId are snapshots that convert reads on every bind. After the user's VIP
        // state or account changes, call this again and rebind, or rows already on screen keep
        // their old locked or unlocked state.
        isVip = UserInfoManager.vipStatusBean.checkVipTime()
        myUserId = UserInfoManager.userInfoBean.id
    }

}

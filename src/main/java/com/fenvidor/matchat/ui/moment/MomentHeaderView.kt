/*
 * Fills a moment's header from a MomentBean: author avatar, name, text, like and comment counts,
 * follow label, and up to four square media tiles. setView first hides every tile and VIP overlay.
 * It then shows and loads one tile per media entry with Glide, blurring the tile and showing its
 * overlay when the moment is VIP and isVip is false. isVip is shared state set by updateMyVip, so
 * call that before setView if the blur should match the viewer. Taps on tiles, follow, like,
 * comment and call go through throttleFirst to the click methods, and tile taps check isVip again
 * at tap time.
 */
package com.fenvidor.matchat.ui.moment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentMomentHeaderBinding
import com.fenvidor.matchat.extension.DateDIY
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.prettyCount
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.BlurTransformation
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.zego.common.utils.ZIMKitScreenUtils

class MomentHeaderView @JvmOverloads constructor(var fragment: FragmentActivity, attrs: AttributeSet? = null) :
    FrameLayout(fragment, attrs) {

    private val configViewMode = ConfigViewModel()
    private val userInfoViewModel = UserInfoViewModel()
    /**
     * Defaults to false, so until updateMyVip runs every VIP moment is blurred and its tile taps
     * go to vipClick.
     */
    var isVip = false

    /**
     * The 172.dp default is always replaced in init. For example, a 1080-wide screen where 31.dp
     * evaluates to 93 gives (1080 - 93) / 2 = 493, with integer division dropping the half.
     */
    var myWidth = 172.dp

    init {
        // Two square tiles per row, screen width minus spacing
        myWidth = (ZIMKitScreenUtils.getScreenWidth(fragment) - 31.dp) / 2
    }

    /**
     * Inflating with attachToParent true adds the layout as this FrameLayout's child. This runs
     * after init, so myWidth is ready before any tile is sized.
     */
    val binding: FragmentMomentHeaderBinding =
        FragmentMomentHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setView(
        item: MomentBean?,
    ) {
        // A null item returns early and leaves whatever the previous call displayed.
        if (item == null) return
        binding.tvMomentCommentNum.text =
            fragment.getString(R.string.moment_comment_num, item.commentCount)
        binding.sivUserAvatar.loadHeader(item.avatar)
        binding.tvUserName.text = item.nickName
        binding.tvUserTime.text = item.publishTime?.DateDIY(fragment)
        binding.tvUserTime.text = ""
        binding.tvUserDesc.text = item.content
        // Every tile and overlay is hidden first, so a reused view never keeps tiles or overlays
        // from an earlier item that had more media.
        binding.rlUserImage1.visibility = GONE
        binding.rlUserImage2.visibility = GONE
        binding.rlUserImage3.visibility = GONE
        binding.rlUserImage4.visibility = GONE
        binding.rlUserVip1.visibility = GONE
        binding.rlUserVip2.visibility = GONE
        binding.rlUserVip3.visibility = GONE
        binding.rlUserVip4.visibility = GONE
        // The new LinearLayout params carry only the square size, with no margins or weight, so
        // any margins or weight set in the layout XML are dropped for these tiles.
        binding.rlUserImage1.setLayoutParams(LinearLayout.LayoutParams(myWidth, myWidth))
        binding.rlUserImage2.setLayoutParams(LinearLayout.LayoutParams(myWidth, myWidth))
        binding.rlUserImage3.setLayoutParams(LinearLayout.LayoutParams(myWidth, myWidth))
        binding.rlUserImage4.setLayoutParams(LinearLayout.LayoutParams(myWidth, myWidth))
        if (item.follow) {
            binding.tvUserFollow.text = fragment.getString(R.string.follow)
        } else {
            binding.tvUserFollow.text = fragment.getString(R.string.un_follow)
        }
        binding.ivPlay.visibility = GONE
        // Indices above 3 match no branch, so entries beyond the fourth are ignored. Only the
        // first tile checks for type VIDEO. Tiles two to four always load through checkView as
        // images.
        item.getAllLists()?.forEachIndexed { index, userDetailMedia ->
            when (index) {
                0 -> {
                    binding.rlUserImage1.visibility = VISIBLE
                    // For a video, Glide shows the still frame at the microsecond offset given to
                    // frame, and ivPlay marks the tile as playable.
                    if (userDetailMedia.type == "VIDEO") {
                        binding.ivPlay.visibility = VISIBLE
                        // The blurred branch uses the activity for Glide's lifecycle and
                        // centre-crops the frame. The plain branch uses the view's context.
                        if (item.vip && !isVip) {
                            binding.rlUserVip1.visibility = VISIBLE
                            Glide.with(fragment)
                                .setDefaultRequestOptions(
                                    RequestOptions()
                                        .frame(4000000L).centerCrop()
                                ).load(userDetailMedia.url)
                                .placeholder(R.mipmap.ic_zv_video)
                                .apply(RequestOptions.bitmapTransform(BlurTransformation(18, 18)))
                                .into(binding.tvUserImage1)
                        } else {
                            binding.rlUserVip1.visibility = GONE
                            Glide.with(context)
                                .setDefaultRequestOptions(
                                    RequestOptions()
                                        .frame(4000000L)
                                )
                                .load(userDetailMedia.url)
                                .placeholder(R.mipmap.ic_zv_video)
                                .into(binding.tvUserImage1)
                        }
                    } else {
                        checkView(
                            fragment,
                            binding.rlUserImage1,
                            binding.rlUserVip1, binding.tvUserImage1, item, userDetailMedia
                        )
                    }
                    // The lambda captures item and index and reads isVip when tapped, so a later
                    // updateMyVip changes where taps go without re-rendering the blur.
                    binding.rlUserImage1.throttleFirst {
                        if (item.vip && !isVip) {
                            vipClick(item)
                        } else {
                            previewClick(item, index)
                        }
                    }
                }

                1 -> {
                    checkView(
                        fragment,
                        binding.rlUserImage2,
                        binding.rlUserVip2,
                        binding.tvUserImage2,
                        item,
                        userDetailMedia
                    )
                    binding.rlUserImage2.throttleFirst {
                        if (item.vip && !isVip) {
                            vipClick(item)
                        } else {
                            previewClick(item, index)
                        }
                    }
                }

                2 -> {
                    checkView(
                        fragment,
                        binding.rlUserImage3,
                        binding.rlUserVip3,
                        binding.tvUserImage3,
                        item,
                        userDetailMedia
                    )
                    binding.rlUserImage3.throttleFirst {
                        if (item.vip && !isVip) {
                            vipClick(item)
                        } else {
                            previewClick(item, index)
                        }
                    }
                }

                3 -> {
                    checkView(
                        fragment,
                        binding.rlUserImage4,
                        binding.rlUserVip4,
                        binding.tvUserImage4,
                        item,
                        userDetailMedia
                    )
                    binding.rlUserImage4.throttleFirst {
                        if (item.vip && !isVip) {
                            vipClick(item)
                        } else {
                            previewClick(item, index)
                        }
                    }
                }
            }
        }
        // The whole media row is hidden when getAllLists returns null or an empty list, so no
        // empty gap is left.
        if (item.getAllLists().isNullOrEmpty()) {
            binding.llUserImage.visibility = GONE
        } else {
            binding.llUserImage.visibility = VISIBLE
        }
        binding.tvUserLike.text = item.realLikeCount.prettyCount()
        binding.tvUserMessage.text = item.commentCount.prettyCount()
        // The like button's selected state follows item.like, letting the layout style liked and
        // unliked moments differently.
        binding.tvUserLike.isSelected = item.like
        binding.tvUserFollow.throttleFirst {// 关注
            followClick(item)
        }
        binding.tvUserLike.throttleFirst {// 点赞
            likeClick(item)
        }
        binding.tvUserMessage.throttleFirst {// 评论
            messageClick(item)
        }
        binding.tvUserSayhi.throttleFirst { // 电话
            callClick(item)
        }

    }

    fun vipClick(item: MomentBean) {

    }

    fun followClick(item: MomentBean) {

    }

    fun callClick(item: MomentBean) {

    }

    fun likeClick(item: MomentBean) {

    }

    fun messageClick(item: MomentBean) {

    }

    fun previewClick(item: MomentBean, index: Int) {

    }

    fun updateMyVip() {
        // Only updates the flag. Already loaded tiles keep their blur until setView runs again.
        isVip = UserInfoManager.vipStatusBean.checkVipTime()
    }

    /**
     * Handles one image tile. It makes the tile visible, then loads the image, blurred with the
     * overlay shown when the moment is VIP and the viewer is not. The else branch does not hide
     * llVip itself; it relies on setView having hidden every overlay beforehand.
     */
    fun checkView(
        context: Context,
        rlImage: RelativeLayout,
        llVip: LinearLayout,
        ivImage: ImageView,
        item: MomentBean,
        userDetailMedia: UserDetailMedia
    ) {
        rlImage.visibility = VISIBLE
        if (item.vip && !isVip) {
            llVip.visibility = VISIBLE
            Glide.with(context).load(userDetailMedia.url) //需要加载的图片地址
                .placeholder(R.mipmap.ic_header)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(18, 18)))
                .into(ivImage) //加载模糊后的图片
        } else {
            Glide.with(context).load(userDetailMedia.url) //需要加载的图片地址
                .placeholder(R.mipmap.ic_header)
                .into(ivImage)
        }
    }

}

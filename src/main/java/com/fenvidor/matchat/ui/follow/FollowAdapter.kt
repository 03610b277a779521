/*
 * Binds each UserDetailBean into an item_follow row and registers the video-hi button as a child
 * click target for the hosting list. The status badge is chosen by precedence: busy first, then
 * online, otherwise hidden. Gender decides the badge colors and the free-call and level icons. The
 * authentication icon puts platform auth ahead of real-person auth, and remote images load
 * asynchronously through Coil into the row's ImageViews.
 */
package com.fenvidor.matchat.ui.follow

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import coil.imageLoader
import coil.request.ImageRequest

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.widget.PlayingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FollowAdapter : BaseQuickAdapter<UserDetailBean, BaseViewHolder>(R.layout.item_follow) {
    init {
        // Clicks on iv_video_hi reach the adapter's child click listener instead of the row click
        // listener.
        addChildClickViewIds(R.id.iv_video_hi)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetailBean) {
        // Reset on every bind because the holder may be reused from another item.
        holder.itemView.visibility = View.VISIBLE
        val head = holder.getView<ImageView>(R.id.siv_user_avatar)
        head.loadHeader(item.avatar)

        val status = holder.getView<LinearLayout>(R.id.ll_video_status)
        val playingView = holder.getView<PlayingView>(R.id.playing_view)
        val onlineStatus = holder.getView<View>(R.id.view_status_online)
        // The nullable flags are compared with == true, so null counts as false; busy wins when
        // both are set, so busy=true with online=true shows the busy badge with the playing view.
        when {
            item.busy == true -> {
                status.visibility = View.VISIBLE
                playingView.visibility = View.VISIBLE
                onlineStatus.visibility = View.GONE
                holder.setText(
                    R.id.tv_status_values,
                    context.getString(R.string.busy)
                )
                status.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.shape_f9881e_corner_50_2
                    )
            }

            item.online == true -> {
                status.visibility = View.VISIBLE
                playingView.visibility = View.GONE
                onlineStatus.visibility = View.VISIBLE
                holder.setText(
                    R.id.tv_status_values,
                    context.getString(R.string.online)
                )

                status.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.shape_31c65f_corner_50_2
                    )
            }

            else -> {
                // With neither flag set, the whole badge is hidden and its label cleared.
                status.visibility = View.GONE
                holder.setText(
                    R.id.tv_status_values,
                    ""
                )
            }
        }
        holder.setText(R.id.tv_user_name, item.nickName)
        val llUserSex = holder.getView<LinearLayout>(R.id.ll_user_sex)
        val ivUserSex = holder.getView<ImageView>(R.id.iv_user_sex)
        val tvUserSex = holder.getView<TextView>(R.id.tv_user_sex)
        val ivAuthIcon = holder.getView<ImageView>(R.id.iv_auth_icon)
        val ivUserLevel = holder.getView<ImageView>(R.id.iv_user_level)
        // A null birth is passed to getAgeByBirthday as 0L, and the result is shown as text.
        tvUserSex.text = StringUtils.getAgeByBirthday(item.birth ?: 0L).toString()
        val videoFree = holder.getView<ImageView>(R.id.iv_video_free)
        // Only the exact string MALE takes this branch; any other value, null included, gets the
        // female styling.
        if (item.gender == "MALE") {
            ivUserSex.setBackgroundResource(R.mipmap.ic_sex_male)
            llUserSex.setBackgroundResource(R.drawable.bg_4eb4ff_2ca1f4_50)
            videoFree.visibility = View.GONE
            ivAuthIcon.visibility = View.GONE
            ivUserLevel.visibility = View.VISIBLE
            val levelImg = item.levelDetail?.image
            // A missing or empty level image hides the level icon; otherwise Coil loads that URL
            // into it.
            if (levelImg.isNullOrEmpty()) {
                ivUserLevel.visibility = View.GONE
            } else {
                ivUserLevel.visibility = View.VISIBLE
                val imageView = ivUserLevel
                val url = item.levelDetail?.image
                imageView.context.imageLoader.enqueue(
                    ImageRequest.Builder(imageView.context).data(url).target(imageView)
                        .build()
                )
            }
        } else {
            ivUserSex.setBackgroundResource(R.mipmap.ic_sex_girl)
            llUserSex.setBackgroundResource(R.drawable.bg_ff698a_ff4263_50)
            // The free-call icon can appear only in this non-male branch, and only when
            // isUseFreeCall is true.
            if (item.isUseFreeCall()) {
                videoFree.visibility = View.VISIBLE
            } else {
                videoFree.visibility = View.GONE
            }
            ivAuthIcon.visibility = View.VISIBLE
            ivUserLevel.visibility = View.GONE
        }

        // The auth icon is loaded for every row, including male rows where it was hidden above.
        // Platform auth beats real-person auth: both true gives the official icon, and both false
        // or null gives the unverified one.
        if (item.platformAuth == true) {
            val imageView = ivAuthIcon
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context).data(R.mipmap.ic_detail_official)
                    .target(imageView).build()
            )
        } else if (item.realPersonAuth == true) {
            val imageView = ivAuthIcon
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context).data(R.mipmap.ic_detail_person)
                    .target(imageView).build()
            )
        } else {
            val imageView = ivAuthIcon
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context).data(R.mipmap.ic_detail_unverification)
                    .target(imageView).build()
            )
        }
    }

}

/*
 * Binds each UserDetailBean to a grid cell by loading its cover, a status badge, a verification
 * tag, the country, the name and the age. It registers iv_video_hi as a child click view, so taps
 * on it go to the adapter's child click listener. Because holders are recycled, every branch
 * writes all the views it affects, so values from an earlier item do not carry over.
 */
package com.fenvidor.matchat.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.extension.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeGridAdapter :
    BaseQuickAdapter<UserDetailBean, BaseViewHolder>(R.layout.item_home_grid) {
    init {
        addChildClickViewIds(R.id.iv_video_hi)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetailBean) {
        // This resets visibility, because a recycled holder may come back hidden.
        holder.itemView.visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.iv_video_avater).loadImage(item.getCover())
        val statusText = holder.getView<LinearLayout>(R.id.ll_video_status)
        val status = holder.getView<ImageView>(R.id.view_status_online)
        // busy is checked before online, so an item with both true shows the busy badge. Null
        // counts the same as false.
        when {
            item.busy == true -> {
                statusText.visibility = View.VISIBLE
                status.setImageResource(R.mipmap.ic_home_busy)
                holder.setText(
                    R.id.tv_status_values,
                    context.getString(R.string.busy)
                )
            }

            item.online == true -> {
                statusText.visibility = View.VISIBLE
                status.setImageResource(R.mipmap.ic_home_online)
                holder.setText(
                    R.id.tv_status_values,
                    context.getString(R.string.online)
                )
            }

            else -> {
                // The icon and text are cleared so that a recycled cell does not keep the previous
                // item's status.
                statusText.visibility = View.GONE
                status.setImageResource(0)
                holder.setText(
                    R.id.tv_status_values,
                    ""
                )
            }
        }
        val tagImageView = holder.getView<ImageView>(R.id.iv_video_tag)
        // The platform check wins over the real-person check. The tag is shown in every case, and
        // unverified users get their own icon.
        when {
            item.platformAuth == true -> {
                tagImageView.load(R.mipmap.ic_detail_official)
                tagImageView.visibility = View.VISIBLE
            }
            item.realPersonAuth == true -> {
                tagImageView.load(R.mipmap.ic_detail_person)
                tagImageView.visibility = View.VISIBLE
            }
            else -> {
                tagImageView.load(R.mipmap.ic_detail_unverification)
                tagImageView.visibility = View.VISIBLE
            }
        }

        val countryTv = holder.getView<TextView>(R.id.tv_user_country)
        // When the code is null or empty, the country is hidden. Otherwise it shows the flag and
        // the code with two spaces between them.
        if (item.countryDetail?.code.isNullOrEmpty()) {
            countryTv.visibility = View.GONE
        } else {
            countryTv.text = "${item.countryDetail?.nationalFlag}  ${item.countryDetail?.code}"
            countryTv.visibility = View.VISIBLE
        }
        holder.setText(
            R.id.tv_user_name,
            item.nickName
        )
        holder.setText(
            R.id.tv_user_age,
            StringUtils.getAgeByBirthday(item.birth ?: 0L).toString()
        )
    }
}

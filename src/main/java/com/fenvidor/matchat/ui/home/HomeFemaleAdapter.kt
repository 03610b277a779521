/*
 * Binds user cards for a home list with two item types. Type 1 rows use a banner layout and get no
 * data bound here. Every other type fills a grid card with a cover, a busy or online badge, a
 * verification tag, country, a free-call marker, name and age. Taps on the hi button and the
 * banner are registered as child clicks, so the owner's child-click listener handles them.
 */
package com.fenvidor.matchat.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.extension.loadImage
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Each bean's item type picks the layout: 0 maps to the grid card and 1 to the banner.
 */
class HomeFemaleAdapter : BaseMultiItemQuickAdapter<UserDetailBean, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_home_grid)
        addItemType(1, R.layout.item_home_grid_banner)
        // A child click id only takes effect where the inflated layout contains that view.
        addChildClickViewIds(R.id.iv_video_hi)
        addChildClickViewIds(R.id.cv_banner)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetailBean) {
        when (holder.itemViewType) {
            // Banner rows keep their layout's static content, so an item of type 1 shows no user
            // data.
            1 -> {

            }
            else -> {
                // Holders are recycled and may carry state from an earlier item, so every branch
                // below sets visibility and content explicitly.
                holder.itemView.visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_video_avater).loadImage(item.getCover())
                val onlineStatusContainer = holder.getView<LinearLayout>(R.id.ll_video_status)
                val onlineStatusImage = holder.getView<ImageView>(R.id.view_status_online)

                when {
                    // Busy takes priority over online, so a user flagged as both shows the busy
                    // badge. A null flag counts as false.
                    item.busy == true -> {
                        onlineStatusContainer.visibility = View.VISIBLE
                        onlineStatusImage.setImageResource(R.mipmap.ic_home_busy)
                        holder.setText(R.id.tv_status_values, context.getString(R.string.busy))

                    }

                    item.online == true -> {
                        onlineStatusContainer.visibility = View.VISIBLE
                        onlineStatusImage.setImageResource(R.mipmap.ic_home_online)
                        holder.setText(R.id.tv_status_values, context.getString(R.string.online))
                    }

                    else -> {
                        // With neither flag set, the badge is hidden and its icon and text are
                        // cleared, so a recycled view shows no old status.
                        onlineStatusContainer.visibility = View.GONE
                        onlineStatusImage.setImageResource(0)
                        holder.setText(R.id.tv_status_values, "")
                    }
                }

                // 添加实人、真人认证标签
                val realPersonTag = holder.getView<ImageView>(R.id.iv_video_tag)
                // Official platform auth takes priority over real-person auth. With neither, an
                // unverified icon is loaded, so the tag is visible in all three cases.
                if (item.platformAuth == true) {
                    // Coil's enqueue loads the icon asynchronously into the target view.
                    realPersonTag.context.imageLoader.enqueue(
                        ImageRequest.Builder(realPersonTag.context)
                            .data(R.mipmap.ic_detail_official)
                            .target(realPersonTag)
                            .build()
                    )
                    realPersonTag.visibility = View.VISIBLE

                } else if (item.realPersonAuth == true) {
                    realPersonTag.context.imageLoader.enqueue(
                        ImageRequest.Builder(realPersonTag.context)
                            .data(R.mipmap.ic_detail_person)
                            .target(realPersonTag)
                            .build()
                    )
                    realPersonTag.visibility = View.VISIBLE

                } else {
                    realPersonTag.context.imageLoader.enqueue(
                        ImageRequest.Builder(realPersonTag.context)
                            .data(R.mipmap.ic_detail_unverification)
                            .target(realPersonTag)
                            .build()
                    )
                    realPersonTag.visibility = View.VISIBLE
                }

                val tvCountry = holder.getView<TextView>(R.id.tv_user_country)
                // The label is hidden when countryDetail is null or its code is null or empty.
                if (item.countryDetail?.code.isNullOrEmpty()) {
                    tvCountry.visibility = View.GONE
                } else {
                    // The flag and the code are joined by two spaces.
                    tvCountry.text = "${item.countryDetail?.nationalFlag}  ${item.countryDetail?.code}"
                    tvCountry.visibility = View.VISIBLE
                }
                val freeIv = holder.getView<ImageView>(R.id.iv_video_free)
                if (item.isUseFreeCall()) {
                    freeIv.visibility = View.VISIBLE
                } else {
                    freeIv.visibility = View.GONE
                }
                holder.setText(R.id.tv_user_name, item.nickName)
                // A missing birth is passed as 0 to the age helper, and its result is shown as
                // text.
                holder.setText(R.id.tv_user_age, StringUtils.getAgeByBirthday(item.birth ?: 0).toString())
            }
        }

    }
}

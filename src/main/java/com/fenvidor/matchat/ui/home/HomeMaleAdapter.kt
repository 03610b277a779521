/*
 * Binds each UserDetailBean to an item_home_male row in a BaseQuickAdapter list. The video and
 * message buttons are registered as child-click views, so taps on them reach the adapter's
 * child-click listener instead of counting as a row click. convert sets every optional view to
 * VISIBLE or GONE on each bind, so a recycled holder never keeps the previous user's badges. The
 * say-hi state is looked up in the local database once per item and then cached on the item.
 */
package com.fenvidor.matchat.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.greenDao.DbOperationUtils
import com.fenvidor.matchat.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeMaleAdapter : BaseQuickAdapter<UserDetailBean, BaseViewHolder>(R.layout.item_home_male) {
    init {
        addChildClickViewIds(R.id.iv_video_hi)
        addChildClickViewIds(R.id.iv_message_hi)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetailBean) {
        holder.itemView.visibility = View.VISIBLE

        holder.getView<ImageView>(R.id.siv_user_avatar).loadHeader(item.getCover())

        val tvUserStatus = holder.getView<LinearLayout>(R.id.ll_user_status)
        val vUserStatus = holder.getView<View>(R.id.view_status_online)
        // Busy is checked before online, so a user flagged as both gets the busy drawable; when
        // neither flag is true, including null, the whole status block is hidden.
        if (item.busy == true) {
            tvUserStatus.visibility = View.VISIBLE
            vUserStatus.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.shape_ff832a_corner_100
            )
        } else if (item.online == true) {
            tvUserStatus.visibility = View.VISIBLE
            vUserStatus.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.shape_0ac160_corner_100
            )
        } else {
            tvUserStatus.visibility = View.GONE
        }

        val ivVipTag = holder.getView<ImageView>(R.id.iv_vip_tag)
        if (item.isVIP()) {
            ivVipTag.visibility = View.VISIBLE
        } else {
            ivVipTag.visibility = View.GONE
        }

        holder.setText(R.id.tv_user_name, item.nickName)
        // A null birth is passed as 0L to getAgeByBirthday, and the text starts with a comma and a
        // space, so an age of 25 shows as ", 25".
        holder.setText(R.id.tv_user_age, ", ${StringUtils.getAgeByBirthday(item.birth ?: 0L)}")
        val levelView = holder.getView<ImageView>(R.id.iv_video_lv)
        // A null levelDetail gives null here, which isNullOrEmpty treats like an empty URL, so the
        // icon is hidden.
        if (item.levelDetail?.image.isNullOrEmpty()) {
            levelView.visibility = View.GONE
        } else {
            levelView.visibility = View.VISIBLE
            val url = item.levelDetail?.image
            // Coil loads the image asynchronously and draws it into levelView when it arrives.
            Coil.imageLoader(levelView.context).enqueue(
                ImageRequest.Builder(levelView.context)
                    .data(url)
                    .target(levelView)
                    .build()
            )
        }

        val user_country = holder.getView<TextView>(R.id.tv_user_country)
        if (item.countryDetail?.code.isNullOrEmpty()) {
            user_country.visibility = View.GONE
        } else {
            user_country.text =
                "${item.countryDetail?.nationalFlag}  ${item.countryDetail?.code}"
            user_country.visibility = View.VISIBLE
        }

        // A null isSend means the database has not been checked for this item yet; the result is
        // stored on the item, so later binds of the same item skip the query.
        if (item.isSend == null) {
            item.isSend = DbOperationUtils(holder.itemView.context).queryUserSayHi(item.id)
        }
        val ivSayHi = holder.getView<ImageView>(R.id.iv_message_hi)
        if (item.isSend == true) {
            ivSayHi.setImageResource(R.mipmap.ic_detail_sayhi_true)
        } else {
            ivSayHi.setImageResource(R.mipmap.ic_detail_sayhi)
        }

        val ivFree = holder.getView<ImageView>(R.id.iv_video_free)
        if (item.isUseFreeCall()) {
            ivFree.visibility = View.VISIBLE
        } else {
            ivFree.visibility = View.GONE
        }

        holder.setText(R.id.tv_user_desc, item.slogan)
    }
}

/*
 * Binds each UserDetailBean into an item_look_me_female card showing presence, a verification tag,
 * name, age, country and a cover image. The isVip flag is read at bind time. It decides whether
 * the cover is shown plainly with the bottom layout, or blurred through Glide with the bottom
 * layout hidden. Presence uses status icons rather than a playing view, and each branch resets the
 * views it touches so recycled cards stay consistent.
 */
package com.fenvidor.matchat.ui.look

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.utils.BlurTransformation
import com.fenvidor.matchat.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LookMeFemaleAdapter :
    BaseQuickAdapter<UserDetailBean, BaseViewHolder>(R.layout.item_look_me_female) {

    init {
        addChildClickViewIds(R.id.iv_video_hi)
    }

    /**
     * This flag is read only inside convert, so changing it affects rows as they are next bound;
     * rows already on screen keep their cover treatment until they are rebound.
     */
    var isVip=true

    override fun convert(holder: BaseViewHolder, item: UserDetailBean) {
        holder.itemView.visibility=View.VISIBLE
        val rlBottomLayout = holder.getView<RelativeLayout>(R.id.rl_bottom_layout)
        val llVideoStatus = holder.getView<LinearLayout>(R.id.ll_video_status)
        val viewStatusOnline = holder.getView<ImageView>(R.id.view_status_online)
        //在线状态
        if (item.busy == true) {
            llVideoStatus.visibility = View.VISIBLE
            viewStatusOnline.setImageResource(R.mipmap.ic_home_busy)
            holder.setText(R.id.tv_status_values, context.getString(R.string.busy))
        } else if (item.online == true) {
            llVideoStatus.visibility = View.VISIBLE
            viewStatusOnline.setImageResource(R.mipmap.ic_home_online)
            holder.setText(R.id.tv_status_values, context.getString(R.string.online))
        } else {
            llVideoStatus.visibility = View.GONE
            // Resource id 0 clears the icon, so an offline user's card does not show a recycled
            // busy or online image.
            viewStatusOnline.setImageResource(0)
            holder.setText(R.id.tv_status_values,"")
        }
        val ivVideoTag = holder.getView<ImageView>(R.id.iv_video_tag)
        // Platform verification wins over real-person verification, and a user with neither still
        // gets the unverified tag, so the tag is visible in every branch.
        if (item.platformAuth==true){
            ivVideoTag.load(R.mipmap.ic_detail_official)
            ivVideoTag.visibility=View.VISIBLE
        }else if(item.realPersonAuth==true){
            ivVideoTag.load(R.mipmap.ic_detail_person)
            ivVideoTag.visibility=View.VISIBLE
        }else{
            ivVideoTag.load(R.mipmap.ic_detail_unverification)
            ivVideoTag.visibility=View.VISIBLE
        }
        holder.setText(R.id.tv_user_name, item.getUserName())
        holder.setText(R.id.tv_user_age, StringUtils.getAgeByBirthday(item.birth ?: 0).toString())
        val tvUserCountry = holder.getView<TextView>(R.id.tv_user_country)
        // The country line is hidden when the code is null or empty; otherwise it shows the flag
        // text, two spaces, then the code.
        if (item.countryDetail?.code.isNullOrEmpty()){
            tvUserCountry.visibility=View.GONE
        }else{
            tvUserCountry.text=item.countryDetail?.nationalFlag+"  "+item.countryDetail?.code
            tvUserCountry.visibility=View.VISIBLE
        }
        if (isVip){
            holder.getView<ImageView>(R.id.iv_video_avater).loadHeader(item.getCover())
            rlBottomLayout.visibility=View.VISIBLE
        }else{
            // The non-VIP cover is blurred with BlurTransformation, and ic_header is shown while
            // the image loads or if it fails.
            Glide.with(holder.itemView.context).load(item.getCover()).placeholder(R.mipmap.ic_header).error(R.mipmap.ic_header)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(10,8))).into(holder.getView<ImageView>(R.id.iv_video_avater))
            rlBottomLayout.visibility=View.GONE
        }
    }
}

/*
 * Binds each UserDetailBean into an item_look_me row showing avatar, name, age, slogan, a
 * formatted time, a presence bar and badges. Male rows show a level image and hide the
 * verification icon; all other rows show the verification icon and hide the level image. Each
 * branch sets visibility and text so that a recycled row keeps nothing from the previous user.
 */
package com.fenvidor.matchat.ui.look

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import coil.load
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.extension.DateDIY2
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.widget.PlayingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LookMeAdapter : BaseQuickAdapter<UserDetailBean, BaseViewHolder>(R.layout.item_look_me) {
    init {

        // Registering this id sends taps on the hi button to whatever child click listener is set
        // on the adapter.
        addChildClickViewIds(R.id.iv_video_hi)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetailBean) {
        holder.itemView.visibility=View.VISIBLE
        holder.getView<ImageView>(R.id.siv_user_avatar).loadHeader(item.getUserAvatar())
        val llVideoStatus = holder.getView<LinearLayout>(R.id.ll_video_status)
        val playingView = holder.getView<PlayingView>(R.id.playing_view)
        val viewStatusOnline = holder.getView<View>(R.id.view_status_online)
        val ivAuthIcon=holder.getView<ImageView>(R.id.iv_auth_icon)
        // Busy is checked first, so a user flagged both busy and online shows the busy text with
        // the playing view; a user with neither flag gets empty status text and a hidden status
        // bar.
        if (item.busy == true) {
            llVideoStatus.visibility = View.VISIBLE
            playingView.visibility=View.VISIBLE
            viewStatusOnline.visibility=View.GONE
            holder.setText(R.id.tv_status_values, context.getString(R.string.busy))
        } else if (item.online == true) {
            llVideoStatus.visibility = View.VISIBLE
            playingView.visibility=View.GONE
            viewStatusOnline.visibility=View.VISIBLE
            holder.setText(R.id.tv_status_values, context.getString(R.string.online))
        } else {
            llVideoStatus.visibility = View.GONE
            holder.setText(R.id.tv_status_values,"")
        }
        holder.setText(R.id.tv_user_name, item.getUserName())
        holder.setText(R.id.tv_user_age, ", " + StringUtils.getAgeByBirthday(item.birth ?: 0))
        holder.setText(R.id.tv_user_desc, item.slogan)
        val createTime = item.createTime
        // A null or empty createTime clears the text, so a recycled row does not keep the old
        // time; otherwise the string is read as a Long and formatted with DateDIY2.
        if (!createTime.isNullOrEmpty()) {
            holder.setText(R.id.tv_user_time, createTime.toLong().DateDIY2(holder.itemView.context))
        }else{
            holder.setText(R.id.tv_user_time,"")
        }
        val ivVideoLv = holder.getView<ImageView>(R.id.iv_video_lv)
        if (item.gender=="MALE"){
            ivAuthIcon.visibility=View.GONE
            ivVideoLv.visibility=View.VISIBLE
            if (item.levelDetail?.image.isNullOrEmpty()){
                ivVideoLv.visibility=View.GONE
            }else{
                ivVideoLv.visibility=View.VISIBLE
                ivVideoLv.load(item.levelDetail?.image)
            }
        }else{
            ivAuthIcon.visibility=View.VISIBLE
            ivVideoLv.visibility=View.GONE
        }
        // The icon picture is set even when the view is hidden; platform verification takes
        // precedence over real-person, and a user with neither gets the unverified picture.
        if (item.platformAuth==true){
            ivAuthIcon.load(R.mipmap.ic_detail_official)
        }else if(item.realPersonAuth==true){
            ivAuthIcon.load(R.mipmap.ic_detail_person)
        }else{
            ivAuthIcon.load(R.mipmap.ic_detail_unverification)
        }
    }
}

/*
 * Binds each UserDetailBean into an item_black row, showing the avatar, a status badge, the
 * nickname, an age and a "more" button. The status badge has three cases, chosen in a fixed order:
 * busy wins over online, and anything else hides the badge. The adapter does not handle the "more"
 * click itself; it forwards the item and its current position to whoever set itemListener.
 */
package com.fenvidor.matchat.ui.black

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.widget.PlayingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BlackAdapter : BaseQuickAdapter<UserDetailBean, BaseViewHolder>(R.layout.item_black) {

    /**
     * Called by the row's more button with the bound item and its layout position; while it is
     * null, taps on that button do nothing.
     */
    var itemListener: ((bean: UserDetailBean, position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: UserDetailBean) {
        // Holders are recycled, so each bind sets visibility explicitly instead of relying on what
        // the previous item left.
        holder.itemView.visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.siv_user_avatar).loadHeader(item.avatar)
        val llStatus = holder.getView<LinearLayout>(R.id.ll_video_status)
        val playingView = holder.getView<PlayingView>(R.id.playing_view)
        val viewStatusOnline = holder.getView<View>(R.id.view_status_online)
        // Busy is tested before online, so a user flagged both busy and online gets the busy label
        // and PlayingView; a null flag counts as false.
        if (item.busy == true) {
            llStatus.visibility = View.VISIBLE
            playingView.visibility = View.VISIBLE
            viewStatusOnline.visibility = View.GONE

            holder.setText(R.id.tv_status_values, context.getString(R.string.busy))
            llStatus.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_f9881e_corner_50_2)
        } else if (item.online == true) {
            llStatus.visibility = View.VISIBLE
            playingView.visibility = View.GONE
            viewStatusOnline.visibility = View.VISIBLE

            holder.setText(R.id.tv_status_values, context.getString(R.string.online))
            llStatus.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_31c65f_corner_50_2)
        } else {
            llStatus.visibility = View.GONE
            // Text is cleared so a recycled row cannot keep the previous user's status label.
            holder.setText(R.id.tv_status_values, "")
        }

        holder.setText(R.id.tv_user_name, item.nickName)
        // A missing birth value is passed as 0L rather than null, and the age is prefixed with a
        // full-width comma to follow the name.
        holder.setText(R.id.tv_user_age, "，${StringUtils.getAgeByBirthday(item.birth ?: 0L)}")

        holder.getView<View>(R.id.iv_black_more).throttleFirst {
            // layoutPosition is read when the tap happens, not at bind time, so the listener gets
            // the row's current position.
            itemListener?.invoke(item, holder.layoutPosition)

        }

    }
}

/*
 * Binds one call-history row per CallHistoryBean using the item_call_history layout. For each
 * item, convert fills avatar, name and start time, picks a status badge (busy before online,
 * otherwise hidden), decides whether the free-call icon shows, and writes a bracketed call-result
 * label followed by callDuration formatted by formatMS.
 */
package com.fenvidor.matchat.ui.history

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CallHistoryBean
import com.fenvidor.matchat.extension.DateDIY
import com.fenvidor.matchat.extension.formatMS
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.widget.PlayingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CallHistoryAdapter : BaseQuickAdapter<CallHistoryBean, BaseViewHolder>(R.layout.item_call_history) {

    init {
        // Registering this id makes the library report taps on iv_video_hi as child clicks,
        // separate from taps on the whole row.
        addChildClickViewIds(R.id.iv_video_hi)
    }

    override fun convert(holder: BaseViewHolder, item: CallHistoryBean) {
        // Holders are recycled, so visibility is set on every bind rather than assumed.
        holder.itemView.visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.siv_user_avatar).loadHeader(item.img)// 用户头像


        val tvTime = holder.getView<TextView>(R.id.tv_user_time)
        val startTime = item.startTime
        val context = holder.itemView.context
        tvTime.text = startTime.DateDIY(context)

        val statusLayout = holder.getView<LinearLayout>(R.id.ll_video_status)
        val playingView = holder.getView<PlayingView>(R.id.playing_view)
        val viewStatusOnline = holder.getView<View>(R.id.view_status_online)
        val isBusy = item.busy
        // Comparing with == true treats a null busy flag as not busy, and busy is checked first,
        // so a row that is both busy and online shows only the busy badge with the playing view.
        if (isBusy == true) {
            statusLayout.visibility = View.VISIBLE
            playingView.visibility = View.VISIBLE
            viewStatusOnline.visibility = View.GONE
            statusLayout.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_f9881e_corner_50_2)
            holder.setText(R.id.tv_status_values, this.context.getString(R.string.busy))
        } else {
            val isOnline = item.online
            if (isOnline == true) {
                statusLayout.visibility = View.VISIBLE
                playingView.visibility = View.GONE
                viewStatusOnline.visibility = View.VISIBLE
                holder.setText(R.id.tv_status_values, this.context.getString(R.string.online))
                statusLayout.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_31c65f_corner_50_2)
            } else {
                // Neither busy nor online (null included): the whole badge is hidden and its text
                // cleared, so a recycled row does not keep the previous label.
                statusLayout.visibility = View.GONE
                holder.setText(R.id.tv_status_values, "")
            }
        }
        holder.setText(R.id.tv_user_name, item.name)

        val isCallStatus = item.callStatus
        val free = holder.getView<ImageView>(R.id.iv_video_free)
        // Putting the literal first keeps this null-safe: a null gender counts as not male, so
        // that row can still show the free icon.
        val isMale: Boolean = "MALE" == item.gender
        // Every branch sets visibility, so the icon shows only for a non-MALE item with
        // isUseFreeCall true; for example, gender FEMALE with isUseFreeCall false gives GONE.
        if (isMale) {
            free.visibility = View.GONE
        } else {
            if (item.isUseFreeCall) {
                free.visibility = View.VISIBLE
            } else {
                free.visibility = View.GONE
            }
        }
        // Codes 1 to 7 each write a label, two spaces and the formatted duration, and codes 3 and
        // 7 give the same [Reject] label. Any other value, or null, matches no branch, so
        // tv_user_desc is not written for this item.
        when (isCallStatus) {
            1 -> {
                holder.setText(
                    R.id.tv_user_desc,
                    "[Call out]" + "  " + item.callDuration.formatMS()
                )
            }

            2 -> {
                holder.setText(
                    R.id.tv_user_desc,
                    "[Call in]" + "  " + item.callDuration.formatMS()
                )
            }

            3 -> {
                holder.setText(
                    R.id.tv_user_desc,
                    "[Reject]" + "  " + item.callDuration.formatMS()
                )
            }

            4 -> {
                holder.setText(
                    R.id.tv_user_desc,
                    "[Timeout]" + "  " + item.callDuration.formatMS()
                )
            }

            5 -> {
                holder.setText(
                    R.id.tv_user_desc,
                    "[Call cancel]" + "  " + item.callDuration.formatMS()
                )
            }

            6 -> {
                holder.setText(
                    R.id.tv_user_desc,
                    "[Call not connected]" + "  " + item.callDuration.formatMS()
                )
            }

            7 -> {
                holder.setText(
                    R.id.tv_user_desc,
                    "[Reject]" + "  " + item.callDuration.formatMS()
                )
            }
        }
    }
}

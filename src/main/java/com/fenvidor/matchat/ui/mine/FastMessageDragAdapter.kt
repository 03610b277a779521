/*
 * Shows an editable list of quick-message phrases in a RecyclerView, where each row is either a
 * phrase with a remove icon or the add entry flagged by isSetting. onBindViewHolder first resets
 * each recycled row, then styles it by that flag and by the list size. It sends taps and long
 * presses to the one OnItemClickListener given through setOnItemClickListener. setList swaps in a
 * caller's list object without copying it and redraws every row.
 */
package com.fenvidor.matchat.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.FastMessageBean
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst

class FastMessageDragAdapter(
    var mContext: Context,
    var mList: MutableList<FastMessageBean>
) : RecyclerView.Adapter<FastMessageDragAdapter.ViewHolder>() {
    /**
     * Only one listener is held, so a later setOnItemClickListener call replaces it, and while it
     * is null every tap and long press is ignored.
     */
    private var mListener: OnItemClickListener? = null
    var fixedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_drag_fast_message, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var dataBean = mList[position]
        holder.itemView.apply {
            // Rows are recycled, so the icon visibility, the 48dp height and the rounded
            // background are restored first. A row last used for the limit hint would otherwise
            // keep a hidden icon and no background.
            holder.ivImage.visibility = View.VISIBLE

            holder.llLayout.apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.dp)
                background = ContextCompat.getDrawable(mContext, R.drawable.shape_f7f7f7_corner_10)
            }

            if (dataBean.isSetting == true) {
                holder.ivImage.load(R.mipmap.ic_fast_add)
                holder.ivMore.visibility = View.GONE
                // Above 15 entries the add item turns into a plain limit hint
                if (mList.size<=15){
                    holder.tvContent.text = mContext.getString(R.string.customize_common_phrases)
                }else{
                    holder.ivImage.visibility = View.GONE
                    holder.llLayout.apply {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                        background = null
                    }
                    holder.tvContent.text = mContext.getString(R.string.fast_message_max)
                }

            } else {
                holder.ivImage.load(R.mipmap.ic_fast_remove)
                holder.ivMore.visibility = View.VISIBLE
                holder.tvContent.text = dataBean.msgText

            }

            // The row body reacts only on the add entry while the list holds 15 or fewer items,
            // matching the branch above. At 16 items it shows the hint and tapping it does
            // nothing.
            holder.llLayout.throttleFirst {
                if (dataBean.isSetting == true && mList.size<=15) {
                    // layoutPosition is read at tap time rather than captured at bind, so the
                    // reported index stays current after rows move without a rebind.
                    mListener?.onItemClick(holder.layoutPosition)
                }
            }

            // The same icon acts as the add or the remove button depending on the row kind. In the
            // hint state it is GONE, so it cannot be tapped.
            holder.ivImage.throttleFirst {
                if (dataBean.isSetting == true) {
                    mListener?.onItemClick(holder.layoutPosition)
                } else {
                    mListener?.onRemoveClick(holder.layoutPosition)
                }
            }

            // Returning true consumes the long press so no ordinary click follows, and the
            // listener receives the whole holder rather than an index.
            holder.llLayout.setOnLongClickListener {
                mListener?.onItemLongClick(holder)
                return@setOnLongClickListener true
            }

        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llLayout: LinearLayout = itemView.findViewById(R.id.ll_layout)
        var ivImage: ImageView = itemView.findViewById(R.id.iv_fast_operation)
        var tvContent: TextView = itemView.findViewById(R.id.tv_fast_content)
        var ivMore: ImageView = itemView.findViewById(R.id.iv_more)

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)

        fun onRemoveClick(position: Int)

        fun onItemLongClick(holder: ViewHolder)
    }

    /**
     * No change details are computed, so every visible row is rebound.
     */
    fun setList(list: MutableList<FastMessageBean>) {
        this.mList = list
        notifyDataSetChanged()
    }
}

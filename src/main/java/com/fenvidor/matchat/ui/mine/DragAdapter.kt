/*
 * Binds a list of UserDetailMedia into square grid cells, each either an "add" tile or an image
 * with review, cover and more markers. Cell size is worked out once from the screen width when the
 * adapter is built. Taps and long presses go to the OnItemClickListener given to
 * setOnItemClickListener, and the more icon goes to the moreListener lambda. setList swaps the
 * whole list and rebinds every cell.
 */
package com.fenvidor.matchat.ui.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.zego.common.utils.ZIMKitScreenUtils

class DragAdapter(var mContext: Context, var mList: List<UserDetailMedia>) :
    RecyclerView.Adapter<DragAdapter.ViewHolder>()
{
    private var mListener: OnItemClickListener? = null
    var moreListener : ((UserDetailMedia) -> Unit) ?= null

    /**
     * This is only a starting value, because init replaces it with (screen width - 6.dp) / 3. For
     * example, if 6.dp came to 18 px on a 1080 px screen, each cell would be (1080 - 18) / 3 = 354
     * px.
     */
    var myWidth = 123.dp
    var fixedPosition = ArrayList<Int>()

    init {
        myWidth = (ZIMKitScreenUtils.getScreenWidth(mContext) - 6.dp) / 3
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_drag_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        // Holders are recycled, so every optional view is hidden first and the branch below shows
        // only the ones this item needs. Without this, a reused cell could keep a stale cover or
        // review label.
        holder.ivImage.visibility = View.GONE
        holder.rlAdd.visibility = View.GONE
        holder.tvReview.visibility = View.GONE
        holder.tvCover.visibility = View.GONE
        holder.ivMore.visibility = View.GONE

        // The image is requested for every item, including "add" items whose image view stays
        // hidden.
        holder.ivImage.load(item.url)

        if(item.type == "add"){
            holder.rlAdd.visibility = View.VISIBLE
        }else {
            holder.ivImage.visibility = View.VISIBLE
            holder.ivMore.visibility = View.VISIBLE
            // Status 0 takes precedence, so an item under review never shows the cover label. Only
            // a cover item past review hides the more icon.
            if(item.status == 0){// 等待审核状态，也就是未通过状态
                holder.tvReview.visibility = View.VISIBLE
            }else {
                if(item.cover){
                    holder.tvCover.visibility = View.VISIBLE
                    holder.ivMore.visibility = View.GONE
                }
            }
        }

        // Each bind sets the cell to a square of myWidth by myWidth.
        holder.rlLayout.layoutParams = LinearLayout.LayoutParams(myWidth, myWidth)


        // Listeners are set again on each bind so that they capture the current item, and the more
        // callback receives that item object itself.
        holder.ivMore.throttleFirst {
            moreListener?.invoke(item)
        }

        holder.rlLayout.throttleFirst {
            // layoutPosition is read at tap time rather than bind time, so it reports where the
            // cell sits now, even after cells were moved.
            mListener?.onItemClick(holder.layoutPosition)
        }

        holder.rlLayout.setOnLongClickListener {
            //可以在item中长按。
            mListener?.onItemLongClick(holder)
            // Returning true consumes the long press, so the click listener does not also fire.
            return@setOnLongClickListener true;
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Keeps the given list reference without copying it and rebinds every cell through
     * notifyDataSetChanged.
     */
    fun setList(list: ArrayList<UserDetailMedia>) {
        mList = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlLayout: RelativeLayout = itemView.findViewById(R.id.rl_layout)
        var ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        var rlAdd: RelativeLayout = itemView.findViewById(R.id.rl_add)
        var tvCover: TextView = itemView.findViewById(R.id.tv_album_cover)
        var tvReview: TextView = itemView.findViewById(R.id.tv_album_review)
        var ivMore: ImageView = itemView.findViewById(R.id.iv_more)
    }

    /**
     * onItemClick receives the cell's current position, while onItemLongClick receives the holder
     * itself.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemLongClick(holder: ViewHolder)
    }
}

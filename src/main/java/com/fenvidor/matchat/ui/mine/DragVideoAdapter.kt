/*
 * Binds a list of UserDetailMedia as square video cells, each a third of the screen wide less a
 * margin. A cell shows either an "add" tile or a frame taken from the video with a play icon. Cell
 * width is set once when the adapter is built. Plain taps and long presses go to an
 * OnItemClickListener, and the more icon goes to the moreListener lambda. setList replaces the
 * data and rebinds all cells.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.zego.common.utils.ZIMKitScreenUtils

class DragVideoAdapter(var mContext: Context, var mList: List<UserDetailMedia>) :
    RecyclerView.Adapter<DragVideoAdapter.ViewHolder>()
{
    private var mListener: OnItemClickListener? = null
    var moreListener : ((UserDetailMedia) -> Unit) ?= null

    /**
     * init replaces this with (screen width - 6.dp) / 3 using integer division, so three cells
     * plus 6.dp fit the screen width and any leftover pixels are dropped.
     */
    var myWidth = 123.dp
    var fixedPosition = 0
        private set

    init {
        myWidth = (ZIMKitScreenUtils.getScreenWidth(mContext) - 6.dp) / 3
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_drag_video, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        // Holders are reused, so every optional view starts hidden and the branch below turns back
        // on only what this item needs.
        holder.ivImage.visibility = View.GONE
        holder.rlAdd.visibility = View.GONE
        holder.tvReview.visibility = View.GONE
        holder.ivPlayer.visibility = View.GONE
        holder.ivMore.visibility = View.GONE
        holder.tvCover.visibility = View.GONE


        // frame() takes microseconds, so 4000000 is the 4 s mark. The placeholder shows while that
        // frame loads. The request also runs for "add" items, even though their image stays
        // hidden.
        Glide.with(mContext)
            .setDefaultRequestOptions(RequestOptions().frame(4000000L).centerCrop()) //抽取视频4秒位置帧
            .load(item.url)//视频路径
            .placeholder(R.mipmap.ic_zv_video)//占位图
            .into(holder.ivImage)

        if(item.type == "add"){
            holder.rlAdd.visibility = View.VISIBLE
        }else {
            holder.ivImage.visibility = View.VISIBLE
            // Every non-add item gets the play icon and the more icon, and the status check below
            // may then change the labels.
            holder.ivPlayer.visibility = View.VISIBLE
            holder.ivMore.visibility = View.VISIBLE
            // An item with status 0 shows the review label whatever its cover flag says. Only a
            // cover item that is past review loses the more icon.
            if(item.status == 0){// 等待审核状态，也就是未通过状态
                holder.tvReview.visibility = View.VISIBLE
            }else {
                if(item.cover){
                    holder.tvCover.visibility = View.VISIBLE
                    holder.ivMore.visibility = View.GONE
                }
            }
        }

        // Each bind resizes the cell to a myWidth square.
        holder.rlLayout.layoutParams = LinearLayout.LayoutParams(myWidth, myWidth)


        // The more icon is throttled, but the cell tap below uses a plain listener, so rapid taps
        // on a cell each reach onItemClick.
        holder.ivMore.throttleFirst {
            moreListener?.invoke(item)
        }

        holder.rlLayout.setOnClickListener {
            // layoutPosition is read when the cell is tapped, so it matches the cell's current
            // place even after items were moved.
            mListener?.onItemClick(holder.layoutPosition)
        }

        holder.rlLayout.setOnLongClickListener {
            //可以在item中长按。
            mListener?.onItemLongClick(holder)
            // Returning true consumes the long press, so no click follows it.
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
     * Swaps in the given list and redraws every cell through notifyDataSetChanged.
     */
    fun setList(list: ArrayList<UserDetailMedia>) {
        mList = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlLayout: RelativeLayout = itemView.findViewById(R.id.rl_layout)
        var ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        var rlAdd: RelativeLayout = itemView.findViewById(R.id.rl_add)
        var ivPlayer: ImageView = itemView.findViewById(R.id.rl_player)
        var tvCover: TextView = itemView.findViewById(R.id.tv_album_cover)
        var tvReview: TextView = itemView.findViewById(R.id.tv_album_review)
        var ivMore: ImageView = itemView.findViewById(R.id.iv_more)
    }

    /**
     * onItemClick gets a position, while onItemLongClick gets the holder itself.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemLongClick(holder: ViewHolder)
    }
}

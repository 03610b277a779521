/*
 * Shows a user's media album as square tiles in a RecyclerView, each tile bound from one
 * UserDetailMedia in mList. onBindViewHolder first hides every optional view, then shows the views
 * that fit the item's type: an add tile, a video with a play icon, or a still picture for any
 * other type. Taps, long presses and the more icon are passed to listeners that are set from
 * outside. setList swaps in a whole new list and redraws it. Tile size is worked out once, when
 * the adapter is built, from the screen width.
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

class VideoAlbumAdapter(var mContext: Context, var mList: List<UserDetailMedia>) : RecyclerView.Adapter<VideoAlbumAdapter.ViewHolder>() {

    private var mListener: OnItemClickListener? = null
    var moreListener: ((UserDetailMedia) -> Unit)? = null
    /**
     * Side length of each square tile. The init block below replaces this starting value.
     */
    var myWidth = 123.dp

    // 需要固定位置的Item位置集合
    var fixedPosition = ArrayList<Int>()

    init {
        // Splits the screen width, less 6.dp, into three equal columns using integer division. For
        // example, a width of 1080 with 6.dp giving 18 yields (1080 - 18) / 3 = 354.
        myWidth = (ZIMKitScreenUtils.getScreenWidth(mContext) - 6.dp) / 3
    }

    /**
     * A long press receives the holder itself, while a plain click receives only the adapter
     * position.
     */
    interface OnItemClickListener {
        fun onItemLongClick(holder: ViewHolder)
        fun onItemClick(position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlLayout: RelativeLayout = itemView.findViewById(R.id.rl_layout)
        var ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        var rlAdd: RelativeLayout = itemView.findViewById(R.id.rl_add)
        var tvReview: TextView = itemView.findViewById(R.id.tv_album_review)
        var ivMore: ImageView = itemView.findViewById(R.id.iv_more)
        var ivPlayer: ImageView = itemView.findViewById(R.id.rl_player)
        var llMenu: LinearLayout = itemView.findViewById(R.id.ll_private_menu)
        var tvPrivateLock: TextView = itemView.findViewById(R.id.tv_private_lock)
        var tvPrivateLook: TextView = itemView.findViewById(R.id.tv_private_look)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_video_album, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mList[position]
        // Recycled holders keep the previous item's visibility, so every optional view is hidden
        // before the type branch shows the ones this item needs.
        holder.ivImage.visibility = View.GONE
        holder.rlAdd.visibility = View.GONE
        holder.tvReview.visibility = View.GONE
        holder.ivMore.visibility = View.GONE
        holder.ivPlayer.visibility = View.GONE
        holder.llMenu.visibility = View.GONE
        if (bean.type == "add") {
            holder.rlAdd.visibility = View.VISIBLE
        } else if (bean.type == "VIDEO") {
            holder.ivImage.visibility = View.VISIBLE
            holder.ivPlayer.visibility = View.VISIBLE
            holder.ivMore.visibility = View.VISIBLE
            holder.llMenu.visibility = View.VISIBLE
            // Status 0 shows the review label and hides the private menu again. Any other status
            // leaves the menu visible.
            if (bean.status == 0) {
                holder.tvReview.visibility = View.VISIBLE
                holder.llMenu.visibility = View.GONE
            }
            // frame() makes Glide take a still from the video at that time, given in microseconds.
            // The video placeholder shows until the image loads.
            Glide.with(mContext).setDefaultRequestOptions(RequestOptions().frame(4000000).centerCrop()).load(bean.url)
                .placeholder(R.mipmap.ic_zv_video).into(holder.ivImage)
        } else {
            holder.ivImage.visibility = View.VISIBLE
            holder.ivMore.visibility = View.VISIBLE
            holder.llMenu.visibility = View.VISIBLE
            if (bean.status == 0) {
                holder.tvReview.visibility = View.VISIBLE
                holder.llMenu.visibility = View.GONE
            }
            Glide.with(mContext).setDefaultRequestOptions(RequestOptions().frame(4000000).centerCrop()).load(bean.url)
                .placeholder(R.mipmap.ic_header).into(holder.ivImage)
        }
        // The counts are written for every type, the add tile included, even when the menu holding
        // them is hidden.
        holder.tvPrivateLock.text = bean.unlockCount.toString();
        holder.tvPrivateLook.text = bean.viewCount.toString()
        // Forces each tile to a square of myWidth on both sides.
        val params = LinearLayout.LayoutParams(myWidth, myWidth)
        holder.rlLayout.layoutParams = params
        holder.ivMore.throttleFirst {
            moreListener?.invoke(bean)
        }
        holder.rlLayout.throttleFirst {
            // layoutPosition is read at click time, so it reflects moves made after this bind.
            mListener?.onItemClick(holder.layoutPosition)
        }
        holder.rlLayout.setOnLongClickListener(View.OnLongClickListener {
            mListener?.onItemLongClick(holder)
            // return true，就表示我的消息到这里就完事了，下边的事件别管了。  若是为false则表示我只是我这个响应。别的响应照常执行
            true
        })
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    fun setList(list: ArrayList<UserDetailMedia>) {
        // Only the reference is replaced; no copy is made. Every row is redrawn because no diff is
        // computed.
        mList = list
        notifyDataSetChanged()
    }
}

/*
 * Shows each user media item as an image page in a banner: onCreateHolder inflates a plain page,
 * and onBindView loads the item's url into it and forwards taps to itemListener, which callers
 * assign after construction.
 */
package com.fenvidor.matchat.ui.user

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.extension.loadHeader
import com.youth.banner.adapter.BannerAdapter

class UserPhotoAdapter(val list: List<UserDetailMedia>) : BannerAdapter<UserDetailMedia, RecyclerView.ViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_photo_banner, parent, false)
        // An anonymous holder is enough because onBindView looks up the image view on every bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: UserDetailMedia, page: Int, size: Int) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        imageView.loadHeader(data.url)
        imageView.setOnClickListener {
            // Reports the layout position minus one, so a tap at position 1 arrives as index 0;
            // nothing runs while itemListener is null.
            itemListener?.invoke(data, holder.layoutPosition - 1)
        }
    }

    var itemListener: ((UserDetailMedia, Int) -> Unit)? = null
}

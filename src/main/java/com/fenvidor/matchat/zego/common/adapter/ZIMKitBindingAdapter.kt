/*
 * Static helpers for data binding. Images go through Glide into the given ImageView, and
 * loadMessageImage first resizes the view so the picture keeps its aspect ratio.
 */
package com.fenvidor.matchat.zego.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import im.zego.zim.enums.ZIMConversationType

/** Binding helpers the kit's layouts call: avatars, message images, file icons, unread badges. */
object ZIMKitBindingAdapter {
    private const val MAX_IMAGE_DP = 180

    @JvmStatic
    fun loadMessageAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view)
    }

    @JvmStatic
    fun loadConversationAvatar(view: ImageView, url: String?, type: ZIMConversationType?) {
        // The conversation type is not consulted: every conversation gets the same round avatar
        // used for messages.
        loadMessageAvatar(view, url)
    }

    /** Sizes the image view to the picture's aspect ratio (at most 180 dp a side) and loads it. */
    @JvmStatic
    fun loadMessageImage(view: ImageView, url: String?, width: Int, height: Int, fileName: String?) {
        // 180 dp in pixels, e.g. 540 px at density 3.
        val max = (MAX_IMAGE_DP * view.resources.displayMetrics.density).toInt()
        if (width > 0 && height > 0) {
            // Scales the longer side to exactly max, up or down: at density 3, 1000x500 gives
            // 540x270, and so does 100x50.
            val scale = max.toFloat() / maxOf(width, height)
            // Views without layout params keep their size; reassigning the params makes the view
            // lay out again.
            view.layoutParams?.let {
                it.width = (width * scale).toInt()
                it.height = (height * scale).toInt()
                view.layoutParams = it
            }
        }
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadFileIcon(view: ImageView, icon: Int) {
        view.setImageResource(icon)
    }

    /** Unread badge: hidden at 0, "99+" above 99. */
    @JvmStatic
    fun setCount(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        // 150 shows 99+; 0 is set as the text but the view is hidden.
        view.text = if (count > 99) "99+" else count.toString()
    }

    /** The input bar's light (white) or default background. */
    @JvmStatic
    fun setBackgroundColor(view: View, white: Boolean?) {
        view.setBackgroundColor(if (white == true) 0xFFFFFFFF.toInt() else 0xFFF2F2F2.toInt())
    }
}

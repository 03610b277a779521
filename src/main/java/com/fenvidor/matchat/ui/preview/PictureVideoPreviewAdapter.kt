/*
 * Binds each media item to either a video player or an image view in the same item layout, showing
 * one and hiding the other. Videos play through the app's proxy URL when there is one, and may
 * start on bind. Private items that are neither unlocked nor the viewer's own get a blurred still
 * with no player. The owning screen should call onPause to release every player.
 */
package com.fenvidor.matchat.ui.preview

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.utils.BlurTransformation
import com.fenvidor.matchat.widget.SampleCoverVideo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * When mySelf is true, the viewer's own private media is never blurred.
 */
class PictureVideoPreviewAdapter(
    val activity: Activity,
    list: MutableList<UserDetailMedia>?,
    var mySelf: Boolean = false,
) : BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(
    R.layout.item_picture_video_preview,
    list
) {

    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        val sbv = holder.getView<SampleCoverVideo>(R.id.prepare_view)
        val image = holder.getView<ImageView>(R.id.photo_view)
        // Any type other than exactly "VIDEO" is shown as a picture.
        if (item.type == "VIDEO") {
            // This is a static Jzvd setting, so it affects every player, not only this item.
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val videoProxy = App.instance.getProxy(App.instance)
            val url = videoProxy?.getProxyUrl(item.url)
            // A null or empty proxy URL falls back to the raw item URL.
            sbv.setUp(if (url.isNullOrEmpty()) item.url else url, "", 1)
            // Example: a private, not unlocked item seen by someone else takes this branch; the
            // same item with mySelf true plays normally.
            if (item.isPrivate && !item.unlock && !mySelf) {
                // Glide decodes the frame at 4,000,000 microseconds (4 seconds) into the video,
                // blurs it and shows it in the image view.
                Glide.with(holder.itemView.context)
                    .setDefaultRequestOptions(RequestOptions().frame(4000000).centerCrop())
                    .load(item.url).placeholder(R.mipmap.ic_zv_video)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(
                                10, 8
                            )
                        )
                    ).into(image)
                image.visibility = View.VISIBLE
                sbv.visibility = View.GONE
            } else {
                // Uses the same 4-second frame, unblurred, as the player's cover.
                Glide.with(context)
                    .setDefaultRequestOptions(RequestOptions().frame(4000000)).load(item.url)
                    .placeholder(R.mipmap.ic_zv_video).into(sbv.thumbImageView)
                sbv.visibility = View.VISIBLE
                image.visibility = View.GONE

                // Only unlocked or visible videos can auto-start; locked ones never reach this
                // call.
                if (item.auto) {
                    sbv.startVideo()
                }
            }

        } else { // 图片
            sbv.visibility = View.GONE
            image.visibility = View.VISIBLE

            // Same lock rule as for videos: blurred picture unless unlocked or owned.
            if (item.isPrivate && !item.unlock && !mySelf) {
                Glide.with(holder.itemView.context).load(item.url)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(
                                10, 8
                            )
                        )
                    )
                    .placeholder(R.mipmap.ic_header).into(image)

            } else  {
                Glide.with(holder.itemView.context).load(item.url)
                    .placeholder(R.mipmap.ic_header).into(image)
            }
        }

    }

    /**
     * Stops and releases all Jzvd players at once, not just those from this adapter.
     */
    fun onPause() {
        Jzvd.releaseAllVideos()
    }
}

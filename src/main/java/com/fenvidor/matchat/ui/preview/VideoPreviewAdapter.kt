/*
 * Binds each video item to a cover-video player, using the app's proxy URL when one exists and a
 * still frame as the cover; onPause releases all players.
 */
package com.fenvidor.matchat.ui.preview

import android.content.pm.ActivityInfo

import androidx.appcompat.app.AppCompatActivity

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.widget.SampleCoverVideo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 视频预览页的Adapter
 */
class VideoPreviewAdapter(
        val activity: AppCompatActivity,
        list: MutableList<UserDetailMedia>?
) : BaseQuickAdapter<UserDetailMedia, BaseViewHolder>(R.layout.item_video_preview, list) {

    override fun convert(holder: BaseViewHolder, item: UserDetailMedia) {
        val sbv = holder.getView<SampleCoverVideo>(R.id.prepare_view)
        // Static setting shared by every Jzvd player.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val videoProxy = App.instance.getProxy(App.instance)
        val url = videoProxy?.getProxyUrl(item.url)
        // Falls back to the raw URL when the proxy URL is null or empty.
        sbv.setUp(if (url.isNullOrEmpty()) item.url else url, "", 1)
        // Playback can start before the cover image finishes loading.
        if (item.auto) {
            sbv.startVideo()
        }
        // The cover is the frame at 4,000,000 microseconds (4 seconds) into the video.
        Glide.with(context)
                .setDefaultRequestOptions(RequestOptions().frame(4000000))
                .load(item.url)
                .placeholder(R.mipmap.ic_zv_video)
                .into(sbv.thumbImageView)
    }

    fun onPause() {
        Jzvd.releaseAllVideos()
    }
}

/*
 * Every override follows the same path: the validity check, then Coil's ImageView.load extension
 * with a request size chosen for where the image appears. No state is kept between calls, so the
 * picker may call the methods in any order.
 */
package com.fenvidor.matchat.utils

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loader, backed by Coil. Every load is skipped when the context's
 * activity is already gone (see ImageLoaderUtils.assertValidRequest).
 */
class CoilEngine : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        // The early return leaves the ImageView untouched, so it keeps whatever it showed before.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return
        }
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return
        }
        // Decoded no larger than maxWidth × maxHeight.
        imageView.load(url) {
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return
        }
        // Album covers are small thumbnails with 8 px rounded corners.
        imageView.load(url) {
            // Decoding at 180×180 instead of full size keeps album thumbnails small in memory.
            // FILL makes the image cover both sides before the corners are rounded.
            size(180, 180)
            scale(Scale.FILL)
            transformations(RoundedCornersTransformation(8f))
        }
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return
        }
        // Grid cells are filled (centre-cropped) from a 200×200 decode.
        imageView.load(url) {
            size(200, 200)
            scale(Scale.FILL)
        }
    }

    // Coil 1.x has no way to pause or resume requests, so loads simply continue while the grid
    // scrolls.
    override fun pauseRequests(context: Context) {}

    /**
     * Empty for the same reason as pauseRequests.
     */
    override fun resumeRequests(context: Context) {}
}

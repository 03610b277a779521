/*
 * Loads images into an ImageView with Coil. loadHeader falls back to the default header image, and
 * loadImage adds a color placeholder, optional rounded corners and caller tweaks. Both enqueue the
 * request on the context's image loader and return the Disposable so the caller can cancel it.
 */
package com.fenvidor.matchat.extension

import android.widget.ImageView

import androidx.annotation.ColorRes

import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.fenvidor.matchat.R

import okhttp3.Headers

fun ImageView.loadHeader(url: String?): Disposable {
    val loader = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            placeholder(R.mipmap.ic_header)
            error(R.mipmap.ic_header)
        }
        .build()
    return loader.enqueue(request)
}

fun ImageView.loadImage(
    url: String?,
    radius: Float = 0f,
    @ColorRes placeholder: Int = R.color.bg_color,
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    val loader = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            placeholder(placeholder)
            error(placeholder)
            // Non-GIF URLs get an explicit Accept header. Null or empty URLs, and URLs containing
            // .gif or .GIF, are sent without it.
            if (!url.isNullOrEmpty() && !url.contains(".gif") && !url.contains(".GIF")) {
                headers(Headers.headersOf("accept","application/xml,application/xhtml+xml,text/html;q=0.9, " +
                                "text/plain;q=0.8," +
                                "image/png," +
                                "image/webp," +
                                "*/*;q=0.5"))
            }
            if (radius > 0f) {
                transformations(RoundedCornersTransformation(radius))
            }
        }.apply(builder).build()
    return loader.enqueue(request)
}

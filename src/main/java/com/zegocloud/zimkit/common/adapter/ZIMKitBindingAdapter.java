/*
 * Static image-loading helpers for the zimkit layouts that pass every argument unchanged to the
 * app kit's ZIMKitBindingAdapter methods of the same name, so avatars and message images load the
 * same way in both sets of layouts.
 */
package com.zegocloud.zimkit.common.adapter;

import android.widget.ImageView;

/** The zimkit layouts' binding helpers: the same as the app kit's ZIMKitBindingAdapter. */
public class ZIMKitBindingAdapter {
    public static void loadMessageAvatar(ImageView view, String url) {
        com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(view, url);
    }

    public static void loadMessageImage(ImageView view, String url, int width, int height, String fileName) {
        com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageImage(view, url, width, height, fileName);
    }
}

/*
 * Builds a success handler that passes the uploaded image's non-empty URLs to next, thumbnail
 * first.
 */
package com.fenvidor.matchat.viewmodel

import android.text.TextUtils

import com.fenvidor.matchat.bean.ImageBean

fun uploadImageSuccess(next: (String?) -> Unit): suspend (ImageBean?) -> Unit = { bean: ImageBean? ->
    if (!TextUtils.isEmpty(bean?.thumbnail)) {
        next(bean!!.thumbnail)
    }
    if (!TextUtils.isEmpty(bean?.img)) {
        next(bean!!.img)
    }
    Unit
}

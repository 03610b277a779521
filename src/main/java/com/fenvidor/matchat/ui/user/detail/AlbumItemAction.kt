/*
 * Handles a tap on an album item. The "add" placeholder opens an album screen, the male variant or
 * the general one depending on the bean's gender. Any other item opens the picture preview at the
 * tapped index. The Ref holders are read on every tap, so the values the caller assigns later are
 * the ones used.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.scheme.RouteManager

import java.util.ArrayList

import kotlin.jvm.internal.Ref

 class AlbumItemAction(
    private val fragment: UserDetailChannelFragment,
    private val images:  Ref.ObjectRef<List<UserDetailMedia>>,
    private val isAvatar: Ref.BooleanRef
) : (UserDetailMedia, Int) -> Unit {
    override fun invoke(item: UserDetailMedia, index: Int) {
        if (item.type == "add") {
            if (fragment.bean?.gender == "MALE") {
                RouteManager.startMaleMyAlbum(images.element as ArrayList<UserDetailMedia>)
            } else {
                RouteManager.startMyAlbum(images.element as ArrayList<UserDetailMedia>)
            }

        } else {
            // For avatar views, the preview is built from the current images list; otherwise it
            // comes from the bean's own list.
            val pics = if (isAvatar.element) {
                fragment.bean?.getPicturePreviewList(images.element)
            } else {
                fragment.bean?.getPicturePreviewList()
            }

            // While editing, an empty id is passed instead of the profile's id.
            RouteManager.startPicturePreview(index, pics, fragment.isEdit, if (fragment.isEdit) "" else fragment.bean?.id)
        }
    }
}

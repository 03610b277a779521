/*
 * Routes a tap on a profile media item: the "add" placeholder opens an album editor chosen by the
 * bean's gender, and any other item opens the picture preview at the tapped position.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.scheme.RouteManager
import kotlin.jvm.internal.Ref

internal class MediaItemClickCallback(
    private val activity: UserDetailActivity,
    private val images: Ref.ObjectRef<MutableList<UserDetailMedia>>,
    private val isAvatar: Ref.BooleanRef,
) : (UserDetailMedia, Int) -> Unit {
    override fun invoke(media: UserDetailMedia, position: Int) {
        if (media.type == "add") {
            if (activity.bean?.gender == "MALE") {
                // The cast requires the stored list to be an ArrayList; any other MutableList type
                // throws ClassCastException.
                RouteManager.startMaleMyAlbum(images.element as ArrayList<UserDetailMedia>)
            } else {
                RouteManager.startMyAlbum(images.element as ArrayList<UserDetailMedia>)
            }
        } else {
            // With isAvatar set, the preview is built from the caller's images; otherwise from the
            // bean alone.
            val previewList = if (isAvatar.element) {
                activity.bean?.getPicturePreviewList(images.element)
            } else {
                activity.bean?.getPicturePreviewList()
            }
            val isMine = activity.isEdit
            // Own profile passes an empty id; otherwise the viewed user's id, or null with no
            // bean.
            val userId = if (activity.isEdit) "" else activity.bean?.id
            RouteManager.startPicturePreview(
                position,
                previewList,
                isMine,
                userId
            )
        }
    }
}

/*
 * Handles a tap on the album entry of the mine page. It builds a list with an add tile first and
 * the user's images after it, reports the tap, and opens the album screen with that list.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils

internal object MineAlbumClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        // If userInfoBean.images is null or empty, the list holds only the placeholder.
        val bean = UserInfoManager.userInfoBean.images
        // A fresh list is built on every tap, so entries from earlier taps never carry over.
        val list = arrayListOf<UserDetailMedia>()
        // Leading placeholder entry for the "add" tile
        list.add(
            UserDetailMedia(
                type = "add"
            )
        )
        // The user's images are appended after the placeholder, so with two images startMyAlbum
        // gets three entries.
        if (!bean.isNullOrEmpty()) {
            list.addAll(bean)
        }
        ReportUtils.report("mine_album_click")
        RouteManager.startMyAlbum(list)
    }
}

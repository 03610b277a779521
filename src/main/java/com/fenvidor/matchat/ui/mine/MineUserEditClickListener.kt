/*
 * Opens the user edit route with the id and the full bean taken from UserInfoManager at click
 * time, not when the handler is built.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager

internal object MineUserEditClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        // No report is sent here. When userInfoBean is null, both arguments are null.
        RouteManager.startUserEdit(
            UserInfoManager.userInfoBean?.id,
            UserInfoManager.userInfoBean
        )
    }
}

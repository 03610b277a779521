/*
 * Builds a logged-in state through the app's own ApiManager calls, each inside runBlocking, and
 * keeps the results in UserInfoManager. connectIm needs store to run first, because it reads the
 * userInfoBean that store leaves. Any reply without data ends in a NullPointerException from !!.
 */
package com.fenvidor.matchat.testing

import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.zego.services.ZIMKit
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import kotlinx.coroutines.runBlocking

/** A stored session made the way the app makes one: the backend's login, stored as LoginSuccess stores it. */
object SessionFixture {
    /** Logs in the guest [thirdId]; with [complete], its profile ([name], [gender]) is filled in too. */
    fun store(complete: Boolean = true, thirdId: String = "device-t1", name: String = "Tess", gender: String = "MALE"): UserDetailBean = runBlocking {
        val login = ApiManager.apiService.mockLogin(mapOf("thirdId" to thirdId, "loginTypeEnum" to "GUEST")).data!!
        // Stored before accountInitInfo is called, so that request follows the new session's auth.
        UserInfoManager.auth = login.auth!!
        val account = if (!complete) login.account!! else ApiManager.apiService.accountInitInfo(
            mapOf("nickName" to name, "gender" to gender, "birth" to "631152000000")
        ).data!!.account!!
        UserInfoManager.userInfoBean = account
        account
    }

    /** Logs the stored user into IM as the app does after a login (ImTokenRequest, then ZIMKit.connectUser). */
    fun connectIm() {
        val me = UserInfoManager.userInfoBean!!
        UserInfoManager.imToken = runBlocking { ApiManager.apiService.getImToken().data!! }
        ZIMKitCore.getInstance().initToken(UserInfoManager.imToken)
        ZIMKit.connectUser(me.id, me.nickName, me.avatar) {}
        AppDriver.idle(100)
        // Throws IllegalStateException when, after the idle, ZIMKitCore's local user is not the
        // stored user.
        check(ZIMKitCore.getInstance().localUser?.userID == me.id)
    }
}

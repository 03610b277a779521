/*
 * Acts as a global ARouter interceptor that decides whether each navigation may proceed. process
 * checks two login rules: one by route path and one by a checkLogin query flag in the URI. If
 * either rule fails, the route is interrupted. When both pass, the customer-service path is
 * diverted. It is always interrupted and instead opens a peer chat through ZIMKit once a user info
 * query succeeds, while every other path continues.
 */
package com.fenvidor.matchat.scheme

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.zego.common.ZIMKitRouter
import com.fenvidor.matchat.zego.common.enums.ZIMKitConversationType
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import im.zego.zim.entity.ZIMUsersInfoQueryConfig
import im.zego.zim.enums.ZIMErrorCode

/**
 * 全局拦截器
 */
@Interceptor(priority = 8)
class RouteInterceptor : IInterceptor {

    private val configViewMode = ConfigViewModel()
    private val userInfoViewModel = UserInfoViewModel()

    /**
     * 需要登录才能跳转的页面应该加入此列表
     */
    private val checkLoginList = listOf("")

    companion object {
        private const val JUMP_MINI = "jumpMini"
        private const val CHECK_LOGIN = "checkLogin"
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (checkLogin(postcard) && checkLoginByUrl(postcard)) {
            checkJumpToIM(postcard) {
                if (it) {
                    callback?.onContinue(postcard)
                } else {
                    // onInterrupt receives null, so no exception is handed to the navigation
                    // caller.
                    callback?.onInterrupt(null)
                }
            }
        } else {
            callback?.onInterrupt(null)
        }
    }

    override fun init(context: Context?) {
    }

    /**
     * 检查是否需要登录
     */
    private fun checkLogin(postcard: Postcard?): Boolean {
        if (postcard == null) {
            return true
        }
        // Paths outside the list pass without a login check; only listed paths consult
        // UserInfoManager.checkLogin.
        if (!checkLoginList.contains(postcard.path)) {
            return true
        }
        return UserInfoManager.checkLogin()
    }

    /**
     * 根据uri 中的参数判断是否需要登录
     */
    private fun checkLoginByUrl(postcard: Postcard?): Boolean {
        // With no postcard or no URI there is no flag to read, so navigation is allowed.
        val url = postcard?.uri ?: return true
        // Only an explicit checkLogin=true triggers the check, since the default is false. For a
        // URI ending in ?checkLogin=true while logged out, the login page is started and false
        // stops the route.
        if (url.getBooleanQueryParameter(CHECK_LOGIN, false)) {
            val isLogin = UserInfoManager.isLogin()
            if (!isLogin) {
                RouteManager.startLogin()
            }
            return isLogin
        } else {
            return true
        }
    }

    /**
     * 检查是否需要直接跳转 IM
     */
    private fun checkJumpToIM(postcard: Postcard?, passed: (Boolean) -> Unit) {
        if (postcard?.path == "/app/customerService") {
            val userIDs = listOf("10086")
            val config = ZIMUsersInfoQueryConfig()
            // Forces the user info to be fetched from the server rather than read locally.
            config.isQueryFromServer = true
            ZIMKitCore.getInstance().zim()
                .queryUsersInfo(
                    userIDs,
                    config
                ) { _, _, errorInfo ->
                    if (errorInfo.code != ZIMErrorCode.SUCCESS) {
                        // On a failed query nothing is opened.
                        return@queryUsersInfo
                    }
                    // The chat needs a current activity to start from; if there is none, the query
                    // result is discarded.
                    App.instance.currentActivity?.let {
                        ZIMKitRouter.toCustomerServiceActivity(
                            it,
                            "10086",
                            it.getString(R.string.mine_contact_customer),
                            "",
                            ZIMKitConversationType.ZIMKitConversationTypePeer
                        )
                    }
                }
            // This is invoked at once, before the asynchronous query returns, so the original
            // route is interrupted whatever the query outcome.
            passed.invoke(false)
        } else {
            passed.invoke(true)
        }
    }

}

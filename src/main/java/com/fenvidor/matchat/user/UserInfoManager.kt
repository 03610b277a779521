/*
 * Keeps the signed-in user's session state in one object whose properties are read and written
 * through Preference delegates, each with its own key and default. The login, guest and audit
 * checks are derived from the stored auth token and user bean. checkVip asks VipViewModel
 * asynchronously and shows VipDialog to non-VIP users before passing the result on. clearAuth
 * wipes credentials and the user bean, then disconnects ZIMKit and re-runs push setup.
 */
package com.fenvidor.matchat.user

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.App
import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.VipStatusBean
import com.fenvidor.matchat.dialog.LoginDialog
import com.fenvidor.matchat.dialog.VipDialog
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.sp.Preference
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.zego.services.ZIMKit
import java.util.Locale

object UserInfoManager {
    // 用户信息
    var userInfoBean by Preference("user_info", UserDetailBean())

    // 会员信息
    var vipStatusBean by Preference("vip_status_bean", VipStatusBean())

    // 通话相关配置
    var callConfigBean by Preference("config_info", CallConfigBean())

    // 广告标识
    var gaid by Preference("gaid", "")

    // 用户授权token
    var auth by Preference("auth", "")

    var showNotificationTips by Preference("showNotificationTips", true)

    // 用户授权对应的zegoToken
    var imToken by Preference("im_token", "")

    private val vipViewModel: VipViewModel? = VipViewModel()
    /**
     * Logged in means only that auth is non-empty; clearAuth sets it back to "" to log out.
     */
    fun isLogin(): Boolean = !TextUtils.isEmpty(auth)

    fun isGuest(): Boolean = userInfoBean?.guest == true

    /**
     * A null userInfoBean makes both comparisons false, so this returns false.
     */
    fun isAudit(): Boolean = userInfoBean?.test == 1 && userInfoBean?.gender == "MALE"

    fun checkLogin(): Boolean {
        return if (isLogin()) {
            true
        } else {
            RouteManager.startLogin()
            false
        }
    }

    // 返回true表示是游客，并弹出登录框
    fun checkGuest(activity: FragmentActivity?): Boolean {
        activity ?: return false
        return if (isGuest().not()) {
            false
        } else {
            LoginDialog.show(activity)
            true
        }
    }

    fun checkVip(activity: FragmentActivity?, source: String, next: (Boolean) -> Unit) {
        // With no activity no dialog can be shown, so next gets false without querying VIP status.
        activity ?: return next(false)
        vipViewModel?.isVip {
            if (it.not()) {
                VipDialog.show(activity, source) {}
            }
            // next runs for both outcomes, after the dialog has been shown to a non-VIP user.
            next(it)
        }
    }

    fun checkVip(activity: FragmentActivity?, source: String, sourceId: String, anchorId: String?, next: (Boolean) -> Unit) {
        activity ?: return next(false)
        vipViewModel?.isVip {
            if (it.not()) {
                // Unlike the other overload, this one uppercases source with the default locale.
                VipDialog.show(activity, source.uppercase(Locale.getDefault()),sourceId,anchorId) {}
            }
            next(it)
        }
    }

    fun subtractFreeCallNum() {
        // Lowers the stored count by one, so 3 becomes 2 and 0 becomes -1.
        myFreeCallNum--
    }

    fun clearAuth() {
        auth = ""
        secretKey = ""
        imToken = ""
        App.instance.isChatActivity = false
        userInfoBean = UserDetailBean()

        // Runs after the credentials are cleared, so the stored state already reads as logged out
        // when the IM connection drops.
        ZIMKit.disconnectUser()

        App.instance.initPush()
    }

    // 用户对应的free call num
    var myFreeCallNum by Preference("myFreeCallNum", 0)

    // imToken有效时间
    var imTokenTime by Preference("im_token_time", 0L)

    // 用户加密所用得secretKey
    var secretKey by Preference("secret_key", "")
}

/*
 * Gates outgoing calls and first greetings behind permission, block, gender, VIP and balance
 * checks before opening the call or chat screens. start checks permissions inside the activity's
 * lifecycle scope and hands off to goTo. goTo fetches the callee's detail and branches: a "MALE"
 * caller goes through a free-call shortcut, a VIP check and the server audience check, and any
 * other caller goes through the anchor check. All callers share the view models held by the
 * object, and each step continues only inside the previous step's callback. startFreeCall spends
 * one free call and updates the locally cached count before opening the room.
 */
package com.fenvidor.matchat.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.dialog.showBusyDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.greenDao.DbOperationUtils
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.zego.services.ZIMKit
import im.zego.zim.enums.ZIMConversationType
import kotlinx.coroutines.launch

object CallHelper {

    /**
     * Created once when the object loads and reused by every caller; both nullable view models are
     * called with ?., so if one is set to null the steps that depend on it are skipped and their
     * callbacks never run.
     */
    var callViewModel: CallViewModel? = CallViewModel()
    var userInfoViewModel: UserInfoViewModel? = UserInfoViewModel()

    val vipViewModel: VipViewModel = VipViewModel()

    var loadingDialog: LoadingDialog? = null

    /**
     * 通话校验，如果通过则跳转通话界面
     * 如果是免费通话券，就免费用这其中一次
     */
    @JvmStatic
    fun start(
        fragmentActivity: FragmentActivity,
        otherName: String?,
        otherId: String,
        callType: String,
        source: Int,
        sourceReport: String,
        isFreeCall: Boolean,
        next: () -> Unit,
    ) {
        // The call goes ahead only when the permission check returns true, and the work is tied to
        // this activity's lifecycle.
        fragmentActivity.lifecycleScope.launch {
            if (callType == "video") {
                if (PermissionUtils.checkCameraAndAudioPermission(fragmentActivity)) {
                    goTo(fragmentActivity, otherName, otherId, callType, source, sourceReport, isFreeCall, next)
                }
            } else {
                if (PermissionUtils.checkAudioPermission(fragmentActivity)) {
                    // Audio calls always pass false for isFreeCall, so free-call vouchers are only
                    // offered for video; for example start(..., "audio", ..., isFreeCall = true,
                    // ...) still reaches goTo with false.
                    goTo(fragmentActivity, otherName, otherId, callType, source, sourceReport, false, next)
                }
            }
        }
    }

    fun goTo(
        fragmentActivity: FragmentActivity,
        otherName: String?,
        otherId: String,
        callType: String,
        source: Int,
        sourceReport: String,
        isFreeCall: Boolean,
        next: () -> Unit,
    ) {
        // The callee's detail comes first; if item is null, both block checks are false and the
        // flow continues with null fields, so the f1 shortcut is not taken.
        userInfoViewModel?.getUserDetailInfo(otherId) { item ->
            if (item?.block == true) {
                toast(fragmentActivity.getString(R.string.user_block))
                return@getUserDetailInfo
            } else if (item?.blocked == true) {
                toast(fragmentActivity.getString(R.string.user_blocked))
                return@getUserDetailInfo
            } else {
                val bean = UserInfoManager.userInfoBean
                // In audit mode a VIP caller never places a call: a toast built from
                // busy_dialog_title with the callee's nickname ends the flow.
                if (UserInfoManager.isAudit() && UserInfoManager.userInfoBean.isVIP()) {
                    toast(fragmentActivity.getString(R.string.busy_dialog_title, item?.nickName))
                    return@getUserDetailInfo
                } else {
                    // Only a gender of exactly "MALE" takes the paying-audience path; any other
                    // value takes the anchor path.
                    if (bean.gender == "MALE") {
                        if (item?.f1 == true && isFreeCall) {
                            // backActivity is set only on this free-call shortcut, before
                            // startFreeCall routes away.
                            App.instance.backActivity = fragmentActivity
                            // A non-empty source means startFreeCall also reports the free call
                            // click.
                            startFreeCall(true, otherId, "userDetail", next = next)
                            return@getUserDetailInfo
                        }
                        vipViewModel.isVip { vipNext ->
                            if (vipNext || source == 3 || source == 6) {
                                callViewModel?.audienceCallCheck(otherId, callType, source) { checkNext, code, msg ->
                                    if (checkNext) {
                                        RouteManager.callInvite(fragmentActivity, otherId, callType, source, false)
                                    } else {
                                        // The server check failed; a free call, if one was asked
                                        // for and is granted, takes priority over any error code.
                                        checkFreeCall(isFreeCall) { check ->
                                            // 有免费次数
                                            if (check) {
                                                // 使用一次免费通话券
                                                RouteManager.callInvite(fragmentActivity, otherId, callType, source, true)
                                            } else {
                                                // Codes without their own branch show the server
                                                // message unless the code is 0, in which case
                                                // nothing is shown.
                                                when (code) {
                                                    // 余额不足
                                                    8001 -> {
                                                        showCustomVerticalDialog(fragmentActivity) {
                                                            title = R.string.insufficient_balance
                                                            content = R.string.insufficient_balance_content
                                                            btnCancelText = R.string.ok
                                                            btnSureText = R.string.continues
                                                            isCancelable = false
                                                            isCanceledOnTouchOutside = false
                                                            sureListener = {
                                                                RechargeDialog.show(fragmentActivity) {
                                                                }
                                                            }
                                                            cancelListener = {

                                                            }
                                                        }
                                                    }
                                                    // 不是vip
                                                    8030 -> {
                                                        // Reports the interception and then opens the VIP
                                                        // prompt with the fixed "match_tab" source, while
                                                        // the non-VIP branch below passes sourceReport
                                                        // instead.
                                                        userInfoViewModel?.callVipInterceptor(otherId, callType)
                                                        UserInfoManager.checkVip(fragmentActivity, "match_tab") {
                                                        }
                                                    }
                                                    // 接收者正在通话中
                                                    8009 -> {
                                                        // Asks for alternative users; a non-empty list opens
                                                        // the busy dialog offering them, and a null or empty
                                                        // list falls back to the server message.
                                                        userInfoViewModel?.recommendedUserV2(otherId) {
                                                            if (!it.isNullOrEmpty()) {
                                                                showBusyDialog(fragmentActivity, otherName ?: "", callType, source, it) {
                                                                }
                                                            } else {
                                                                toast(msg)
                                                            }
                                                        }
                                                    }

                                                    else -> if (code != 0) {
                                                        toast(msg)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Here the server audience check is never made: without a granted
                                // free call the caller goes straight to the VIP prompt.
                                checkFreeCall(isFreeCall) { check ->
                                    if (check) {
                                        RouteManager.callInvite(fragmentActivity, otherId, callType, source, true)
                                    } else {
                                        userInfoViewModel?.callVipInterceptor(otherId, callType)
                                        UserInfoManager.checkVip(fragmentActivity, sourceReport) {
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Anchor path: when anchorCallCheck reports false nothing happens; on
                        // success the free flag from checkFreeCallFamale is passed to callInvite.
                        callViewModel?.anchorCallCheck(otherId, callType) {
                            if (it) {
                                checkFreeCallFamale(isFreeCall, otherId) { isFreeCall ->
                                    RouteManager.callInvite(fragmentActivity, otherId, callType, source, isFreeCall)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false at once, with no request, when no free call was asked for; otherwise the
     * server decides for this userId and its answer goes straight to next.
     */
    fun checkFreeCallFamale(isFreeCall: Boolean, userId: String, next: (Boolean) -> Unit) {
        if (!isFreeCall) {
            next(false)
            return
        }
        callViewModel?.anchorFreeCallCheck(userId, next)
    }

    /**
     * Same pattern as checkFreeCallFamale, but the audience check takes no user id.
     */
    fun checkFreeCall(
        isFreeCall: Boolean,
        next: (Boolean) -> Unit,
    ) {
        if (!isFreeCall) {
            next(false)
            return
        }
        callViewModel?.audienceFreeCallCheck(next)
    }

    /**
     * A null bean does nothing. When isSend is true the peer chat opens and next is not called;
     * otherwise a greeting is sent and next runs from the send callback.
     */
    fun startIm(fragmentActivity: FragmentActivity, itemBean: UserDetailBean?, next: () -> Unit) {
        if (itemBean == null) return
        fragmentActivity.lifecycleScope.launch {
            if (itemBean.isSend == true) {
                RouteManager.toMessage(
                    fragmentActivity,
                    ZIMConversationType.PEER,
                    itemBean.id,
                    itemBean.nickName ?: "",
                    itemBean.avatar,
                )
            } else {
                // The say-hi record is written to the local database before the wave message is
                // sent.
                DbOperationUtils(fragmentActivity).addUserSayHi(itemBean.id)
                ZIMKit.sendTextMessage("👋", itemBean.id, ZIMConversationType.PEER) {
                    next()
                }
            }
        }
    }

    /**
     * After useFreeCall returns a room id, the cached free-call count drops by one, events 2 and
     * 33 are posted, and the free call screen opens with isInitiator deciding the caller's role;
     * for example myFreeCallNum 3 becomes 2.
     */
    fun startFreeCall(
        isInitiator: Boolean,
        userId: String,
        source: String,
        msgId: Long? = 0L,
        next: () -> Unit,
    ) {
        if (source.isNotEmpty()) {
            ReportUtils.report("free_call_click")
        }
        userInfoViewModel?.useFreeCall(userId, 1) { roomId ->
            UserInfoManager.myFreeCallNum = UserInfoManager.myFreeCallNum - 1
            EventBusUtils.sendEvent(
                EventBean(
                    2,
                ),
            )
            EventBusUtils.sendEvent(EventBean(33))
            // msgId defaults to 0L and is passed through unchanged to the free call route.
            RouteManager.startFreeCall(isInitiator, 1, userId, roomId, msgId)
            next()
        }
    }
}

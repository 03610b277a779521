/*
 * Wraps the call, matching and pricing endpoints of ApiManager.apiService as methods that report
 * their outcome through a caller-supplied next callback instead of a return value. Each method
 * hands requestApi either a prepared request object that receives next directly, or a builder
 * block that sets the api call with onSuccess and, in some methods, onFailed. Null server results
 * are replaced by false, 0 or an empty list before reaching next, except where next itself takes a
 * nullable type. The class keeps no state of its own; the only shared state it reads is
 * UserInfoManager.userInfoBean.gender.
 */
package com.fenvidor.matchat.viewmodel

import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.Face2FaceNumBean
import com.fenvidor.matchat.bean.FaceDetailBean
import com.fenvidor.matchat.bean.MatchScrollBean
import com.fenvidor.matchat.bean.RandomMatchBean
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi
import com.fenvidor.matchat.user.UserInfoManager

class CallViewModel : ViewModel() {

    /**
     * 观众发起呼叫检测
     */
    fun audienceCallCheck(
        userId: String,
        callType: String,
        source: Int,
        next: (isFree: Boolean, type: Int, channel: String) -> Unit
    ) {
        // A refusal passes the server's code and message on (8001 balance, 8030 VIP, ...).
        requestApi(AudienceCallCheckRequest(userId, callType, source, next))
    }

    /**
     * 观众应答呼叫检测
     */
    fun audienceAnswerCheck(
        userId: String,
        callType: String,
        source: Int,
        next: (isFree: Boolean, type: Int, channel: String) -> Unit
    ) {
        // 女性用户无需检测
        if (UserInfoManager.userInfoBean.gender == "FEMALE") {
            // The comparison is exact and case-sensitive, so only the literal "FEMALE" skips the
            // request and answers at once with isFree true and type 0; any other gender value goes
            // to the server.
            next.invoke(true, 0, "")
            // Without this return the request below would also run, and next would be called a
            // second time when it completes.
            return
        }

        requestApi(AudienceAnswerCheckRequest(userId, callType, source, next))
    }

    /**
     * 主播呼叫检测
     */
    fun anchorCallCheck(userId: String, callType: String, next: (Boolean) -> Unit) {
        requestApi {
            api { ApiManager.apiService.anchorCallCheck(userId, callType) }
            // A null body counts as a refusal, so next always gets a definite Boolean, and
            // together with onFailed anything other than a server true arrives as false.
            onSuccess { next.invoke(it ?: false) }
            onFailed { next.invoke(false) }
        }
    }

    /**
     * 随机匹配
     */
    fun randomMatching(type: Int, next: (matchRoom: RandomMatchBean?, code: Int) -> Unit) {
        // A refusal passes the server's code on (8001 balance, ...) with no user, and shows no toast.
        requestApi(RandomMatchingRequest(type, next))
    }

    /**
     * 随机匹配主播
     */
    fun randomMatchingAnchor(type: Int, next: (list: ArrayList<FaceDetailBean>) -> Unit) {
        requestApi {
            api { ApiManager.apiService.randomMatchingAnchor(type) }
            // Null becomes a new empty ArrayList, so callers can iterate or add to the list
            // without a null check.
            onSuccess { next.invoke(it ?: arrayListOf()) }
        }
    }

    /**
     * 匹配次数扣减
     */
    fun deductionMatchTimes(userId: String, next: () -> Unit) {
        requestApi {
            api { ApiManager.apiService.deductionMatchTimes(userId) }
            // next carries no data and is referenced only inside onSuccess, so a failed deduction
            // produces no callback from this method.
            onSuccess { next.invoke() }
        }
    }

    /**
     * 面对面匹配请求
     */
    fun reqMatch(next: (bean: Face2FaceNumBean?) -> Unit) {
        requestApi {
            api { ApiManager.apiService.reqMatch() }
            // The nullable bean is passed through unchanged, so callers must handle null
            // themselves.
            onSuccess { next.invoke(it) }
        }
    }

    /**
     * 匹配滚动信息
     */
    fun matchScroll(next: (msgList: List<MatchScrollBean>) -> Unit) {
        requestApi {
            api { ApiManager.apiService.matchScroll() }
            onSuccess { next.invoke(it ?: emptyList()) }
        }
    }

    /**
     * 通话配置获取
     */
    fun callConfig(next: (data: CallConfigBean?) -> Unit) {
        requestApi {
            api { ApiManager.apiService.callConfig() }
            // The nullable config is forwarded as is. callConfigByUser and callConfigV1 below
            // handle the result the same way and differ only in endpoint and the userId they send.
            onSuccess { next.invoke(it) }
        }
    }

    /**
     * 通话配置获取
     */
    fun callConfigByUser(userId: String, next: (data: CallConfigBean?) -> Unit) {
        requestApi {
            api { ApiManager.apiService.callConfigByUser(userId) }
            onSuccess { next.invoke(it) }
        }
    }

    /**
     * 通话配置获取
     */
    fun callConfigV1(userId: String, next: (data: CallConfigBean?) -> Unit) {
        requestApi {
            api { ApiManager.apiService.callConfigV1(userId) }
            onSuccess { next.invoke(it) }
        }
    }

    /**
     * 设置免打扰
     */
    fun notDisturbConfig(
        type: Int, videoNotDisturb: Int? = null,
        audioNotDisturb: Int? = null, next: (success: Boolean) -> Unit
    ) {
        requestApi {
            api { ApiManager.apiService.notDisturbConfig(type, videoNotDisturb, audioNotDisturb) }
            // The response body is ignored, and true only means the request reached onSuccess.
            // Omitted videoNotDisturb or audioNotDisturb values are forwarded as null.
            onSuccess { next.invoke(true) }
            onFailed { next.invoke(false) }
        }
    }

    /**
     * 设置通话价格
     */
    fun priceConfig(
        video: Boolean? = false,
        videoPrice: String? = null,
        audio: Boolean? = false,
        audioPrice: String? = null,
        next: (success: Boolean) -> Unit
    ) {
        requestApi {
            // video and audio default to false rather than null, so an omitted flag is sent as
            // false while an omitted price is sent as null.
            api { ApiManager.apiService.priceConfig(video, videoPrice, audio, audioPrice) }
            onSuccess { next.invoke(true) }
            onFailed { next.invoke(false) }
        }
    }

    /**
     * 消息频率配置
     */
    fun messagePing(otherId: String? = null, next: (success: Boolean) -> Unit) {
        requestApi {
            api { ApiManager.apiService.messagePing(otherId) }
            onSuccess { next.invoke(true) }
            onFailed { next.invoke(false) }
        }
    }

    /**
     * 随机匹配前检测是否可以通话
     */
    fun matchCallCheck(userId: String, callType: String, source: Int, next: (type: Int) -> Unit) {
        requestApi {
            api { ApiManager.apiService.matchCallCheck(userId, callType, source) }
            // A null result is reported as type 0, which the caller cannot tell apart from a 0
            // sent by the server. With no onFailed, a failed request leaves next uncalled.
            onSuccess { next.invoke(it ?: 0) }
        }
    }

    /**
     * 观众免费通话检测
     */
    fun audienceFreeCallCheck(next: (Boolean) -> Unit) {
        requestApi {
            api { ApiManager.apiService.audienceFreeCallCheck() }
            // This check and the three free-call checks below map both null and failure to false,
            // so false cannot distinguish "not free" from a failed request.
            onSuccess { next.invoke(it ?: false) }
            onFailed { next.invoke(false) }
        }
    }

    /**
     * 观众免费通话应答检测
     */
    fun audienceFreeCallAnswerCheck(userId: String, next: (Boolean) -> Unit) {
        requestApi {
            api { ApiManager.apiService.audienceFreeCallAnswerCheck(userId) }
            onSuccess { next.invoke(it ?: false) }
            onFailed { next.invoke(false) }
        }
    }

    /**
     * 主播免费通话应答检测
     * @param next 响应true/false 是否可以免费通话
     */
    fun anchorFreeCallAnswerCheck(userId: String, next: (Boolean) -> Unit) {
        requestApi {
            api { ApiManager.apiService.anchorFreeCallAnswerCheck(userId) }
            onSuccess { next.invoke(it ?: false) }
            onFailed { next.invoke(false) }
        }
    }

    /**
     * 主播免费通话检测
     */
    fun anchorFreeCallCheck(userId: String, next: (Boolean) -> Unit) {
        requestApi {
            api { ApiManager.apiService.anchorFreeCallCheck(userId) }
            onSuccess { next.invoke(it ?: false) }
            onFailed { next.invoke(false) }
        }
    }

    /**
     * 获取主播免费通话次数
     */
    fun anchorFreeCallTimes(next: (Int) -> Unit) {
        requestApi {
            api { ApiManager.apiService.anchorFreeCallTimes() }
            // A null count becomes 0, and as no onFailed is set, a failed request never reaches
            // next.
            onSuccess { next.invoke(it ?: 0) }
        }
    }
}

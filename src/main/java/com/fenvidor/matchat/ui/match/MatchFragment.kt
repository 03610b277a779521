/*
 * Runs a random-match screen. A button sets isStartMatch, and startMatch shows a searching state,
 * then randomMatching asks CallViewModel for a candidate. checkUserCallType vets the candidate
 * (male users go through audienceCallCheck), and callInvite sends a ZIM call invitation. Event-bus
 * code 10 leads to callAccept, which opens the video or voice chat route; codes 11 and 14 lead to
 * callReject, which asks for another candidate. Every async callback checks isStartMatch again, so
 * clearing it in endMatch, onPause or onDestroy drops in-flight results, and endMatch cancels a
 * pending invitation unless matchSuccess is set.
 */
package com.fenvidor.matchat.ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.CallRequestBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.RandomMatchBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentMatchBinding
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.videoview.ExoVideoView
import com.fenvidor.matchat.widget.videoview.TikTokController
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import im.zego.zim.entity.ZIMCallCancelConfig
import im.zego.zim.entity.ZIMCallInviteConfig
import im.zego.zim.entity.ZIMPushConfig
import im.zego.zim.enums.ZIMErrorCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

@BindEventBus
class MatchFragment : BaseFragment() {

    private lateinit var binding: FragmentMatchBinding
    /**
     * Created again on every initView call and attached to lvvMatchVideo with prepareView as a
     * control component.
     */
    var controller: TikTokController? = null
    private val cloudConfig by viewModels<ConfigViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    val callViewModel by viewModels<CallViewModel>()
    /**
     * Single flag for whether matching is running. The two buttons toggle it and endMatch, onPause
     * and onDestroy clear it. Each step of the candidate, check and invite chain reads it before
     * going on.
     */
    var isStartMatch = false
    var videoView: ExoVideoView? = null

    //默认视频匹配
    var matchType = 1

    //匹配通话 房间号
    var roomId = ""

    //匹配通话 用户id
    var userId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentMatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    /**
     * Call ID from the latest callInvite callback. callCancel uses it together with invitees to
     * withdraw that invitation.
     */
    var matchCallID = ""
    /**
     * Holds at most one entry, the current candidate, because callInvite clears it before adding.
     */
    var invitees = ArrayList<String>()
    /**
     * Reset at each startMatch and set by callAccept before endMatch, so the callCancel inside
     * endMatch leaves the accepted call alone.
     */
    var matchSuccess = false

    /**
     * Runs from onViewCreated and again on every onResume, so the scroll list is reloaded and the
     * background video is rebuilt and restarted each time.
     */
    private fun initView() {
        // Despite its name, stopMatchAnimator makes the pulsing label visible, which is the idle
        // look.
        stopMatchAnimator()
        callViewModel.matchScroll {
            // A null or empty list hides the scrolling strip instead of showing an empty one.
            if (it.isNullOrEmpty()) {
                binding.llMatchScroll.visibility = View.GONE
            } else {
                binding.llMatchScroll.visibility = View.VISIBLE
                binding.nvMatchScroll.setGuideList(it, null)
            }
        }
        startBgAnimator()
        controller = TikTokController(requireActivity())
        controller?.addControlComponent(
            binding.prepareView, true
        )
        binding.lvvMatchVideo.setVideoController(controller)
        // Releases any player left from an earlier initView before the URL is set and playback
        // starts again.
        binding.lvvMatchVideo.release()
        binding.lvvMatchVideo.setLooping(true)
        // With the Exo factory, the raw video's URI is resolved through RawResourceDataSource. If
        // open throws, the stack trace is printed and the code goes on to read uri.
        if (getCurrentPlayerFactoryInVideoView(binding.lvvMatchVideo) is ExoMediaPlayerFactory) {
            val uri = RawResourceDataSource.buildRawResourceUri(R.raw.ic_match_video)
            val spec = DataSpec(uri)
            val rawResourceDataSource = RawResourceDataSource(requireActivity())
            try {
                rawResourceDataSource.open(spec)
            } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
                e.printStackTrace()
            }
            val uri2Str = rawResourceDataSource.uri.toString()
            binding.lvvMatchVideo.setUrl(uri2Str)
        } else {
            // Other player factories get an android.resource URI built from the package name.
            val uri2Str =
                "android.resource://" + requireActivity().packageName + "/2131755011"
            binding.lvvMatchVideo.setUrl(uri2Str)
        }
        binding.lvvMatchVideo.start()
    }


    /**
     * Reads the private mPlayerFactory field declared on the superclass of the view's runtime
     * class. Any reflection failure is printed and gives null, which sends initView down the
     * non-Exo branch.
     */
    fun getCurrentPlayerFactoryInVideoView(videoView: VideoView): Any? {
        try {
            val field = videoView.javaClass.superclass.getDeclaredField("mPlayerFactory")
            field.isAccessible = true
            return field.get(videoView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Cancels the running animation and drops its listener before clearing it, so a later
     * startBgAnimator begins from a clean view.
     */
    fun stopBgAnimator() {
        binding.tvMatchVideoBg.animation?.cancel()
        binding.tvMatchVideoBg.animation?.setAnimationListener(null)
        binding.tvMatchVideoBg.clearAnimation()
    }

    /**
     * Pulses the idle label about its center. Width scales 0.99 to 1.07 and height 0.99 to 1.22
     * while alpha fades from 1 to 0.05, both over 1200 ms and restarting without end.
     */
    fun startBgAnimator() {
        val animation = AnimationSet(true)
        ScaleAnimation(0.99f, 1.07f, 0.99f, 1.22f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1200
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
        }.let { animation.addAnimation(it) }

        AlphaAnimation(1f, 0.05f).apply {
            duration = 1200
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
        }.let { animation.addAnimation(it) }

        binding.tvMatchVideoBg.startAnimation(animation)
    }

    /**
     * Hides the pulsing label while a match is running.
     */
    fun startMatchAnimator() {
        binding.tvMatchVideoBg.visibility = View.GONE
    }

    fun stopMatchAnimator() {
        binding.tvMatchVideoBg.visibility = View.VISIBLE
    }

    /**
     * While matching, the video button reads start_match and the voice button is disabled at 30%
     * alpha; otherwise both are restored. endMatch calls both check methods so both buttons reset.
     */
    fun checkVideoBtn() {
        if (isStartMatch) {
            binding.tvMatchVideo.text = getString(R.string.start_match)
            binding.tvMatchVideoBg.text = getString(R.string.start_match)
            binding.tvMatchVoice.setClickable(false)
            binding.tvMatchVoice.alpha = 0.3f
        } else {
            binding.tvMatchVideo.text = getString(R.string.match_video)
            binding.tvMatchVideoBg.text = getString(R.string.match_video)
            binding.tvMatchVoice.setClickable(true)
            binding.tvMatchVoice.alpha = 1f
        }
    }

    /**
     * Mirror of checkVideoBtn for voice: while matching it disables the video button instead.
     */
    fun checkVoiceBtn() {
        if (isStartMatch) {
            binding.tvMatchVoice.text = getString(R.string.start_match)
            binding.tvMatchVideo.setClickable(false)
            binding.tvMatchVideo.alpha = 0.3f
        } else {
            binding.tvMatchVoice.text = getString(R.string.match_voice)
            binding.tvMatchVideo.setClickable(true)
            binding.tvMatchVideo.alpha = 1f
        }
    }

    /**
     * Runs in lifecycleScope, so the 500 ms pause is dropped if the fragment's lifecycle ends. If
     * the user cancels during the pause, randomMatching sees isStartMatch false and sends no
     * request.
     */
    fun startMatch(isVideo: Boolean) {
        lifecycleScope.launch {
            startMatchAnimator()
            stopBgAnimator()
            matchSuccess = false
            binding.icMatchLogo.visibility = View.GONE
            binding.rlMatchLayout.setBackgroundColor(resources.getColor(R.color._1e0e3b))
            binding.rlMatchBgIng.visibility = View.VISIBLE
            binding.rlMatchVideoLayout.visibility = View.VISIBLE
            // Code 6 with true marks matching as started for other subscribers; endMatch sends the
            // matching false.
            EventBusUtils.sendEvent(EventBean(6, true))
            if (isVideo) checkVideoBtn() else checkVoiceBtn()
            delay(500)
            binding.rlMatchBgIng.visibility = View.GONE
            randomMatching()
        }
    }

    /**
     * Entered again after a call check fails, an invite fails or the callee rejects. Matching
     * therefore loops through candidates until one accepts, the user cancels, balance runs out
     * (code 8001) or no candidate comes back.
     */
    fun randomMatching() {
        if (isStartMatch) {
            //防止在这个过程中用户主动取消，所以每一步都需要判断是否取消匹配
            callViewModel.randomMatching(matchType) { matchBean, code ->
                // 8001：余额不足
                if (code == 8001) {
                    endMatch()
                    balanceError()
                    return@randomMatching
                }
                if (matchBean != null) {
                    // Matching can be cancelled while the request is in flight, so the result is
                    // ignored once isStartMatch is false. A candidate without a userId ends
                    // matching.
                    if (!isStartMatch) return@randomMatching
                    if (matchBean.userId == null) {
                        endMatch()
                        return@randomMatching
                    }
                    log("match->正在呼叫${matchBean.name},userId:${matchBean.userId}")
                    // matchType 1 maps to "video" and any other value to "audio". Source 3 is
                    // passed on to audienceCallCheck and into the invite payload.
                    checkUserCallType(
                        matchBean,
                        if (matchType == 1) "video" else "audio",
                        3
                    )
                } else if (isStartMatch) {
                    // A null candidate ends matching only if it is still running; a cancelled
                    // match is left as it is.
                    endMatch()
                }
            }
        }
    }

    /**
     * Clears isStartMatch before callCancel. An invite callback that arrives later then takes its
     * cancel branch instead of recording the call.
     */
    fun endMatch() {
        isStartMatch = false
        binding.rlMatchVideoLayout.visibility = View.GONE
        binding.icMatchLogo.visibility = View.VISIBLE
        binding.rlMatchLayout.background =
            resources.getDrawable(R.drawable.bg_d060e7_9b42fe_702bcd)
        EventBusUtils.sendEvent(EventBean(6, false))
        checkVideoBtn()
        checkVoiceBtn()
        // Does nothing once matchSuccess is true or if no invite was ever sent.
        callCancel()
        stopMatchAnimator()
        startBgAnimator()
    }

    /**
     * A null wallet result shows "0". The money row is shown only for MALE users; for others it is
     * INVISIBLE, so it keeps its layout space.
     */
    fun setWalletBalance() {
        userInfoViewModel.getWalletBalance {
            binding.tvWalletValue.text = it?.balance ?: "0"
            val userInfoBean = UserInfoManager.userInfoBean
            if (userInfoBean?.gender == "MALE") {
                binding.llMoney.visibility = View.VISIBLE
            } else {
                binding.llMoney.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Both match buttons toggle. The first tap starts a match of that type and the next one ends
     * it, and a failed permission check leaves the state unchanged.
     */
    private fun initListener() {
        binding.tvCallHistory.throttleFirst { RouteManager.startCallHistory() }
        binding.llMoney.throttleFirst {
            RouteManager.startPay()
        }
        binding.tvMatchVideo.throttleFirst {
            lifecycleScope.launch {
                // Video matching needs camera and audio permission; voice matching below needs
                // only audio.
                if (!PermissionUtils.checkCameraAndAudioPermission(requireActivity())) return@launch
                matchType = 1
                isStartMatch = !isStartMatch
                if (isStartMatch) {
                    ReportUtils.report("match_video_click")
                    startMatch(true)
                } else {
                    endMatch()
                }
            }
        }
        binding.tvMatchVoice.throttleFirst {
            lifecycleScope.launch {
                if (!PermissionUtils.checkAudioPermission(requireActivity())) return@launch
                matchType = 2
                isStartMatch = !isStartMatch
                if (isStartMatch) {
                    ReportUtils.report("match_voice_click")
                    startMatch(false)
                } else {
                    endMatch()
                }
            }
        }
    }

    //呼叫前仍然需要判断对方通话类型
    fun checkUserCallType(matchBean: RandomMatchBean, callType: String, source: Int) {
        // The fetched detail object is not used. The gender read is the local user's, taken once
        // the fetch answers. Male users must pass audienceCallCheck; success leads to an invite
        // and failure to the next candidate. Other users invite at once.
        CallHelper.userInfoViewModel?.getUserDetailInfo(matchBean.userId!!) {
            val gender = UserInfoManager.userInfoBean.gender
            // Drops the candidate if matching was cancelled while the details loaded.
            if (!isStartMatch) return@getUserDetailInfo
            if (gender == "MALE") {
                CallHelper.callViewModel?.audienceCallCheck(
                    matchBean.userId!!,
                    callType,
                    source
                ) { success, code, msg ->
                    //余额不足时结束匹配并提示充值
                    if (code == 8001) {
                        endMatch()
                        balanceError()
                        return@audienceCallCheck
                    }
                    // Codes other than 0 and 8001 show msg, then the flow still follows success.
                    if (code != 0) {
                        toast(msg)
                    }
                    //男性判断对方是否可以打电话
                    if (success) {
                        callInvite(matchBean.userId, callType, source)
                    } else {
                        randomMatching()
                    }
                }
            } else {
                callInvite(matchBean.userId, callType, source)
            }
        }
    }

    /**
     * Ends matching and opens a dialog that can't be dismissed by back or an outside touch. Its
     * continue button opens RechargeDialog, whose callback refreshes the wallet.
     */
    fun balanceError() {
        endMatch()
        showCustomVerticalDialog(requireActivity()) {
            title = R.string.insufficient_balance
            content = R.string.insufficient_balance_content
            btnCancelText = R.string.ok
            btnSureText = R.string.continues
            isCancelable = false
            isCanceledOnTouchOutside = false
            sureListener = {
                RechargeDialog.show(requireActivity()) {
                    setWalletBalance()
                }
            }
            cancelListener = {

            }
        }
    }

    /**
     * The invite payload is a JSON CallRequestBean. Example: own id "42", female, calling "7"
     * gives room "7" and roomId "room_42", while a male caller would give room "42". The invite
     * goes out only if matching is still on.
     */
    fun callInvite(otherId: String?, callType: String, source: Int) {
        if (otherId.isNullOrEmpty()) {
            return
        }
        invitees.clear()
        invitees.add(otherId)
        if (invitees.isNotEmpty()) {
            val push = ZIMPushConfig().apply {
                resourcesID = "push_resources_soundlimit"
                content = getString(R.string.callInvite)
                title = UserInfoManager.userInfoBean.id
            }
            val inviteConfig = ZIMCallInviteConfig().apply {
                timeout = 10
                pushConfig = push
            }
            //男主叫取自己的id,女主叫取对方id
            val room =
                if (UserInfoManager.userInfoBean.gender == "MALE") UserInfoManager.userInfoBean.id else otherId
            // This local roomId shadows the field. The field is set only when the invite succeeds,
            // and callAccept reads it.
            val roomId = "room_${UserInfoManager.userInfoBean?.id}"
            inviteConfig.extendedData = CallRequestBean(
                UserInfoManager.userInfoBean.id,
                room,
                if (callType == "video") 1 else 2,
                source,
                UserInfoManager.userInfoBean.gender,
                roomId
            ).toJson()
            if (isStartMatch) {
                ZIMKitCore.getInstance().zim().callInvite(
                    invitees, inviteConfig
                ) { callID, info, errorInfo ->
                    matchCallID = callID
                    if (isStartMatch) {
                        if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                            log("match->等待${otherId}同意")
                            this.roomId = roomId
                            this.userId = otherId
                        } else {
                            log("match->呼叫${otherId}失败，换人,${errorInfo.code},${errorInfo.message}")
                            randomMatching()
                        }
                    } else {
                        callCancel()
                    }
                }
            }
        }
    }

    private fun callCancel() {
        if (!matchSuccess) {
            if (invitees.isNotEmpty()) ZIMKitCore.getInstance().zim().callCancel(
                invitees, matchCallID, ZIMCallCancelConfig()
            ) { callID, zimCallCancelSentResult, errorInfo ->
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    log("已取消呼叫")
                }
            }
        }
    }

    //接收方同意
    private fun callAccept(callID: String) {
        // Opens video chat for matchType 1 and voice chat otherwise, using the userId and roomId
        // stored by callInvite and the event's call ID. matchSuccess is set before endMatch so the
        // call is not cancelled.
        if (isStartMatch) {
            log("match->接收方同意，进入视频页")
            matchSuccess = true
            if (matchType == 1) {
                RouteManager.startVideoChat(true, userId, callID, roomId, matchType, true)
            } else {
                RouteManager.startVoiceChat(true, userId, callID, roomId, matchType, true)
            }
            endMatch()
        }
    }

    //接收方拒绝，重新匹配
    private fun callReject() {
        // Ignored if the user already stopped matching; otherwise the next candidate is requested.
        if (isStartMatch) {
            log("match->接收方拒绝，重新匹配")
            randomMatching()
        }
    }


    /**
     * Refreshes the wallet and rebuilds the background video each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setNavigationTransparent(requireActivity())
        StatusBarUtils.setDarkMode(requireActivity())
        ReportUtils.report("match_show")
        setWalletBalance()
        initView()
    }

    /**
     * Leaving the screen stops any match and its pending invite and frees the player; onResume
     * restarts playback.
     */
    override fun onPause() {
        super.onPause()
        isStartMatch = false
        endMatch()
        binding.lvvMatchVideo.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        isStartMatch = false
        endMatch()
    }

    /**
     * Code 10 passes its data as the accepted call ID, and null data is ignored. Codes 11 and 14
     * count as a rejection, and all other codes are ignored.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            10 -> {
                eventBean.data?.let { callAccept(it.toString()) }
            }

            11, 14 -> {
                callReject()
            }

            else -> {}
        }
    }
}

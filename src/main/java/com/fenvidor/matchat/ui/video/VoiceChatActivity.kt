/*
 * Runs a one-to-one voice call screen. It rings through ZIM call invitations, then joins a Zego
 * Express room to publish and play audio once the call starts. Alongside the call it shows a peer
 * chat list with text, emoji and gift messages, and for male users a wallet and recharge offers
 * paid through Google Play Billing. onCreate builds the UI, creates the engine and runs
 * initListener, which loads the peer profile and either starts at once (isMatch) or plays a
 * ringtone until an accept arrives. Accepting through callAccept or event 10 runs stop-ringtone,
 * event handler, room login, publish and start view, with isStart shared as the flag that later
 * hangup and onDestroy logic branches on. stopVideo logs out and destroys the engine, and
 * onDestroy cancels or rejects an unanswered invitation and releases timers, music and billing.
 */
package com.fenvidor.matchat.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.bean.ImErrorBean
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.bean.RechargeItemBean
import com.fenvidor.matchat.bean.StreamExtraBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityVoiceChatBinding
import com.fenvidor.matchat.dialog.GiftDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.SCREEN_HEIGHT
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.fromJson
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.zego.KeyCenter
import com.fenvidor.matchat.zego.common.utils.ZIMKitToastUtils
import com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitEmojiFragment
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitMessageVM
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitSingleMessageVM
import com.fenvidor.matchat.zego.services.ZIMKit
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import im.zego.zim.entity.ZIMCallAcceptConfig
import im.zego.zim.entity.ZIMCallCancelConfig
import im.zego.zim.entity.ZIMCallRejectConfig
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMMessageType
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The voice chat activity.
 */
@BindEventBus
class VoiceChatActivity : BaseActivity() {
    /**
     * Inflated in onCreate; every view access goes through it, so no method that touches the UI
     * may run before onCreate assigns it.
     */
    lateinit var binding: ActivityVoiceChatBinding
    /**
     * Stays null until showEmojiViewGroup first assigns supportFragmentManager, so removeFragment
     * cannot commit anything before the emoji panel has been opened once.
     */
    private var mFragmentManager: FragmentManager? = null
    /**
     * Shared by the recharge offer countdown in initNewUser and the free-duration countdown in
     * setStartView; each cancels whatever timer is in this field before creating its own, so
     * starting one stops the other.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Countdown shown only to the callee while the invitation rings; it is cancelled when the
     * answer button is tapped and in onDestroy.
     */
    var callCountDownTimer: CountDownTimer? = null
    /**
     * Created in createEngine before initListener runs; the mic and speaker buttons do nothing
     * while it is null.
     */
    var engine: ZegoExpressEngine? = null
    @JvmField
    var otherUserId = ""//对方id
    @JvmField
    var isInitiator = false//是不是主叫ZIM
    /**
     * Filled by the price lookup in initListener and passed straight to setCallPrice.
     */
    @JvmField var otherCallConfig: CallConfigBean? = null
    @JvmField
    var type = 0
    @JvmField
    var callId = ""
    @JvmField
    var roomID = ""
    @JvmField
    var isMatch = false
    /**
     * Stays 0 until the chat list first holds 7 or more items; it then records 180.dp so the
     * RecyclerView layout params are replaced only once.
     */
    var height: Int = 0

    companion object {
        const val CALL_ID = "callId"
        const val OTHER_USER_ID = "otherUserId"
        const val IS_INITIATOR = "isInitiator"
        const val ROOM_ID = "roomID"
        const val IS_MATCH = "isMatch"
        const val TYPE = "type" //0 语音 1 视频
    }

    /**
     * Reset to empty when an invitation is cancelled or rejected, when the call begins, or when
     * showToastAndDismissDialog gets a matching id.
     */
    var mCurrentCallID = ""
    /**
     * After initListener it holds exactly one entry, otherUserId; callCancel does nothing while it
     * is empty.
     */
    var mInvitees = ArrayList<String>()
    /**
     * Looping ringtone created by startMusic; released by stopMusic while playing, or by
     * onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Mic, camera and speaker flags start enabled. Each toggle passes the current flag to the mute
     * call and then flips it: with openMic true, muteMicrophone(true) mutes and openMic becomes
     * false.
     */
    var openMic = true
    var openCamera = true
    var openSpeaker = true
    /**
     * Set true when the call begins (beginChat or event 10). Hangup uses it to choose between
     * cancelling the invitation and tearing down the room, and onDestroy uses it to decide whether
     * to cancel or reject.
     */
    var isStart = false
    val userInfoViewModel: UserInfoViewModel by viewModels()
    internal val callViewModel: CallViewModel by viewModels()
    @JvmField var otherUserDetail: UserDetailBean? = null
    private val cloudConfig: ConfigViewModel by viewModels()
    private var chatMessageAdapter: ChatMessageAdapter? = null
    /**
     * Set by the billing setup result and cleared on disconnect; getGoodsInfo uses it to skip
     * reconnecting.
     */
    private var isGoogleInAppPayConnect: Boolean = false
    /**
     * Built only for male users in checkActivity; onDestroy ends the connection and nulls it.
     */
    var billingClient: BillingClient? = null
    val vipViewModel: VipViewModel by viewModels()
    val payViewModel: PayViewModel by viewModels()
    var keyBoardShown = false
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set true inside the destroyEngine callback; after that the hangup button only finishes the
     * screen.
     */
    var isDestroy = false //馬上要進行銷毀
    var isBalanceError = false
    /**
     * Built in onCreate as "Android" followed by the own user id and published by startPublish.
     */
    var streamId = ""
    var mainPublishChannel = "main"
    /**
     * startPublish compares this with 6 to pick the 1920x1080 video size; any other value uses the
     * 360x640 defaults below.
     */
    private var captureOrigin = 3

    /**
     * Default capture and encode size for video calls, portrait 360 wide by 640 high.
     */
    private val DEFAULT_VIDEO_WIDTH = 360
    private val DEFAULT_VIDEO_HEIGHT = 640
    /**
     * Main-looper handler that drives the wallet runnable once a minute until onDestroy removes
     * it.
     */
    var mHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the audioPrice string taken from the call config in setCallPrice.
     */
    var voicePrice = ""
    /**
     * True while the emoji panel is meant to be shown; emojiView flips it and showSoftInput resets
     * it.
     */
    var isShowEmoji = false
    private var mEmojiFragment: ZIMKitEmojiFragment? = null
    /**
     * Activity-scoped message view model, set up in initMessageList; onDestroy detaches its
     * listener.
     */
    var mViewModel: ZIMKitSingleMessageVM? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fullscreen, turn-screen-on and keep-screen-on flags are set before the content so the
        // call screen lights the display and stays lit for the whole call.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Inflated against decorGroup without attaching, so setContentView on the next line is
        // what places the root in the window.
        binding = ActivityVoiceChatBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // Both singleton flags are set back to false in onDestroy, so they hold true exactly for
        // this screen's lifetime.
        ZIMKitCore.getInstance().isBegin = true
        App.instance.isChatActivity = true
        StatusBarUtils.setTransparent(this)
        streamId = "Android${UserInfoManager.userInfoBean?.id}"
        // Female users get no gift buttons; setCallPrice can later show or hide ivSendGift again
        // depending on the peer's gender and VIP status.
        if (UserInfoManager.userInfoBean.gender == "FEMALE") {
            binding.ivChatGift.visibility = View.GONE
            binding.ivSendGift.visibility = View.GONE
        } else {
            binding.ivChatGift.visibility = View.VISIBLE
            binding.ivSendGift.visibility = View.VISIBLE
        }
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.addItemDecoration(LinearSpaceItemDecoration(itemSpace = 4.dp))
        chatMessageAdapter = ChatMessageAdapter()
        binding.rvChat.adapter = chatMessageAdapter
        // Runs on every layout pass. With SCREEN_HEIGHT 2000 the threshold is 1600: a viewBottom
        // top at 1700 hides the input row, and a top at 1100 shows it. The row therefore appears
        // only while something pushes the bottom view above that line.
        binding.viewBottom.viewTreeObserver.addOnGlobalLayoutListener {
            log("binding.viewBottom.top->${binding.viewBottom.top}")
            if (binding.viewBottom.top >= SCREEN_HEIGHT * 0.8) {
                binding.llChatInput.visibility = View.GONE
            } else {
                binding.llChatInput.visibility = View.VISIBLE
            }
        }
        // Asks for a Send action on a multi-line field capped at 4 visible lines.
        binding.etChatInput.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.etChatInput.inputType = EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        binding.etChatInput.isSingleLine = false
        binding.etChatInput.maxLines = 4
        // For any of the listed action ids it hides the keyboard and input row, then lets
        // checkSendMessage gate the send. The text is read inside that callback, and empty text is
        // never sent. Returning true consumes the action; other ids return false and get default
        // handling.
        binding.etChatInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftInput()
                binding.llChatInput.visibility = View.GONE
                payViewModel.checkSendMessage(this, otherUserDetail) {
                    val content = v.text.toString()
                    if (content.isNotEmpty()) {
                        sendMessage(content)
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // Posting at once gives the first wallet refresh now; the runnable then reposts itself
        // every minute.
        mHandler.post(runnable)
        // The engine must exist before initListener, because its isMatch path calls beginChat,
        // which logs in and publishes on it. requestPermission only launches a coroutine, so
        // initListener runs without waiting for the permission result.
        createEngine()
        requestPermission()
        initListener()
        // initMessageList sets the peer name and avatar only if the profile request below has
        // already filled otherUserDetail; otherwise only the id is set.
        initMessageList()
        checkVipStatus()

    }

    private fun initListener() {
        checkActivity()
        // Both the start and the call-again layouts are hidden first; the isInitiator branch below
        // then reveals the right one.
        binding.rlLayoutStart.visibility = View.GONE
        binding.rlVideoAgain.visibility = View.GONE
        setWalletBalance()
        // The profile result fills both the ringing layout and the in-call layout, so whichever is
        // visible shows the peer. A null result leaves every field untouched.
        userInfoViewModel.getUserDetailInfo(otherUserId) {
            if (it != null) {
                otherUserDetail = it
                chatMessageAdapter?.setUserDetailInfo(otherUserDetail)
                binding.ivUserAvatar.loadHeader(it.avatar)
                binding.sivPassiveAvatar.loadHeader(it.avatar)
                binding.tvUserName.text = it.nickName
                binding.tvPassiveName.text = it.nickName
                binding.ivPassiveCover.load(it.getCover())
                binding.sivUserAvatar.loadHeader(it.avatar)
                binding.tvFollowName.text = it.nickName
                binding.tvFollowNum.text = getString(R.string.mine_fans, it.fansCount)
                binding.tvUserFollow.text =
                    if (it.follow) getString(R.string.follow) else getString(R.string.un_follow)
                // A male peer shows a level badge when one has an image; a female peer shows an
                // auth tag instead, chosen in order: platform auth, then real-person auth, then
                // the unverified icon.
                val isMale = it.gender == "MALE"
                if (isMale) {
                    binding.ivUserTag.visibility = View.GONE
                    binding.ivUserSex.setImageResource(R.mipmap.ic_sex_male)
                    binding.llUserSex.setBackgroundResource(R.drawable.bg_4eb4ff_2ca1f4_50)
                    binding.llUserSex.visibility = View.VISIBLE

                    binding.ivVideoTag.visibility = View.GONE
                    binding.ivUserAge.setImageResource(R.mipmap.ic_sex_male)
                    binding.llUserAge.visibility = View.VISIBLE

                    if (it.levelDetail?.image.isNullOrEmpty()) {
                        binding.ivUserLevel.visibility = View.GONE
                        binding.ivPassiveLevel.visibility = View.GONE
                    } else {
                        binding.ivUserLevel.visibility = View.VISIBLE
                        binding.ivUserLevel.load(it.levelDetail?.image)
                        binding.ivPassiveLevel.visibility = View.VISIBLE
                        binding.ivPassiveLevel.load(it.levelDetail?.image)
                    }
                } else {
                    binding.ivUserLevel.visibility = View.GONE
                    binding.ivPassiveLevel.visibility = View.GONE

                    binding.ivUserSex.setImageResource(R.mipmap.ic_sex_girl)
                    binding.llUserSex.setBackgroundResource(R.drawable.bg_ff698a_ff4263_50)
                    binding.llUserSex.visibility = View.VISIBLE

                    binding.ivUserAge.setImageResource(R.mipmap.ic_sex_girl)
                    binding.llUserAge.visibility = View.VISIBLE
                    if (it.platformAuth == true) {
                        binding.ivUserTag.load(R.mipmap.ic_detail_official)
                        binding.ivUserTag.visibility = View.VISIBLE
                        binding.ivVideoTag.load(R.mipmap.ic_detail_official)
                        binding.ivVideoTag.visibility = View.VISIBLE
                    } else {
                        if (it.realPersonAuth == true) {
                            binding.ivUserTag.load(R.mipmap.ic_detail_person)
                            binding.ivUserTag.visibility = View.VISIBLE
                            binding.ivVideoTag.load(R.mipmap.ic_detail_person)
                            binding.ivVideoTag.visibility = View.VISIBLE
                        } else {
                            binding.ivUserTag.load(R.mipmap.ic_detail_unverification)
                            binding.ivUserTag.visibility = View.VISIBLE
                            binding.ivVideoTag.load(R.mipmap.ic_detail_unverification)
                            binding.ivVideoTag.visibility = View.VISIBLE
                        }
                    }
                }
                // The price endpoint depends on the own gender: male users call callConfigByUser,
                // everyone else callConfigV1. Both store the config and render it through
                // setCallPrice.
                if (UserInfoManager.userInfoBean?.gender == "MALE") {
                    callViewModel.callConfigByUser(otherUserDetail?.id ?: "") { callConfigBean ->
                        otherCallConfig = callConfigBean
                        setCallPrice(otherCallConfig)
                    }
                } else {
                    callViewModel.callConfigV1(otherUserDetail?.id ?: "") { callConfigBean ->
                        otherCallConfig = callConfigBean
                        setCallPrice(otherCallConfig)
                    }
                }
                // The country line is hidden when the code is null or empty; otherwise it reads
                // the flag, two spaces, then the code.
                if (it.countryDetail?.code.isNullOrEmpty()) {
                    binding.tvUserCountry.visibility = View.GONE
                    binding.tvUserCallCountry.visibility = View.GONE
                } else {
                    binding.tvUserCountry.text =
                        it.countryDetail?.nationalFlag + "  " + it.countryDetail?.code
                    binding.tvUserCountry.visibility = View.VISIBLE
                    binding.tvUserCallCountry.text =
                        it.countryDetail?.nationalFlag + "  " + it.countryDetail?.code
                    binding.tvUserCallCountry.visibility = View.VISIBLE
                }
                // Both labels get the age computed from birth; a missing birth is passed as 0L.
                binding.tvUserSex.text = StringUtils.getAgeByBirthday(it.birth ?: 0L).toString()
                binding.tvUserAge.text = StringUtils.getAgeByBirthday(it.birth ?: 0L).toString()
            }
        }
        // Resets the invitee list to the single peer so callCancel always targets exactly that
        // user.
        mInvitees.clear()
        mInvitees.add(otherUserId)
        if (isInitiator) {
            binding.rlLayoutStart.visibility = View.VISIBLE
            binding.llUserLayout.visibility = View.VISIBLE
        } else {
            binding.rlLayoutCalling.visibility = View.VISIBLE
            binding.llUserLayout.visibility = View.GONE

            callCountDownTimer?.cancel()
            callCountDownTimer = null
            // Example: at 14,600 ms remaining, integer division gives "14s". onFinish only clears
            // and hides the label; it does not end the call.
            callCountDownTimer = object : CountDownTimer(20 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val time = millisUntilFinished / 1000
                    binding.tvVideoTag.text = "${time}s"
                }

                override fun onFinish() {
                    binding.tvVideoTag.text = ""
                    binding.tvVideoTag.visibility = View.GONE
                }

            }
            callCountDownTimer?.start()
            binding.tvVideoTag.visibility = View.VISIBLE
        }

        binding.llChatInput.throttleFirst { }
        binding.tvVipBuy.throttleFirst {
            ReportUtils.report("call_vip_click")
            UserInfoManager.checkVip(this@VoiceChatActivity, "chat_audio_call") {}
        }
        // A touch down on the input closes the emoji fragment; returning false lets the EditText
        // still take focus and place the caret.
        binding.etChatInput.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                removeFragment()
            }
            false
        }
        binding.tvVideoStart.throttleFirst {
            callCountDownTimer?.cancel()
            callCountDownTimer = null
            lifecycleScope.launch {
                // Permission and the answer check (balance, VIP) before the accept.
                checkAudioAnswer()
            }
        }

        binding.tvVideoCancel.throttleFirst {
            // The screen finishes in the reject callback whatever the result.
            callReject(callId)
        }

        //挂断
        binding.ivVideoHangup.throttleFirst {
            // Three states: engine already destroyed means just finish; not started means cancel
            // the outgoing invitation, which finishes in its callback; started means stopVideo,
            // which logs out, destroys the engine and finishes.
            if (isDestroy) {
                finish()
                return@throttleFirst
            }
            if (!isStart) {
                callCancel(callId)
                return@throttleFirst
            } else {
                stopVideo()
            }
        }
        //麦克风
        binding.ivVideoMic.isSelected = openMic
        // Does nothing until the engine exists; the selected state mirrors openMic after the flip.
        binding.ivVideoMic.throttleFirst {
            if (engine != null) {
                engine?.muteMicrophone(openMic)
                openMic = !openMic
                binding.ivVideoMic.isSelected = openMic
            }
        }
        //扬声器
        binding.ivVideoSpk.isSelected = openSpeaker
        // The click target is the llVideoSpk container while the selected state is shown on
        // ivVideoSpk; the toggle works like the mic toggle above.
        binding.llVideoSpk.throttleFirst {
            if (engine != null) {
                engine?.muteSpeaker(openSpeaker)
                openSpeaker = !openSpeaker
                binding.ivVideoSpk.isSelected = openSpeaker
            }
        }
        //关注
        binding.tvUserFollow.throttleFirst {
            // A followed peer is unfollowed and anyone else is followed. The flag and label change
            // only when the callback reports success, and the label follows the same mapping as
            // the profile callback.
            if (otherUserDetail != null && otherUserDetail!!.follow) {
                userInfoViewModel.unFollow(otherUserId) {
                    if (it) {
                        otherUserDetail?.follow = false
                        binding.tvUserFollow.text = getString(R.string.un_follow)
                    }
                }
            } else {
                userInfoViewModel.follow(otherUserId, otherUserDetail?.nickName) {
                    if (it) {
                        otherUserDetail?.follow = true
                        binding.tvUserFollow.text = getString(R.string.follow)
                    }
                }
            }
        }
        //聊天框
        binding.rlChatMessage.throttleFirst {
            // Shows the input row and keyboard, then after 1000 ms focuses the field and puts the
            // caret at the end of the text.
            binding.llChatInput.visibility = View.VISIBLE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etChatInput, 0)
            binding.llChatInput.postDelayed(Runnable {
                binding.etChatInput.requestFocus()
                binding.etChatInput.setSelection(binding.etChatInput.text.length)
            }, 1000L)
        }
        //礼物
        binding.ivChatGift.throttleFirst {
            ReportUtils.report("im_send", mutableMapOf("type" to "gift"))
            // GiftDialog sends the gift (giveGift) and calls back only on success; then a gift
            // message goes to the peer and the wallet is refreshed. Both gift buttons share this flow.
            GiftDialog.show(this@VoiceChatActivity, otherUserDetail, "voice") {
                sendCustomMessage(it)
                setWalletBalance()
            }
        }
        //礼物2
        binding.ivSendGift.throttleFirst {
            ReportUtils.report("im_send", mutableMapOf("type" to "gift"))
            GiftDialog.show(this@VoiceChatActivity, otherUserDetail, "voice") {
                sendCustomMessage(it)
                setWalletBalance()
            }
        }
        //表情
        binding.ivChatEmoji.throttleFirst {
            // Makes the input row visible first so the emoji panel and the field show together.
            binding.llChatInput.visibility = View.VISIBLE
            emojiView()
        }
        //重播
        binding.llCallAgain.throttleFirst {
            // Reports the tap with source "voice" and then runs the VIP-gated recall in againCall.
            ReportUtils.report("call_again_click", mutableMapOf("source" to "voice"))
            againCall()
        }
        // Matched calls skip ringing and start at once; all others play the looping ringtone until
        // accepted, rejected or cancelled.
        if (isMatch) {
            beginChat()
        } else {
            startMusic()
        }
    }

    /**
     * Runs from initListener, onResume and event 22. For male users it sets the coin icon and
     * builds a billing client and a Google sign-in client, then loads the pay status and the
     * recharge activity config; initNewUser runs only when both are non-null. Everyone else gets
     * the diamond icon and no billing.
     */
    fun checkActivity() {
        if (UserInfoManager.userInfoBean.gender == "MALE") {
            binding.ivWalletType.load(R.mipmap.ic_match_money)
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

            var gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestId()
                    .requestProfile()
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
            userInfoViewModel.getAccountPayStatus { statusBean ->
                cloudConfig.loadConfig(CloudConfig.RECHARGE_ACTIVITY) {
                    // The safe cast turns a config of another type into null, which skips
                    // initNewUser.
                    val activityBean = getValue(CloudConfig.RECHARGE_ACTIVITY) as? RechargeActivityBean
                    if (statusBean != null && activityBean != null) {
                        initNewUser(statusBean, activityBean)
                    }
                }
            }
        } else {
            binding.ivWalletType.load(R.mipmap.ic_diamond)
        }
    }

    /**
     * Runs only when the config has a non-empty videoPrice; the labels it fills all show
     * audioPrice through the per-minute and income string formats. A null config changes nothing.
     */
    fun setCallPrice(configBean: CallConfigBean?) {
        if (configBean?.videoPrice.isNullOrEmpty() == false) {
            voicePrice = configBean?.audioPrice ?: ""
            binding.tvUserMoney.text = getString(R.string.min, configBean?.audioPrice.toString())
            binding.tvPassiveMoney.text = getString(R.string.min, configBean?.audioPrice.toString())

            binding.tvPassiveIncome.text =
                getString(R.string.chat_coins_income, configBean?.audioPrice.toString())
            binding.tvUserIncome.text =
                getString(R.string.chat_coins_income, configBean?.audioPrice.toString())
            binding.tvVideoPrice.text = getString(R.string.min, configBean?.audioPrice.toString())
            // A male peer gets the income rows and no price labels. For any other peer the price,
            // wallet and second gift button appear only when the own user is VIP, and the income
            // rows are hidden.
            if (otherUserDetail?.gender == "MALE") {
                binding.tvUserMoney.visibility = View.GONE
                binding.tvPassiveMoney.visibility = View.GONE
                binding.llUserIncome.visibility = View.VISIBLE
                binding.llPassiveIncome.visibility = View.VISIBLE
            } else {
                if (UserInfoManager.userInfoBean.isVIP()) {
                    binding.tvPassiveMoney.visibility = View.VISIBLE
                    binding.llMyMoney.visibility = View.VISIBLE
                    binding.ivSendGift.visibility = View.VISIBLE

                    binding.llVideoPrice.visibility = View.VISIBLE
                    binding.tvUserMoney.visibility = View.VISIBLE
                } else {
                    binding.tvPassiveMoney.visibility = View.GONE
                    binding.llMyMoney.visibility = View.GONE
                    binding.ivSendGift.visibility = View.GONE

                    binding.llVideoPrice.visibility = View.GONE
                    binding.tvUserMoney.visibility = View.GONE
                }
                binding.llUserIncome.visibility = View.GONE
                binding.llPassiveIncome.visibility = View.GONE
            }
        }
    }

    /**
     * A null item does nothing. When billing is connected it queries the product directly;
     * otherwise it connects first, and startConnection queries after a successful setup.
     */
    fun getGoodsInfo(rechargeBean: RechargeItemBean?) {
        if (rechargeBean == null) return
        if (isGoogleInAppPayConnect) {
            queryProductDetail(rechargeBean)
        } else {
            startConnection(rechargeBean)
        }
    }

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { _, _ -> }

    /**
     * Needs a non-empty goodId and an OK result from the feature check. It then asks for one INAPP
     * product and launches the purchase flow for the detail whose productId matches;
     * lifecycleScope moves that launch onto the main thread.
     */
    private fun queryProductDetail(rechargeBean: RechargeItemBean?) {
        if (rechargeBean?.goodId.isNullOrEmpty()) return
        val billingResult: BillingResult? = billingClient?.isFeatureSupported("fff")
        if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val skuList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            skuList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(rechargeBean?.goodId!!)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder().setProductList(skuList).build()
            billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { it, productDetailsList ->
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList.isNotEmpty()) {
                        for (productDetail in productDetailsList) {
                            if (rechargeBean?.goodId == productDetail.productId) {
                                lifecycleScope.launch {
                                    val productDetailsParams =
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetail)
                                            .build()
                                    val billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(listOf(productDetailsParams))
                                        .build()
                                    billingClient?.launchBillingFlow(
                                        this@VoiceChatActivity,
                                        billingFlowParams
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else if (billingResult != null) {
            billingResult.responseCode
        }
    }

    internal fun deductionSendMessageTimes() {

    }

    /**
     * An OK setup marks billing connected and continues to the product query. A disconnect clears
     * the flag, so the next getGoodsInfo reconnects.
     */
    private fun startConnection(rechargeBean: RechargeItemBean?) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isGoogleInAppPayConnect = true
                    if (rechargeBean?.goodId.isNullOrEmpty().not()) {
                        queryProductDetail(rechargeBean)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                isGoogleInAppPayConnect = false
            }
        })
    }

    /**
     * endTime is the remaining offer time in milliseconds and is used directly as the countdown
     * length. The new-user offer shows only when endTime is positive and the new-user item has a
     * goodId; otherwise the first-charge offer is set up at once.
     */
    fun initNewUser(statusBean: AccountPayStatusBean, activityBean: RechargeActivityBean) {
        var endTime = statusBean.endTime
        if (endTime > 0L && activityBean.newUser?.goodId.isNullOrEmpty().not()) {
            binding.ivHomeRecharge.load(activityBean.newUser?.homeImg)
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer =
                object : CountDownTimer(endTime, 1000) {
                    // Example: 125,000 ms left gives m = 2 and s = 5, shown as "2:5" with no zero
                    // padding.
                    override fun onTick(millisUntilFinished: Long) {
                        endTime = millisUntilFinished
                        val m = millisUntilFinished / 1000 / 60
                        val s = millisUntilFinished / 1000 % 60
                        binding.ivTimeTag.visibility = View.VISIBLE
                        binding.tvRechargeTime.text = "${m}:${s}"
                    }

                    // When the countdown ends the banner switches to the first-charge offer if
                    // that activity is active, and is hidden otherwise.
                    override fun onFinish() {
                        if (activityBean.firstCharge?.isActivity == true) {
                            initFirstCharge(statusBean, activityBean)
                        } else {
                            binding.llHomeRecharge.visibility = View.GONE
                        }
                    }

                }
            // While the countdown runs, tapping the banner buys the new-user item through
            // getGoodsInfo.
            binding.llHomeRecharge.throttleFirst {
                getGoodsInfo(activityBean.newUser)
            }
            countDownTimer?.start()
        } else {
            initFirstCharge(statusBean, activityBean)
        }
        // The VIP check then sets the banner's visibility: shown for VIP, hidden otherwise. A
        // later timer finish can still change it again.
        vipViewModel.isVip { isVip ->
            if (isVip) {
                binding.llHomeRecharge.visibility = View.VISIBLE
            } else {
                binding.llHomeRecharge.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the banner image, hides the timer icon and rebinds the tap so it buys the
     * first-charge item.
     */
    fun initFirstCharge(statusBean: AccountPayStatusBean, activityBean: RechargeActivityBean) {
        binding.ivHomeRecharge.load(activityBean.firstCharge?.homeImg)
        binding.ivTimeTag.visibility = View.GONE
        binding.tvRechargeTime.text = getString(R.string.get_it)
        binding.llHomeRecharge.visibility = View.VISIBLE
        binding.llHomeRecharge.throttleFirst {
            getGoodsInfo(activityBean.firstCharge)
        }
    }

    /**
     * VIP users go through audienceCallCheck with "audio", 7 and a handler bound to this activity.
     * Everyone else triggers callVipInterceptor and the VIP prompt.
     */
    fun againCall() {
        CallHelper.vipViewModel.isVip {
            if (it) {
                callViewModel.audienceCallCheck(otherUserId, "audio", 7, VoiceChatAgainCallResultHandler(this))
            } else {
                CallHelper.userInfoViewModel?.callVipInterceptor(otherUserId, "video")
                UserInfoManager.checkVip(this, "call_again") {

                }
            }
        }
    }

    /**
     * Builds a gift payload with count 1, the own nickname or "" and the gift price, serialises it
     * to JSON and sends it to the peer as a custom message. Send errors are only logged.
     */
    fun sendCustomMessage(giftBean: GiftBean) {
        otherUserId?.let { otherUserId ->
            ZIMKitCore.getInstance().sendCustomMessage(
                ZIMGiftMessage(
                    giftBean.id,
                    giftBean.name,
                    1,
                    giftBean.sourceMaterial,
                    UserInfoManager.userInfoBean?.nickName ?: "",
                    giftBean.price
                ).toJson(),
                otherUserId,
                ZIMConversationType.PEER, { error ->
                    log(error?.message)
                })
        }
    }

    /**
     * Male users fetch the wallet balance only when isRefresh is true; everyone else always
     * fetches estimated income for callId. Because the minute runnable passes false, its refresh
     * only does anything for non-male users.
     */
    fun setWalletBalance(isRefresh: Boolean = true) {
        if (UserInfoManager.userInfoBean.gender == "MALE") {
            if (isRefresh) {
                userInfoViewModel.getWalletBalance {
                    binding.tvWalletValue.text = it?.balance
                }

            }
        } else {
            userInfoViewModel.estimatedIncome(callId) {
                binding.tvWalletValue.text = it
            }
        }
    }

    /**
     * Reposts itself every 60,000 ms on mHandler; onDestroy removes it to end the loop.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            setWalletBalance(false)
            mHandler.postDelayed(this, 1 * 60 * 1000L)
        }
    }

    /**
     * Sets up the peer conversation: target id, history query, unread reset, and a listener that
     * filters each batch before handing it to the adapter.
     */
    private fun initMessageList() {
        mViewModel = ViewModelProvider(this)[ZIMKitSingleMessageVM::class.java]
        if (otherUserDetail != null) {
            mViewModel?.setSingleOtherSideUserName(otherUserDetail?.nickName)
            mViewModel?.setSingleOtherSideUserAvatar(otherUserDetail?.avatar)
        }
        mViewModel?.setId(otherUserId)
        mViewModel?.queryHistoryMessage()
        mViewModel?.clearUnreadCount(ZIMConversationType.PEER)
        mViewModel?.setReceiveMessageListener(object :
            ZIMKitMessageVM.OnReceiveMessageListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(loadData: ZIMKitMessageVM.LoadData) {
                try {
                    // An empty or null batch returns early, so neither the list height nor the
                    // scroll position changes.
                    if (loadData.data == null || loadData.data!!.isEmpty()) {
                        return
                    }
                    // 本地自定义消息
                    val curMessageList: MutableList<ZIMKitMessageModel> = ArrayList()
                    // A text or custom message is kept when it contains both the giftName and
                    // giftId keys, or has no msgType key at all. Plain text is kept, and a gift
                    // JSON with msgType is kept, but other JSON with msgType is dropped. Messages
                    // of every other type are dropped.
                    for (model in loadData.data!!) {
                        if (model.message?.type == ZIMMessageType.TEXT) {
                            val message = (model.message as ZIMTextMessage).message
                            if ((message.contains("\"giftName\"") && message.contains("\"giftId\"")) || !message.contains(
                                    "\"msgType\""
                                )
                            ) {
                                curMessageList.add(model)
                            }
                        } else if (model.message?.type == ZIMMessageType.CUSTOM) {
                            val message = (model.message as ZIMCustomMessage).message
                            if ((message.contains("\"giftName\"") && message.contains("\"giftId\"")) || !message.contains(
                                    "\"msgType\""
                                )
                            ) {
                                curMessageList.add(model)
                            }
                        }
                    }
                    // State 1 replaces the list, 0 prepends an older page, 2 appends a newer page,
                    // and 3 or 4 update existing items in place.
                    when (loadData.state) {
                        1 -> {
                            chatMessageAdapter?.setNewList(curMessageList)
                        }

                        0 -> {
                            //表示加载上一页所有消息
                            chatMessageAdapter?.addListToTop(curMessageList)
                        }

                        2 -> {
                            //表示加载下一页所有消息
                            chatMessageAdapter?.addListToBottom(curMessageList)
                            log("curMessageList->${curMessageList.size},,data->${chatMessageAdapter?.data!!.size}")
                        }

                        3, 4 -> {
                            chatMessageAdapter?.updateMessageInfo(curMessageList)
                        }
                    }
                    // Once the list holds 7 or more items, the RecyclerView is fixed at 180dp
                    // high; the height check makes this happen only once.
                    if (chatMessageAdapter?.data.isNullOrEmpty().not()) {
                        if (chatMessageAdapter!!.data.size >= 7) {
                            if (height == 0) {
                                height = 180.dp
                                binding.rvChat.layoutParams =
                                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 180.dp)
                            }
                        }
                    }
                    // States 0 and 4 keep the current position, so prepending history or updating
                    // an item does not jump to the bottom; all other states scroll to the newest
                    // message.
                    if (loadData.state != 0 && loadData.state != 4) {
                        scrollToEnd()
                    }
                } catch (e: Exception) {
                }
            }

            override fun onFail(error: ZIMError) {
                // Network and file-size errors get localised texts; any other non-success code
                // shows the library message.
                if (error.code != ZIMErrorCode.SUCCESS) {
                    if (error.code == ZIMErrorCode.NETWORK_ERROR) {
                        ZIMKitToastUtils.showErrorMessageIfNeeded(
                            error.code.value(),
                            getString(R.string.zimkit_network_anomaly)
                        )
                    } else if (error.code == ZIMErrorCode.FILE_SIZE_INVALID) {
                        ZIMKitToastUtils.showErrorMessageIfNeeded(
                            error.code.value(),
                            getString(R.string.zimkit_file_size_err_tips)
                        )
                    } else {
                        ZIMKitToastUtils.showErrorMessageIfNeeded(error.code.value(), error.message)
                    }
                }
            }
        })

    }

    /**
     * The send happens only after checkMessageBalance calls back. It then requests the deduction,
     * sends the text to the peer, clears the field and hides the keyboard; the send callback is
     * ignored.
     */
    fun sendMessage(content: String) {
        ReportUtils.report("im_send", mutableMapOf("type" to "text"))
        payViewModel.checkMessageBalance(otherUserId, content) {
            payViewModel.messageDeductMoney()
            ZIMKit.sendTextMessage(content, otherUserId, ZIMConversationType.PEER) {

            }
            binding.etChatInput.setText("")
            hideSoftInput()
        }
    }

    /**
     * Switches from the emoji panel back to typing: it resets the emoji flag and icon, forces the
     * keyboard, and after 1000 ms focuses the field with the caret at the end.
     */
    fun showSoftInput() {
        isShowEmoji = false
        binding.ivChatEmoji.setImageResource(R.mipmap.ic_emoji_white)
        val inputMethodManager =
            binding.etChatInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //显示输入法
        inputMethodManager.showSoftInput(binding.etChatInput, InputMethodManager.SHOW_FORCED)
        binding.llChatInput.postDelayed(Runnable {
            binding.etChatInput.requestFocus()
            binding.etChatInput.setSelection(binding.etChatInput.text.length)
        }, 1000L)
    }

    fun hideSoftInput() {
        // Hides the keyboard using the field's window token and drops its focus, so the keyboard
        // does not reopen on its own.
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        inputManager!!.hideSoftInputFromWindow(
            binding.etChatInput.windowToken,
            0
        )
        binding.etChatInput.clearFocus()
    }

    /**
     * Moves to the last adapter position with a large negative offset. With 10 items it targets
     * position 9; an empty adapter or another layout manager leaves the list as it is.
     */
    fun scrollToEnd() {
        var lastVisibleItem: Int
        if (chatMessageAdapter != null) {
            val layoutManager = binding.rvChat.layoutManager
            lastVisibleItem = chatMessageAdapter!!.itemCount
            if (layoutManager is LinearLayoutManager) {
                if (lastVisibleItem > 0) {
                    lastVisibleItem--
                    layoutManager.scrollToPositionWithOffset(lastVisibleItem, -999999)
                }
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after state is saved. Clearing the
     * reference makes the next showEmojiViewGroup create a fresh fragment.
     */
    private fun removeFragment() {
        if (mEmojiFragment != null) {
            mFragmentManager?.beginTransaction()?.remove(mEmojiFragment!!)
                ?.commitAllowingStateLoss()
            mEmojiFragment = null
        }
    }

    /**
     * Hides the keyboard, then after 100 ms puts the emoji fragment into input_face_view. The
     * listener is attached at once to the same instance, so it is ready when the fragment appears.
     */
    private fun showEmojiViewGroup() {
        if (mFragmentManager == null) {
            mFragmentManager = supportFragmentManager
        }
        if (mEmojiFragment == null) {
            mEmojiFragment = ZIMKitEmojiFragment()
        }
        hideSoftInput()
        binding.etChatInput.postDelayed({
            if (mFragmentManager != null && mEmojiFragment != null) {
                mFragmentManager!!.beginTransaction()
                    .replace(R.id.input_face_view, mEmojiFragment!!)
                    .commitAllowingStateLoss()
            }
        }, 100)

        mEmojiFragment?.setEmojiListener(object :
            ZIMKitEmojiFragment.OnEmojiClickListener {
            // Deletes one character before the caret by feeding a DEL key-down event to the field.
            override fun onEmojiDelete() {
                val keyCode = KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL
                )
                binding.etChatInput.onKeyDown(
                    KeyEvent.KEYCODE_DEL,
                    keyCode
                )
            }

            // The typed text is sent only through checkSendMessage's success path; its second
            // callback clears the field.
            override fun onEmojiSend() {
                payViewModel.checkSendMessage(this@VoiceChatActivity, otherUserDetail, {
                    val content = binding.etChatInput.text.toString()
                    if (content.isNotEmpty()) {
                        sendMessage(content)
                    }
                }, {
                    binding.etChatInput.text = null
                })
            }

            // Inserts the emoji at selectionStart, so it lands at the caret rather than at the
            // end.
            override fun onEmojiClick(emoji: ZIMKitEmojiItemModel) {
                binding.etChatInput.text.insert(
                    binding.etChatInput.selectionStart, emoji.emojiContent
                )
            }
        })
        scrollToEnd()
    }


    /**
     * Toggles between the emoji panel and the keyboard. Both branches remove any existing emoji
     * fragment first, so at most one is in place at a time.
     */
    fun emojiView() {
        val sendButtonShown = !isShowEmoji
        binding.ivChatEmoji
            .setImageResource(
                if (sendButtonShown)
                    R.mipmap.zimkit_icon_emoji_audio_show
                else
                    R.mipmap.ic_emoji_white
            )
        // 点击表情
        if (sendButtonShown) {
            //隐藏键盘
            isShowEmoji = true
            removeFragment()
            showEmojiViewGroup()
        } else {
            //显示键盘
            isShowEmoji = false
            removeFragment()
            showSoftInput()
        }
    }

    /**
     * Creates the engine for a standard voice call with no event handler yet; setEventHandler
     * installs one when the call begins. The stream extra info carries callId, roomID and the own
     * gender as JSON, and loginRoom sets it again after a successful login.
     */
    @SuppressLint("CheckResult")
    fun createEngine() {
        val profile = ZegoEngineProfile()
        profile.appID = KeyCenter.getAppIdValue().toLong()
        profile.appSign = KeyCenter.getAppSign()
        profile.scenario = ZegoScenario.STANDARD_VOICE_CALL
        profile.application = application

        engine = ZegoExpressEngine.createEngine(profile, null)
        val streamExtraBean = StreamExtraBean(callId, roomID, UserInfoManager.userInfoBean.gender)
        engine?.setStreamExtraInfo(streamExtraBean.toJson()) {

        }
    }

    /**
     * Only type 1 asks for camera as well as microphone; the coroutine does not block onCreate.
     */
    fun requestPermission() {
        // 检查摄像头和麦克风权限
        lifecycleScope.launch {
            if (type == 1) {
                PermissionUtils.checkCameraAndAudioPermission(this@VoiceChatActivity)
            } else {
                PermissionUtils.checkAudioPermission(this@VoiceChatActivity)
            }
        }
    }

    /**
     * Logs in as the own user id. Error 0 means success and the stream extra info is set again;
     * any other code shows a toast while the screen stays open. Login failures reported as room
     * state changes are handled in setEventHandler.
     */
    fun loginRoom() {
        val user = ZegoUser(UserInfoManager.userInfoBean?.id)
        log("user->${UserInfoManager.userInfoBean?.id}")
        val config = ZegoRoomConfig()
        // 调用 loginRoom 接口登录房间
        log("roomID->$roomID")
        engine?.loginRoom(
            roomID, user, config
        ) { error, extendedData ->
            // 房间登录结果回调
            if (error == 0) {
                // 登录房间成功
                val streamExtraBean =
                    StreamExtraBean(callId, roomID, UserInfoManager.userInfoBean.gender)
                engine?.setStreamExtraInfo(streamExtraBean.toJson()) {

                }
            } else {
                // 登录房间失败
                toast(getString(R.string.zg_login_fail))
            }
        }
    }

    fun startPublish() {
        // Audio calls start a preview with a null canvas and publish streamId. Video calls first
        // apply the resolution config and mirroring and then publish the same stream id.
        if (type != 1) {
            val streamID = streamId
            val canvas = ZegoCanvas(null)
            engine?.startPreview(canvas)
            engine?.startPublishingStream(streamID)
        } else {
            var videoConfig = ZegoVideoConfig()
            if (captureOrigin == 6) {
                videoConfig.captureWidth = 1920
                videoConfig.captureHeight = 1080
                videoConfig.encodeWidth = 1920
                videoConfig.encodeHeight = 1080
            } else {
                videoConfig.setCaptureResolution(DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT)
                videoConfig.setEncodeResolution(DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT)
            }
            engine?.setVideoConfig(videoConfig)
            engine?.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR)
            engine?.startPublishingStream(streamId)
        }
    }

    /**
     * Reacts to room events once the call is live: it plays the peer's stream, ends the call when
     * streams or users leave, and routes kick-outs to balanceError.
     */
    fun setEventHandler() {
        engine?.setEventHandler(object : IZegoEventHandler() {

            override fun onRoomStreamUpdate(
                roomID: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>,
                extendedData: JSONObject?
            ) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
                // On ADD only the first stream in the list is played, with a null canvas, so the
                // call has sound but no video view.
                if (updateType == ZegoUpdateType.ADD) {
                    val streamID = streamList[0].streamID
                    engine?.startPlayingStream(streamID, ZegoCanvas(null))
                } else if (updateType == ZegoUpdateType.DELETE) {
                    // A removal whose extended data mentions user_kicked_out shows the balance
                    // dialog; any other removal ends the call and finishes the screen.
                    if (extendedData.toString().contains("user_kicked_out")) {
                        balanceError()
                    } else {
                        stopVideo()
                    }
                }
            }


            override fun onRoomUserUpdate(
                roomID: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>?
            ) {
                super.onRoomUserUpdate(roomID, updateType, userList)
                if (updateType == ZegoUpdateType.ADD) {
                    userList?.forEach {

                    }
                } else if (updateType == ZegoUpdateType.DELETE) {
                    // stopVideo runs once for each removed user.
                    userList?.forEach {
                        stopVideo()
                    }

                }
            }

            override fun onPublisherStateUpdate(
                streamID: String?, state: ZegoPublisherState?, errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
                if (state == ZegoPublisherState.PUBLISHING || state == ZegoPublisherState.NO_PUBLISH) {

                } else if (state == ZegoPublisherState.PUBLISH_REQUESTING) {// 推流重试

                }
            }

            override fun onRoomStateChanged(
                roomID: String?, reason: ZegoRoomStateChangedReason?, errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
                // Login or reconnect failures finish the screen. A kick-out leads to balanceError
                // only when custom_kickout_message equals "1"; all other states are ignored.
                if (reason == ZegoRoomStateChangedReason.LOGINING || reason == ZegoRoomStateChangedReason.LOGINED) {
                    // 登录中，加载中
                } else if (reason == ZegoRoomStateChangedReason.LOGIN_FAILED) {
                    // 登录失败
                    finish()
                } else if (reason == ZegoRoomStateChangedReason.RECONNECTING || reason == ZegoRoomStateChangedReason.RECONNECTED) {
                    // 重连中，加载中
                } else if (reason == ZegoRoomStateChangedReason.RECONNECT_FAILED) {
                    // 登录重试失败
                    finish()
                } else if (reason == ZegoRoomStateChangedReason.KICK_OUT) { //余额不足被踢
                    //被踢
                    if (extendedData!!.optString("custom_kickout_message") == "1") {
                        balanceError()
                    }
                } else if (reason == ZegoRoomStateChangedReason.LOGOUT || reason == ZegoRoomStateChangedReason.LOGOUT_FAILED) {
                    // 登出房间
                }
            }

            override fun onPlayerStateUpdate(
                streamID: String?,
                state: ZegoPlayerState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
                if (state == ZegoPlayerState.PLAYING || state == ZegoPlayerState.NO_PLAY) {

                } else if (state == ZegoPlayerState.PLAY_REQUESTING) {

                }
            }

            override fun onNetworkQuality(
                userID: String?, zegoStreamQualityLevel: ZegoStreamQualityLevel?,
                zegoStreamQualityLevel1: ZegoStreamQualityLevel?
            ) {
                super.onNetworkQuality(
                    userID,
                    zegoStreamQualityLevel,
                    zegoStreamQualityLevel1
                )
            }
        })
    }

    /**
     * Formats seconds as mm:ss, or hh:mm:ss from one hour up. Example: 125 gives "02:05" and 3725
     * gives "01:02:05".
     */
    private fun getStringTime(cnt: Int): String {
        val hour = cnt / 3600
        val min = cnt % 3600 / 60
        val second = cnt % 60
        return if (hour > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second)
        } else {
            String.format(Locale.CHINA, "%02d:%02d", min, second)
        }
    }

    /**
     * Switches from ringing to the in-call layout. For male users with a callId it then asks for
     * the free duration and, when it is positive, counts it down on tvVideoTag. For example 30,000
     * ms shows "30s" down to "1s" and then hides the label.
     */
    fun setStartView() {
        binding.rlLayoutCalling.visibility = View.GONE
        binding.llUserLayout.visibility = View.VISIBLE
        binding.rlLayoutStart.visibility = View.VISIBLE
        if (UserInfoManager.userInfoBean.gender == "MALE") {
            if (callId.isNotEmpty()) {
                userInfoViewModel.freeEndTime(callId) {
                    it?.let { bean ->
                        if (bean.freeDuration > 0L) {
                            lifecycleScope.launch {
                                countDownTimer?.cancel()
                                countDownTimer = null
                                countDownTimer = object : CountDownTimer(bean.freeDuration, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        val time = millisUntilFinished / 1000
                                        binding.tvVideoTag.text = "${time}s"
                                    }

                                    override fun onFinish() {
                                        binding.tvVideoTag.text = ""
                                        binding.tvVideoTag.visibility = View.GONE
                                    }

                                }
                                countDownTimer?.start()
                                binding.tvVideoTag.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters: the ringtone stops, the event handler is installed before login so room
     * and stream callbacks find it in place, then the room is joined, the stream published and the
     * layout switched. Event 10 in handleEvent repeats the same steps.
     */
    fun beginChat() {
        isStart = true
        mCurrentCallID = ""
        stopMusic()
        setEventHandler()
        loginRoom()
        startPublish()
        setStartView()
    }

    /**
     * Destroying the engine is asynchronous; its callback sets isDestroy and finishes unless
     * isAgain is true. The balance dialog passes true so the screen stays on the call-again
     * layout.
     */
    fun stopVideo(isAgain: Boolean = false) {
        engine?.logoutRoom()
        ZegoExpressEngine.destroyEngine {
            isDestroy = true
            if (!isAgain) {
                finish()
            }
        }
    }

    /**
     * 取消邀请
     *
     * @param callID
     */
    private fun callCancel(callID: String) {
        // Cancels the invitation sent to mInvitees and finishes in the callback whatever the
        // result; with an empty list nothing is sent and the screen stays open.
        if (mInvitees.isNotEmpty()) {
            ZIMKitCore.getInstance()
                .zim()
                .callCancel(
                    mInvitees,
                    callID,
                    ZIMCallCancelConfig()
                ) { _, _, _ ->
                    mCurrentCallID = ""
                    finish()
                }
        }
    }

    /**
     * 接受邀请
     */
    internal fun callAccept(callID: String) {
        // Success starts the call through beginChat; an error shows its message and leaves the
        // ringing screen as it is.
        ZIMKitCore.getInstance()
            .zim()
            .callAccept(
                callID,
                ZIMCallAcceptConfig()
            ) { _, errorInfo ->
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    beginChat()
                } else {
                    toast(errorInfo.message)
                }
            }
    }

    /**
     * 拒绝邀请
     */
    internal fun callReject(callID: String) {
        // Like callCancel, it finishes in the callback without checking the result.
        ZIMKitCore.getInstance()
            .zim()
            .callReject(
                callID,
                ZIMCallRejectConfig()
            ) { _, _ ->
                mCurrentCallID = ""
                finish()
            }
    }

    /**
     * 清除与之相同的当前 callID
     *
     * @param callID 拒绝的callID
     */
    private fun showToastAndDismissDialog(callID: String, toast: String) {
        // Clears the current call id only when it equals the given one, so an event for another
        // call leaves it as it is.
        if (callID == mCurrentCallID) {
            mCurrentCallID = ""
        }
    }

    /**
     * MediaPlayer.create returns null on failure, so every following call is null-safe and a
     * missing player just means silence.
     */
    private fun startMusic() {
        try {
            //实例化MediaPlayer
            mediaPlayer = MediaPlayer.create(this, R.raw.ic_call_bgm)
            // 设置音乐流的类型
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // 设置是否循环播放
            mediaPlayer?.isLooping = true
            //开始播放音乐
            mediaPlayer?.start()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops and releases only a player that is playing; a player that exists but is not playing is
     * left for onDestroy to release.
     */
    fun stopMusic() {
        if (mediaPlayer != null) {
            //是否正在播放
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the own profile on every resume and re-runs checkActivity, so the wallet icon
        // and recharge offers follow changes in gender, VIP or pay status.
        userInfoViewModel.getMyInfoDetail {
            checkVipStatus()
            checkActivity()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Refreshes the wallet and shows the call-again layout over the user info. Male users get a
     * non-cancellable dialog whose two buttons both tear down the engine but keep the screen for
     * llCallAgain. Everyone else gets a single-button dialog whose OK ends the call and finishes
     * the screen.
     */
    fun balanceError() {
        setWalletBalance()
        isBalanceError = true
        binding.rlVideoAgain.visibility = View.VISIBLE
        binding.llUserLayout.visibility = View.GONE
        if (UserInfoManager.userInfoBean.gender == "MALE") {
            binding.rlVideoAgain.visibility = View.VISIBLE
            showCustomVerticalDialog(fragmentActivity = this@VoiceChatActivity) {
                title = R.string.insufficient_balance
                content = R.string.insufficient_balance_content
                btnCancelText = R.string.ok
                btnSureText = R.string.continues
                isCancelable = false
                sureListener = {
                    stopVideo(true)
                }
                cancelListener = {
                    stopVideo(true)
                }
                dismissListener = {
                }
            }
        } else {
            binding.rlVideoAgain.visibility = View.GONE
            // 余额提示弹窗，无取消按钮
            showCustomVerticalDialog(fragmentActivity = this@VoiceChatActivity) {
                title = R.string.dialog_balance_title
                content = R.string.dialog_balance_value
                btnCancelText = R.string.zimkit_btn_cancel
                btnSureText = R.string.ok
                isCancelable = false
                isCancelBtnShow = false
                isCanceledOnTouchOutside = false
                sureListener = {
                    stopVideo()
                }
                cancelListener = {

                }
                dismissListener = {
                }

            }
        }
    }

    private fun checkVipStatus() {}

    /**
     * Leaves the room by id and detaches the event handler, so no room callbacks reach this
     * activity after onDestroy.
     */
    fun logoutLiveRoom() {
        engine?.logoutRoom(roomID)
        engine?.setEventHandler(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A call that never started is cancelled by the caller or rejected by the callee; those
        // callbacks call finish on a screen that is already finishing.
        if (!isStart) {
            if (isInitiator) {
                callCancel(callId)
            } else {
                callReject(callId)
            }
        }
        // Teardown then runs in a set order: engine and room first, then chat listener, wallet
        // loop, both timers, ringtone, room handler, the closing event carrying callId, and
        // finally billing and the sign-in client.
        stopVideo()
        mViewModel?.clearUnreadCount(ZIMConversationType.PEER)
        ZIMKitCore.getInstance().isBegin = false
        App.instance.isChatActivity = false
        mViewModel?.setReceiveMessageListener(null)
        mHandler.removeCallbacks(runnable)
        countDownTimer?.cancel()
        countDownTimer = null
        callCountDownTimer?.cancel()
        callCountDownTimer = null
        try {
            stopMusic()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
        }
        logoutLiveRoom()
        EventBusUtils.sendEvent(EventBean(28, callId))
        billingClient?.endConnection()
        billingClient = null
        mGoogleSignInClient = null
    }

    /**
     * Dispatches bus events by code: 1 ends the call; 22 reloads the own profile and re-runs
     * checkActivity; 10 starts the call with the same steps as beginChat; 11, 12, 13 and 14 finish
     * the screen. Codes 10 and 12 to 14 first clear the current call id when the payload matches
     * it.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            1 -> {
                stopVideo()
            }

            22 -> {
                log("vip->收到通知进行刷新")
                // 进行刷新
                userInfoViewModel.getMyInfoDetail {
                    checkVipStatus()
                    checkActivity()
                }
            }

            10 -> {
                (eventBean.data?.toString())?.let { data ->
                    showToastAndDismissDialog(
                        data,
                        "对方已接收邀请，请使用音视频通话工具进行通话。ZIM只提供接口"
                    )
                    isStart = true
                    stopMusic()
                    setEventHandler()
                    loginRoom()
                    startPublish()
                    setStartView()
                }
            }

            11 -> {
                (eventBean.data?.toString())?.let { data ->
                    val messageContent = GsonUtils.createJson().fromJson<ImErrorBean>(data, VoiceChatActivityHandleEventFromJsonToken().type)
                    if (messageContent != null) {
                        if (messageContent.code == 1) {
                            toast(getString(R.string.invitation_rejected))
                            finish()
                            return@let
                        }
                    }
                    toast(getString(R.string.call_declined))
                    finish()
                }
            }

            12 -> {
                (eventBean.data?.toString())?.let { data ->
                    showToastAndDismissDialog(data, "发起方取消")
                    finish()
                }
            }

            13 -> {
                (eventBean.data?.toString())?.let { data ->
                    showToastAndDismissDialog(data, "发起方超时")
                    finish()
                }
            }

            14 -> {
                (eventBean.data?.toString())?.let { data ->
                    showToastAndDismissDialog(data, "接受方超时")
                    finish()
                }
            }
        }
    }
}

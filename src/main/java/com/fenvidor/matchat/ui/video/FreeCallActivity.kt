/*
 * Runs a one-to-one free video call screen: a preview video for the other user plays under a time
 * limit, next to a peer text, emoji and gift chat, a beauty-filtered camera preview and recharge
 * entry points. onCreate sets up the window, chat list, input box and camera renderer, then calls
 * requestPermission, initListener, initMessageList, checkVipStatus and initVideoView in that
 * order. initListener asks for the other user's detail, and its callback fills otherUserDetail,
 * isFreeCall and the price shown through setCallPrice. The initiator moves to beginChat after 3 s,
 * while the receiver gets a 20 s ring timeout. The ring timeout and the 15 s playback cap share
 * callCountDownTimer, so starting one cancels the other. Hang-up, reject and both timers report
 * through userInfoViewModel.freeCallEnd, and onDestroy releases timers, music, player, renderer
 * and billing.
 */
package com.fenvidor.matchat.ui.video

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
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
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.bean.RechargeItemBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityVideoChatVirtualBinding
import com.fenvidor.matchat.dialog.GiftDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.SCREEN_HEIGHT
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.outlineRadius
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.NetUtil
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.utils.ViewUtils
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.videoview.ExoVideoView
import com.fenvidor.matchat.widget.videoview.MyLoadControl
import com.fenvidor.matchat.widget.videoview.TikTokController
import com.fenvidor.matchat.widget.videoview.TikTokRenderViewFactory
import com.fenvidor.matchat.widget.videoview.videocache.PreLoadManager
import com.fenvidor.matchat.zego.common.utils.ZIMKitToastUtils
import com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitEmojiFragment
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitMessageVM
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitSingleMessageVM
import com.fenvidor.matchat.zego.services.ZIMKit
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.faceunity.core.entity.FUCameraConfig
import com.faceunity.core.entity.FURenderFrameData
import com.faceunity.core.entity.FURenderInputData
import com.faceunity.core.entity.FURenderOutputData
import com.faceunity.core.faceunity.FUAIKit
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.listener.OnGlRendererListener
import com.faceunity.core.renderer.CameraRenderer
import com.faceunity.nama.FUConfig
import com.faceunity.nama.data.FaceUnityDataFactory
import com.faceunity.nama.data.disksource.facebeauty.FUDiskFaceBeautyData
import com.faceunity.nama.utils.FuDeviceUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat
import im.zego.zegoexpress.entity.ZegoVideoFrameParam
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMMessageType

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * The base class delivers events to handleEvent, where codes 1 and 22 are acted on. As
 * OnGlRendererListener, this class receives the callbacks of the CameraRenderer built in onCreate,
 * which passes itself as the listener.
 */
@BindEventBus
class FreeCallActivity : BaseActivity(), OnGlRendererListener {

    /**
     * Shared by the detail lookup, wallet balance, follow and unfollow calls, and every
     * freeCallEnd report that ends or rejects the call.
     */
    internal val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Supplies the other user's call config: callConfigByUser when the current user is male,
     * callConfigV1 otherwise. Also runs audienceCallCheck for a repeat call.
     */
    internal val callViewModel: CallViewModel by viewModels()

    private val cloudConfig: ConfigViewModel by viewModels()

    val vipViewModel: VipViewModel by viewModels()

    val payViewModel: PayViewModel by viewModels()

    /**
     * Assigned in onCreate before any view is touched. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVideoChatVirtualBinding

    @JvmField
    var otherUserId: String = ""

    /**
     * Nullable. initVideoView and the isFreeCall check both treat null the same as an empty
     * string.
     */
    @JvmField
    var videoUrl: String? = ""

    @JvmField
    var isInitiator = false

    /**
     * Key for SpUtils.addFreeCallMessage when a call that has started ends, either by hang-up or
     * by the 15 s cap.
     */
    @JvmField
    var msgId = 0L

    /**
     * 1 asks for camera and audio permission in requestPermission. Any other value asks for audio
     * only.
     */
    @JvmField
    var type = 0

    internal var otherUserDetail: UserDetailBean? = null

    internal var otherCallConfig: CallConfigBean? = null

    var mViewModel: ZIMKitSingleMessageVM? = null

    var mediaPlayer: MediaPlayer? = null

    /**
     * Reset to empty by beginChat. showToastAndDismissDialog clears it only when the id it
     * receives matches.
     */
    var mCurrentCallID = ""
    /**
     * The mic, speaker and camera toggles check this for null and do nothing while it is null.
     * stopVideo calls logoutRoom on it.
     */
    var engine: ZegoExpressEngine? = null
    var mInvitees: ArrayList<String> = ArrayList()

    /**
     * Each flag holds the current on state shown through isSelected. A toggle passes the current
     * value to the mute call and then flips it, so a true (on) mic is muted with true and becomes
     * false.
     */
    var openMic = true
    var openCamera = true
    var openSpeaker = true

    /**
     * Set by stopVideo. After that, the hang-up button only finishes and sends no end report.
     */
    var isDestroy = false

    var mHandler = Handler(Looper.getMainLooper())

    /**
     * One timer serves both the receiver's 20 s ring timeout and the 15 s playback cap.
     * startCallDown cancels any running one before creating the next.
     */
    var callCountDownTimer: CountDownTimer? = null

    /**
     * Countdown for the new-user recharge offer. When it expires, the banner switches to the
     * first-charge offer.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * True only when the other user's detail allows a free call and videoUrl is non-empty. It
     * picks between the free badge and the normal video tag.
     */
    var isFreeCall = false

    var mGoogleSignInClient: GoogleSignInClient? = null

    var billingClient: BillingClient? = null

    /**
     * Keeps the last non-empty price given to setCallPrice. Stays empty if the config never had
     * one.
     */
    var videoPrice: String = ""

    /**
     * Set when billing setup succeeds and cleared on disconnect. getGoodsInfo uses it to skip
     * reconnecting.
     */
    private var isGoogleInAppPayConnect = false

    /**
     * Set by beginChat. Before it is set, hang-up sends a reject. After it is set, hang-up sends
     * an accept report with callTime.
     */
    var isStart = false

    /**
     * Set only when the 15 s playback cap expires. onDestroy then posts event 35 carrying
     * otherUserId.
     */
    var isClose = false

    var isBalanceError = false

    var videoView: ExoVideoView? = null

    var controller: TikTokController? = null

    /**
     * Fallback frame size in pixels used in onRenderAfter when the rendered image reports no width
     * or height.
     */
    private val DEFAULT_VIDEO_WIDTH = 360

    private val DEFAULT_VIDEO_HEIGHT = 640

    var mCameraRenderer: CameraRenderer? = null

    var isShowEmoji = false

    /**
     * Overwritten in onCreate with the GPU level from FuDeviceUtils. The render hook reads
     * FUConfig.DEVICE_LEVEL rather than this field.
     */
    var DEVICE_LEVEL = 1

    var mFaceUnityDataFactory: FaceUnityDataFactory? = null

    /**
     * Duration passed to addFreeCallMessage and freeCallEnd when the user hangs up after the call
     * started.
     */
    var callTime = 0

    private var fuCameraConfig: FUCameraConfig? = null
    private var fuDiskFaceBeautyData: FUDiskFaceBeautyData? = null
    private var mEmojiFragment: ZIMKitEmojiFragment? = null
    private var mFragmentManager: FragmentManager? = null
    private var chatMessageAdapter: ChatMessageAdapter? = null

    /**
     * Stays 0 until the chat list first reaches 7 items. Then it becomes 180.dp, so the list
     * height is fixed only once.
     */
    var height = 0

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fullscreen, turn-screen-on and keep-screen-on make the call screen wake the display when
        // it opens and keep it lit during the call.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Inflated against decorGroup from the base class without attaching, so the root's layout
        // params resolve. setContentView then attaches it.
        binding = ActivityVideoChatVirtualBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // Both global flags stay true while this screen exists, and onDestroy resets them to
        // false.
        ZIMKitCore.getInstance().isBegin = true
        App.instance.isChatActivity = true
        StatusBarUtils.setTransparent(this)
        // Gift and VIP camera icons are hidden for a female current user. setCallPrice may later
        // show or hide the gift icons again, based on VIP status and the other user's gender.
        if (UserInfoManager.userInfoBean.gender == "FEMALE") {
            binding.ivChatGift.visibility = View.GONE
            binding.ivSendGift.visibility = View.GONE
            binding.ivVideoCamVip.visibility = View.GONE
            binding.ivVideoCamturnVip.visibility = View.GONE
        } else {
            binding.ivChatGift.visibility = View.VISIBLE
            binding.ivSendGift.visibility = View.VISIBLE
            binding.ivVideoCamVip.visibility = View.VISIBLE
            binding.ivVideoCamturnVip.visibility = View.VISIBLE
        }
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.addItemDecoration(LinearSpaceItemDecoration(0, 4.dp))
        chatMessageAdapter = ChatMessageAdapter()
        binding.rvChat.adapter = chatMessageAdapter
        // Hide the input bar while the bottom view sits near the screen bottom (keyboard closed)
        binding.viewBottom.viewTreeObserver.addOnGlobalLayoutListener {
            log("binding.viewBottom.top->${binding.viewBottom.top}")
            // Example: with SCREEN_HEIGHT 2000 the threshold is 1600. A bottom view at top 1900
            // hides the input bar, and a keyboard that lifts it to 1100 shows the bar. This runs
            // on every global layout pass.
            if (binding.viewBottom.top >= SCREEN_HEIGHT * 0.8) {
                binding.llChatInput.visibility = View.GONE
                log("llChatInput->GONE")
            } else {
                binding.llChatInput.visibility = View.VISIBLE
                log("llChatInput->VISIBLE")
            }
        }
        binding.etChatInput.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.etChatInput.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.etChatInput.setSingleLine(false)
        binding.etChatInput.maxLines = 4
        // Accepts action ids 0 and 2 to 6, which EditorInfo defines as unspecified, go, search,
        // send, next and done, plus 66. Any other id returns false so default handling runs. An
        // accepted action closes the keyboard and input bar, and sending waits for
        // payViewModel.checkSendMessage.
        binding.etChatInput.setOnEditorActionListener { view, actionId, event ->
            if (actionId != 0 && actionId != 66 && actionId != 2 && actionId != 3 &&
                actionId != 4 && actionId != 5 && actionId != 6
            ) {
                return@setOnEditorActionListener false
            }
            hideSoftInput()
            binding.llChatInput.visibility = View.GONE
            // The text is read when the check's callback runs, not when the key was pressed.
            payViewModel.checkSendMessage(this, otherUserDetail) {
                sendMessage(view.text.toString())
            }
            true
        }
        // Face-beauty setup: CameraRenderer draws the local camera into remoteUserView and reports
        // GL events to this activity. The data factory built with -1 is bound to the faceUnityView
        // panel.
        fuDiskFaceBeautyData = FUDiskFaceBeautyData()
        DEVICE_LEVEL = FuDeviceUtils.judgeDeviceLevelGPU()
        fuCameraConfig = FUCameraConfig()
        mCameraRenderer = CameraRenderer(binding.remoteUserView, fuCameraConfig!!, this)
        mFaceUnityDataFactory = FaceUnityDataFactory(-1)
        binding.faceUnityView.bindDataFactory(mFaceUnityDataFactory)
        // requestPermission only launches a coroutine, so the permission check finishes after the
        // rest of setup has been queued.
        requestPermission()
        initListener()
        initMessageList()
        checkVipStatus()
        initVideoView()
    }

    /**
     * Builds a non-looping player for videoUrl, playing through the preload cache with a
     * User-Agent header. It is registered with VideoViewManager under the tag "freeCall", and
     * playback only starts in setStartView. When the player goes back to idle, the listener
     * detaches it from its parent.
     */
    private fun initVideoView() {
        // The prepare overlay is added as a control component below but is made unclickable, so a
        // tap cannot start playback early.
        binding.prepareView.isClickable = false
        videoView = ExoVideoView(this)
        videoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_IDLE) {
                    ViewUtils.removeViewFormParent(videoView)
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {}
        })
        videoView?.setLooping(false)
        videoView?.setScreenScaleType(5)
        controller = TikTokController(this)
        videoView?.setRenderViewFactory(TikTokRenderViewFactory.create())
        videoView?.setVideoController(controller)
        videoView?.setCacheEnabled(true)
        videoView?.setLoadControl(MyLoadControl())
        // A null videoUrl is passed as "" to PreLoadManager.
        val playUrl = PreLoadManager.getInstance().getPlayUrl(videoUrl ?: "")
        videoView?.setUrl(playUrl, mutableMapOf("User-Agent" to NetUtil.getUA()))
        controller?.addControlComponent(binding.prepareView, true)
        ViewUtils.removeViewFormParent(videoView)
        // Detached from any earlier parent first so addView does not throw. Index 0 puts the video
        // beneath the other children of videoContainer.
        binding.videoContainer.addView(videoView, 0)
        VideoViewManager.instance().add(videoView, "freeCall")
    }

    /**
     * 初始化消息列表
     */
    private fun initMessageList() {
        // The ViewModel is scoped to this activity. setId must come before queryHistoryMessage so
        // history loads for otherUserId. The listener receives both history pages and new
        // messages.
        mViewModel = ViewModelProvider(this).get(ZIMKitSingleMessageVM::class.java)
        // The name and avatar are passed on only if otherUserDetail is already non-null at this
        // point.
        if (otherUserDetail != null) {
            (mViewModel as ZIMKitSingleMessageVM).setSingleOtherSideUserName(otherUserDetail?.nickName)
            (mViewModel as ZIMKitSingleMessageVM).setSingleOtherSideUserAvatar(otherUserDetail?.avatar)
        }
        mViewModel?.setId(otherUserId)
        mViewModel?.queryHistoryMessage()
        mViewModel?.clearUnreadCount(ZIMConversationType.PEER)
        mViewModel?.setReceiveMessageListener(object : ZIMKitMessageVM.OnReceiveMessageListener {

            override fun onSuccess(loadData: ZIMKitMessageVM.LoadData) {
                try {
                    // Keeps a text or custom message if its body contains both "giftName" and
                    // "giftId", or contains no "msgType" at all. Other message types are dropped.
                    // Example: plain "hi" is kept, a body with "msgType" but no gift keys is
                    // dropped, and a gift JSON carrying all three is kept.
                    if (loadData.data.isNullOrEmpty()) return
                    val curMessageList = ArrayList<ZIMKitMessageModel>()
                    loadData.data?.forEach {
                        if (it.message.type == ZIMMessageType.TEXT) {
                            if (((it.message as ZIMTextMessage).message.indexOf("\"giftName\"") >= 0 && (it.message as ZIMTextMessage).message.indexOf("\"giftId\"") >= 0) ||
                                (it.message as ZIMTextMessage).message.indexOf("\"msgType\"") < 0
                            ) {
                                curMessageList.add(it)
                            }
                        } else if (it.message.type == ZIMMessageType.CUSTOM) {
                            if (((it.message as ZIMCustomMessage).message.indexOf("\"giftName\"") >= 0 && (it.message as ZIMCustomMessage).message.indexOf(
                                    "\"giftId\""
                                ) >= 0) ||
                                (it.message as ZIMCustomMessage).message.indexOf("\"msgType\"") < 0
                            ) {
                                curMessageList.add(it)
                            }
                        }
                    }
                    // State 1 replaces the list, 0 prepends older history, 2 appends new messages,
                    // and 3 or 4 update existing entries in place. Any other state only runs the
                    // size and scroll checks.
                    when (loadData.state) {
                        1 -> chatMessageAdapter?.setNewList(
                            curMessageList
                        )

                        0 -> chatMessageAdapter?.addListToTop(
                            curMessageList
                        )

                        2 -> {
                            chatMessageAdapter?.addListToBottom(curMessageList)
                            log("curMessageList->${curMessageList.size},,data->${chatMessageAdapter?.data!!.size}")
                        }

                        3,
                        4 -> {
                            chatMessageAdapter?.updateMessageInfo(curMessageList)
                        }
                    }
                    // The first time the list holds 7 or more items, the chat list gets a fixed
                    // height of match-parent width by 180dp. Setting height to non-zero stops this
                    // from running again.
                    if (!chatMessageAdapter?.data.isNullOrEmpty() && chatMessageAdapter?.data!!.size >= 7 && height == 0) {
                        height = 180.dp
                        binding.rvChat.layoutParams =
                            RelativeLayout.LayoutParams(-1, 180.dp)
                    }
                    // Scrolls to the newest message except when older history was prepended (0) or
                    // entries were updated (4). State 3 still scrolls.
                    if (loadData.state != 0 && loadData.state != 4) {
                        scrollToEnd()
                    }
                } catch (e: Exception) {
                }
            }

            override fun onFail(error: ZIMError) {
                // SUCCESS is ignored. Network and file-size errors show localized text, and any
                // other code shows the SDK's own message.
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
                        ZIMKitToastUtils.showErrorMessageIfNeeded(
                            error.code.value(),
                            error.message
                        )
                    }
                }
            }
        })
    }

    /**
     * Sends text only after payViewModel.checkMessageBalance calls back. It deducts first, then
     * sends, and runs deductionSendMessageTimes in the send callback. The input is cleared as soon
     * as the send is issued, without waiting for the result.
     */
    fun sendMessage(content: String) {
        ReportUtils.report("im_send", mutableMapOf("type" to "text"))
        payViewModel.checkMessageBalance(otherUserId, content) {
            payViewModel.messageDeductMoney()
            ZIMKit.sendTextMessage(
                content,
                otherUserId,
                ZIMConversationType.PEER
            ) {
                deductionSendMessageTimes()
            }
            binding.etChatInput.setText("")
        }
    }

    /**
     * Opening the keyboard turns the emoji panel off and restores its icon. Focus and moving the
     * cursor to the end are delayed 1000 ms to give the keyboard time to appear.
     */
    fun showSoftInput() {
        isShowEmoji = false
        binding.ivChatEmoji.setImageResource(R.mipmap.ic_emoji_white)
        val imm =
            binding.etChatInput.context
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etChatInput, InputMethodManager.SHOW_FORCED)
        binding.llChatInput.postDelayed(Runnable {
            binding.etChatInput.requestFocus()
            binding.etChatInput.setSelection(binding.etChatInput.text.length)
        }, 1000)
    }

    /**
     * Uses the input's window token, so the keyboard is hidden only for this window. Clearing
     * focus keeps it from reopening on its own.
     */
    fun hideSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etChatInput.windowToken, 0)
        binding.etChatInput.clearFocus()
    }

    /**
     * 滚动列表至底部
     */
    fun scrollToEnd() {
        // The very large negative offset makes the layout manager settle at the end of the last
        // item rather than at its top, so tall last messages show their bottom. An empty list is
        // left alone.
        if (chatMessageAdapter != null) {
            val layoutManager = binding.rvChat.layoutManager
            val count: Int = chatMessageAdapter?.itemCount!!
            if (layoutManager is LinearLayoutManager) {
                if (count > 0) {
                    layoutManager.scrollToPositionWithOffset(count - 1, -999999)
                }
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the removal run even after state has been saved. Clearing the
     * field makes the next showEmojiViewGroup create a fresh fragment.
     */
    private fun removeFragment() {
        if (mEmojiFragment != null) {
            mFragmentManager?.beginTransaction()?.remove(mEmojiFragment!!)
                ?.commitAllowingStateLoss()
            mEmojiFragment = null
        }
    }

    /**
     * Hides the keyboard, then places the emoji fragment into input_face_view after 100 ms so it
     * does not fight the closing keyboard. The emoji listener is attached right away to the same
     * instance that the delayed transaction adds.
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
                val mFragmentTransaction = mFragmentManager!!.beginTransaction()
                    .replace(R.id.input_face_view, mEmojiFragment!!)
                mFragmentTransaction.commitAllowingStateLoss()
            }
        }, 100)
        mEmojiFragment?.setEmojiListener(object : ZIMKitEmojiFragment.OnEmojiClickListener {
            override fun onEmojiClick(emoji: ZIMKitEmojiItemModel) {
                // Inserts the emoji at the cursor. The text after the cursor moves right and the
                // rest is kept.
                val index = binding.etChatInput.selectionStart
                val text = binding.etChatInput.text
                text?.insert(index, emoji.emojiContent)
            }

            override fun onEmojiDelete() {
                // Deletion is done by sending a DEL key press to the input, so it removes one
                // character, or a whole emoji where the editor treats it as one unit.
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                binding.etChatInput.onKeyDown(KeyEvent.KEYCODE_DEL, event)
            }

            override fun onEmojiSend() {
                // Goes through the same message check as the keyboard send. An empty box sends
                // nothing, and the second callback runs deductionSendMessageTimes.
                payViewModel.checkSendMessage(this@FreeCallActivity, otherUserDetail, {
                    val content = binding.etChatInput.text.toString()
                    if (content.isNotEmpty()) {
                        sendMessage(content)
                    }
                }, {
                    deductionSendMessageTimes()
                })
            }
        })
        scrollToEnd()
    }

    /**
     * Toggles between the emoji panel and the keyboard. Both branches remove the current fragment
     * first, so at most one emoji fragment is attached.
     */
    fun emojiView() {
        val isShow = !isShowEmoji
        binding.ivChatEmoji.setImageResource(if (isShow) R.mipmap.zimkit_icon_emoji_audio_show else R.mipmap.ic_emoji_white)
        if (isShow) {
            isShowEmoji = true
            removeFragment()
            showEmojiViewGroup()
        } else {
            isShowEmoji = false
            removeFragment()
            showSoftInput()
        }
    }

    /**
     * Wires every control on the call screen and starts the ringtone. It must run after binding
     * exists, because it sets up views and starts the user detail request, whose callback fills in
     * profile, price and badges.
     */
    private fun initListener() {
        checkActivity()
        binding.rlLayoutStart.visibility = View.GONE
        binding.rlVideoAgain.visibility = View.GONE
        setWalletBalance()
        userInfoViewModel.getUserDetailInfo(otherUserId) { userDetailBean ->
            if (userDetailBean != null) {
                this.otherUserDetail = userDetailBean
                // Example: the detail allows a free call but videoUrl is null, so isFreeCall is
                // false and the normal video tag shows.
                isFreeCall = userDetailBean.isUseFreeCall() && !videoUrl.isNullOrEmpty()
                chatMessageAdapter?.setUserDetailInfo(otherUserDetail)
                binding.ivUserAvatar.loadHeader(userDetailBean.avatar)
                binding.sivPassiveAvatar.loadHeader(userDetailBean.avatar)
                binding.tvUserName.text = userDetailBean.nickName
                binding.tvPassiveName.text = userDetailBean.nickName
                binding.ivPassiveCover.load(userDetailBean.getCover())
                if (isFreeCall) {
                    binding.llVideoFree.visibility = View.VISIBLE
                    binding.tvVideoTag.visibility = View.GONE
                } else {
                    binding.llVideoFree.visibility = View.GONE
                    binding.tvVideoTag.visibility = View.VISIBLE
                }
                binding.sivUserAvatar.loadHeader(userDetailBean.avatar)
                binding.tvFollowName.text = userDetailBean.nickName
                binding.tvFollowNum.text =
                    getString(R.string.mine_fans, userDetailBean.fansCount)
                if (userDetailBean.follow) {
                    binding.tvUserFollow.text = getString(R.string.follow)
                } else {
                    binding.tvUserFollow.text = getString(R.string.un_follow)
                }
                // A male other user shows the level image if one exists and hides the verification
                // tag. Any other gender hides the level and shows an official, real-person or
                // unverified tag, chosen in that order.
                val isMale = userDetailBean.gender == "MALE"
                if (isMale) {
                    binding.ivUserTag.visibility = View.GONE
                    binding.ivUserSex.setImageResource(R.mipmap.ic_sex_male)
                    binding.llUserSex.setBackgroundResource(R.drawable.bg_4eb4ff_2ca1f4_50)
                    binding.llUserSex.visibility = View.VISIBLE
                    binding.ivVideoTag.visibility = View.GONE
                    binding.ivUserAge.setImageResource(R.mipmap.ic_sex_male)
                    binding.llUserAge.visibility = View.VISIBLE
                    if (userDetailBean.levelDetail?.image.isNullOrEmpty()) {
                        binding.ivUserLevel.visibility = View.GONE
                        binding.ivPassiveLevel.visibility = View.GONE
                    } else {
                        binding.ivUserLevel.visibility = View.VISIBLE
                        binding.ivUserLevel.load(userDetailBean.levelDetail?.image)
                        binding.ivPassiveLevel.visibility = View.VISIBLE
                        binding.ivPassiveLevel.load(userDetailBean.levelDetail?.image)
                    }
                } else {
                    binding.ivUserLevel.visibility = View.GONE
                    binding.ivPassiveLevel.visibility = View.GONE
                    binding.ivUserSex.setImageResource(R.mipmap.ic_sex_girl)
                    binding.llUserSex.setBackgroundResource(R.drawable.bg_ff698a_ff4263_50)
                    binding.llUserSex.visibility = View.VISIBLE
                    binding.ivUserAge.setImageResource(R.mipmap.ic_sex_girl)
                    binding.llUserAge.visibility = View.VISIBLE
                    if (userDetailBean.platformAuth == true) {
                        binding.ivUserTag.load(R.mipmap.ic_detail_official)
                        binding.ivUserTag.visibility = View.VISIBLE
                        binding.ivVideoTag.load(R.mipmap.ic_detail_official)
                        binding.ivVideoTag.visibility = View.VISIBLE
                    } else if (userDetailBean.realPersonAuth == true) {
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
                // The other user's price comes from callConfigByUser for a male current user and
                // from callConfigV1 otherwise. Both store the result in otherCallConfig and pass
                // it to setCallPrice.
                val myMale = UserInfoManager.userInfoBean?.gender == "MALE"
                if (myMale) {
                    callViewModel.callConfigByUser(otherUserDetail?.id ?: "") {
                        otherCallConfig = it
                        setCallPrice(it)
                    }
                } else {
                    callViewModel.callConfigV1(otherUserDetail?.id ?: "") {
                        otherCallConfig = it
                        setCallPrice(it)
                    }

                }

                // The country line shows flag and code only when a code exists. Otherwise both
                // country views are hidden.
                if (userDetailBean.countryDetail?.code.isNullOrEmpty()) {
                    binding.tvUserCountry.visibility = View.GONE
                    binding.tvUserCallCountry.visibility = View.GONE
                } else {
                    binding.tvUserCountry.text =
                        "${userDetailBean.countryDetail?.nationalFlag}  ${userDetailBean.countryDetail?.code}"
                    binding.tvUserCountry.visibility = View.VISIBLE
                    binding.tvUserCallCountry.text =
                        "${userDetailBean.countryDetail?.nationalFlag}  ${userDetailBean.countryDetail?.code}"
                    binding.tvUserCallCountry.visibility = View.VISIBLE
                }
                // Both text views show the age computed from birth. A missing birth is passed as
                // 0L.
                binding.tvUserSex.text =
                    StringUtils.getAgeByBirthday(userDetailBean.birth ?: 0L).toString()
                binding.tvUserAge.text = StringUtils
                    .getAgeByBirthday(userDetailBean.birth ?: 0L).toString()
            }
        }
        // The list always holds exactly one entry, the other user.
        mInvitees.clear()
        mInvitees.add(otherUserId)
        // The initiator sees the start layout and enters beginChat after 3000 ms. The delay runs
        // in lifecycleScope, so it is cancelled if the activity is destroyed first.
        if (isInitiator) {
            binding.rlLayoutStart.visibility = View.VISIBLE
            binding.llUserLayout.visibility = View.VISIBLE
            lifecycleScope.launch {
                delay(3000)
                beginChat()
            }
        } else {
            binding.rlLayoutCalling.visibility = View.VISIBLE
            binding.llUserLayout.visibility = View.GONE
            // The receiver has 20 s to start the call. On timeout it shows a toast, reports
            // "timeout" and finishes once the report calls back.
            startCallDown(20000) {
                toast(R.string.call_not_connected)
                userInfoViewModel.freeCallEnd(otherUserId, null, "timeout") {
                    finish()
                }
            }
            // The local preview becomes a 135 by 190 dp card pinned 30 dp from the top and 12 dp
            // from the right, with 10 dp corners. The placeholder view gets the same box so the
            // two can swap in place.
            binding.remoteUserView.visibility = View.GONE
            binding.remoteUserView.outlineRadius(10.dp.toFloat())
            var layoutParams = RelativeLayout.LayoutParams(135.dp, 190.dp)
            layoutParams.setMargins(0.dp, 30.dp, 12.dp, 0.dp)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            binding.remoteUserView.layoutParams = layoutParams
            binding.llRemoteUserView.outlineRadius(10.dp.toFloat())
            layoutParams = RelativeLayout.LayoutParams(135.dp, 190.dp)
            layoutParams.setMargins(0.dp, 30.dp, 12.dp, 0.dp)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            binding.llRemoteUserView.layoutParams = layoutParams
        }
        binding.llChatInput.throttleFirst {

        }
        binding.tvVipBuy.throttleFirst {
            ReportUtils.report("call_vip_click")
            UserInfoManager.checkVip(
                this@FreeCallActivity, "chat_message"
            ) {}
        }
        binding.etChatInput.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                removeFragment()
            }
            false
        }
        // The ring timeout is cancelled first, so it cannot close the screen while the start
        // action runs in lifecycleScope.
        binding.tvVideoStart.throttleFirst {
            callCountDownTimer?.cancel()
            callCountDownTimer = null
            lifecycleScope.launch {
                freeCallVideoStartAction(this@FreeCallActivity)
            }
        }
        // A male user without VIP is sent to the subscription check. Everyone else only triggers
        // the report.
        binding.ivVideoCamturn.throttleFirst {
            if (isNotVip()) {
                ReportUtils.report("reverse_camera_vip_click", "打开订阅")
                UserInfoManager.checkVip(this@FreeCallActivity, "change_camera") {}
            } else {
                ReportUtils.report("reverse_camera_vip_click", "完成切换")
            }
        }
        binding.tvVideoCancel.throttleFirst {
            callReject()
        }
        // Once stopVideo has run, the button only finishes. Before the call starts it rejects.
        // After it starts, it records and reports callTime with "accept" and finishes once the
        // report calls back.
        binding.ivVideoHangup.throttleFirst {
            if (isDestroy) {
                finish()
            } else {
                if (!isStart) {
                    callCancel()
                } else {
                    SpUtils.addFreeCallMessage(msgId, true, callTime)
                    userInfoViewModel.freeCallEnd(otherUserId, callTime, "accept") {
                        finish()
                    }
                }
            }
        }
        binding.ivVideoMic.isSelected = openMic
        // Mic and speaker toggles work only while engine is non-null. Otherwise the tap changes
        // nothing, including the icon.
        binding.llVideoMic.throttleFirst {
            if (engine != null) {
                engine?.muteMicrophone(openMic)
                openMic = !openMic
                binding.ivVideoMic.isSelected = openMic
            }
        }
        binding.ivVideoSpk.isSelected = openSpeaker
        binding.llVideoSpk.throttleFirst {
            if (engine != null) {
                engine?.muteSpeaker(openSpeaker)
                openSpeaker = !openSpeaker
                binding.ivVideoSpk.isSelected = openSpeaker
            }
        }
        binding.ivVideoCam.isSelected = openCamera
        // Turning the camera on or off is VIP-gated for male users. When it works, remoteUserView
        // and its placeholder always show the opposite state of each other.
        binding.llVideoCam.throttleFirst {
            if (isNotVip()) {
                ReportUtils.report("switch_camera_vip_click", "打开订阅")
                UserInfoManager.checkVip(this@FreeCallActivity, "change_camera") {}
            } else {
                ReportUtils.report("switch_camera_vip_click", "完成切换")
                if (engine != null) {
                    engine?.mutePublishStreamVideo(openCamera)
                    openCamera = !openCamera
                    binding.remoteUserView.visibility = if (openCamera) View.VISIBLE else View.GONE
                    binding.llRemoteUserView.visibility =
                        if (openCamera) View.GONE else View.VISIBLE
                    binding.ivVideoCam.isSelected = openCamera
                }
            }
        }
        // Follows when the detail has not loaded yet or the user is not followed. Otherwise it
        // unfollows. The result is handled by the callback classes that hold this activity.
        binding.tvUserFollow.throttleFirst {
            if (otherUserDetail == null || !otherUserDetail!!.follow) {
                userInfoViewModel.follow(otherUserId, otherUserDetail?.nickName, FreeCallFollowSuccessCallback(this@FreeCallActivity))
            } else {
                userInfoViewModel.unFollow(otherUserId, FreeCallUnfollowSuccessCallback(this@FreeCallActivity))
            }
        }
        // Shows the input bar and asks for the keyboard with no flags. Focus and the cursor move
        // to the end after 1000 ms.
        binding.rlChatMessage.throttleFirst {
            binding.llChatInput.visibility = View.VISIBLE
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etChatInput, 0)
            binding.llChatInput.postDelayed(Runnable {
                binding.etChatInput.requestFocus()
                binding.etChatInput.setSelection(binding.etChatInput.text.length)
            }, 1000)
        }
        // Both gift buttons open the same dialog, and the chosen gift is sent as a custom chat
        // message.
        binding.ivChatGift.throttleFirst {
            ReportUtils.report("im_send", mutableMapOf("type" to "gift"))
            GiftDialog.show(this@FreeCallActivity, otherUserDetail, "video") {
                sendCustomMessage(it)
            }
        }
        binding.ivSendGift.throttleFirst {
            ReportUtils.report("im_send", mutableMapOf("type" to "gift"))
            GiftDialog.show(this@FreeCallActivity, otherUserDetail, "video") {
                sendCustomMessage(it)
            }
        }

        binding.ivChatEmoji.throttleFirst {
            binding.llChatInput.visibility = View.VISIBLE
            emojiView()
        }

        // The repeat call goes through againCall, which checks VIP first.
        binding.llCallAgain.throttleFirst {
            ReportUtils.report(
                "call_again_click",
                mutableMapOf("source" to "video")
            )
            againCall()
        }
        // The ringtone starts for both initiator and receiver. beginChat stops it.
        startMusic()
    }

    /**
     * Any running timer is cancelled and replaced. Ticks every 1000 ms do nothing, and next runs
     * once on finish. Example: time 20000 calls next about 20 s later unless cancelled first.
     */
    private fun startCallDown(time: Long, next: () -> Unit) {
        callCountDownTimer?.cancel()
        callCountDownTimer = null
        callCountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                next.invoke()
            }
        }
        callCountDownTimer?.start()
    }

    /**
     * For a male current user it shows the coin icon, builds a fresh BillingClient and Google
     * sign-in client, then loads pay status and the recharge config. Other users only get the
     * diamond icon. It runs from initListener, onResume and event 22, so the billing field is
     * replaced each time.
     */
    fun checkActivity() {
        val userInfoBean = UserInfoManager.userInfoBean
        if (userInfoBean.gender == "MALE") {
            binding.ivWalletType.load(R.mipmap.ic_match_money)
            billingClient = BillingClient.newBuilder(this@FreeCallActivity)
                .setListener(purchasesUpdatedListener).enablePendingPurchases().build()
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId().requestProfile().requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
            userInfoViewModel.getAccountPayStatus {
                cloudConfig.loadConfig(CloudConfig.RECHARGE_ACTIVITY) {

                }
            }
        } else {
            binding.ivWalletType.load(R.mipmap.ic_diamond)
        }
    }

    /**
     * A null or empty price leaves every view as it is. If the other user is male, income rows
     * show instead of prices. Otherwise VIP status decides whether price, wallet and gift views
     * are shown, and the income rows are hidden.
     */
    fun setCallPrice(configBean: CallConfigBean?) {
        if (!configBean?.videoPrice.isNullOrEmpty()) {
            videoPrice = configBean?.videoPrice ?: ""
            binding.tvUserMoney.text =
                getString(R.string.min, configBean?.videoPrice.toString())
            binding.tvPassiveMoney.text =
                getString(R.string.min, configBean?.videoPrice.toString())
            binding.tvPassiveIncome.text =
                getString(R.string.chat_coins_income, configBean?.videoPrice.toString())
            binding.tvUserIncome.text =
                getString(R.string.chat_coins_income, configBean?.videoPrice.toString())
            binding.tvVideoPrice.text =
                getString(R.string.min, configBean?.videoPrice.toString())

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
                    binding.ivChatGift.visibility = View.VISIBLE
                    binding.llVideoPrice.visibility = View.VISIBLE
                    binding.tvUserMoney.visibility = View.VISIBLE
                } else {
                    binding.tvPassiveMoney.visibility = View.GONE
                    binding.llMyMoney.visibility = View.GONE
                    binding.ivSendGift.visibility = View.GONE
                    binding.ivChatGift.visibility = View.GONE
                    binding.llVideoPrice.visibility = View.GONE
                    binding.tvUserMoney.visibility = View.GONE
                }
                binding.llUserIncome.visibility = View.GONE
                binding.llPassiveIncome.visibility = View.GONE
            }
        }
    }

    /**
     * Returns early without a goodId. It queries one in-app product and, on an OK non-empty
     * result, launches the billing flow for the product whose id matches. The launch goes through
     * lifecycleScope, so it runs on the main dispatcher and is dropped if the activity is already
     * destroyed.
     */
    private fun queryProductDetail(rechargeBean: RechargeItemBean?) {
        if (rechargeBean?.goodId.isNullOrEmpty()) return
        val featureSupported = billingClient?.isFeatureSupported("fff")
        if (featureSupported != null && featureSupported.responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetailsParamsList: MutableList<QueryProductDetailsParams.Product> =
                ArrayList()

            productDetailsParamsList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(rechargeBean?.goodId!!)
                    .setProductType("inapp")
                    .build()
            )


            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productDetailsParamsList)
                .build() // 构建需要请求查询的产品的参数

            billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                    productDetailsList.forEach { details ->
                        if (rechargeBean?.goodId == details.productId) {
                            lifecycleScope.launch {
                                billingClient?.launchBillingFlow(
                                    this@FreeCallActivity,
                                    BillingFlowParams.newBuilder().setProductDetailsParamsList(
                                        listOf(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(details)
                                                .build()
                                        )
                                    ).build()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects the billing client. On success it marks the connection and continues to
     * queryProductDetail only when the item has a goodId. A disconnect clears the flag so the next
     * purchase reconnects.
     */
    private fun startConnection(rechargeBean: RechargeItemBean?) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isGoogleInAppPayConnect = true
                    if (rechargeBean?.goodId.isNullOrEmpty()) return
                    queryProductDetail(rechargeBean)
                }
            }

            override fun onBillingServiceDisconnected() {
                isGoogleInAppPayConnect = false
            }
        })
    }

    /**
     * A null item does nothing. With a live connection it queries the product directly; otherwise
     * it connects first and queries from the setup callback.
     */
    fun getGoodsInfo(rechargeBean: RechargeItemBean?) {
        if (rechargeBean == null) return
        if (isGoogleInAppPayConnect) {
            queryProductDetail(rechargeBean)
        } else {
            startConnection(rechargeBean)
        }
    }

    /**
     * True only for a male user without VIP. Female users are never gated by this check.
     */
    fun isNotVip(): Boolean {
        val userInfoBean = UserInfoManager.userInfoBean
        return userInfoBean.gender == "MALE" && !userInfoBean.isVIP()
    }

    /**
     * endTime is used as the remaining milliseconds of the new-user offer. Example: endTime 60000
     * with a new-user goodId shows that offer and switches to first-charge after 60 s. A zero
     * endTime or missing goodId goes straight to first-charge. The banner is shown only for VIP
     * users.
     */
    fun initNewUser(
        statusBean: AccountPayStatusBean,
        activityBean: RechargeActivityBean
    ) {
        var endTime = statusBean.endTime
        if (endTime > 0L) {
            if (!activityBean.newUser?.goodId.isNullOrEmpty()) {
                binding.ivHomeRecharge.load(activityBean.newUser?.homeImg)
                countDownTimer?.cancel()
                countDownTimer = null
                countDownTimer = object : CountDownTimer(endTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        initFirstCharge(statusBean, activityBean)
                    }
                }
                binding.llHomeRecharge.throttleFirst {
                    getGoodsInfo(activityBean.newUser)
                }
                countDownTimer?.start()
            } else {
                initFirstCharge(statusBean, activityBean)
            }
        } else {
            initFirstCharge(statusBean, activityBean)
        }
        vipViewModel.isVip {
            if (it) {
                binding.llHomeRecharge.visibility = View.VISIBLE
            } else {
                binding.llHomeRecharge.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the first-charge image and "get it" label and hides the time tag. Tapping the banner
     * buys firstCharge, replacing any new-user click handler set before.
     */
    fun initFirstCharge(statusBean: AccountPayStatusBean, activityBean: RechargeActivityBean) {
        binding.ivHomeRecharge.load(activityBean.firstCharge?.homeImg)
        binding.ivTimeTag.visibility = View.GONE
        binding.tvRechargeTime.text = getString(R.string.get_it)
        vipViewModel.isVip() {
            if (it) {
                binding.llHomeRecharge.visibility = View.VISIBLE
            } else {
                binding.llHomeRecharge.visibility = View.GONE
            }
        }

        binding.llHomeRecharge.throttleFirst {
            getGoodsInfo(activityBean.firstCharge)
        }
    }

    //call again
    fun againCall() {
        CallHelper.vipViewModel.isVip {
            if (it) {
                callViewModel.audienceCallCheck(otherUserId, "video", 7) { _, _, _ ->

                }
            } else {
                CallHelper.userInfoViewModel?.callVipInterceptor(otherUserId, "video")
                UserInfoManager.checkVip(
                    this, "call_again"
                ) {}
            }
        }
    }

    /**
     * Sends the gift as JSON in a peer custom message with count 1, the sender's nickname ("" if
     * missing) and the gift price. Send errors are only logged.
     */
    fun sendCustomMessage(giftBean: GiftBean) {
        otherUserId?.let { userId ->
            ZIMKitCore.getInstance().sendCustomMessage(
                ZIMGiftMessage(
                    giftBean.id,
                    giftBean.name,
                    1,
                    giftBean.sourceMaterial,
                    UserInfoManager.userInfoBean.nickName ?: "",
                    giftBean.price
                ).toJson(), userId, ZIMConversationType.PEER
            ) { e ->
                log(e?.message)
            }
        }
    }

    /**
     * Only male users have their wallet refreshed, and only when isRefresh is true, which is the
     * default. The balance text is set when the request calls back.
     */
    fun setWalletBalance(isRefresh: Boolean = true) {
        val userInfoBean = UserInfoManager.userInfoBean
        if (userInfoBean.gender == "MALE" && isRefresh) {
            userInfoViewModel.getWalletBalance {
                binding.tvWalletValue.text = it?.balance
            }
        }
    }

    /**
     * Resumes the camera renderer, then refreshes the current user's info before running the VIP
     * and activity checks again, so a purchase made elsewhere is picked up.
     */
    override fun onResume() {
        super.onResume()
        mCameraRenderer?.onResume()
        userInfoViewModel.getMyInfoDetail {
            checkVipStatus()
            checkActivity()
        }
    }

    private fun checkVipStatus() {
    }

    override fun onPause() {
        super.onPause()
        mCameraRenderer?.onPause()
    }

    /**
     * Refreshes the wallet and hides both video views. A male user also gets the call-again row
     * and a balance dialog. Others get a dialog with only a confirm button, and neither dialog can
     * be cancelled.
     */
    fun balanceError() {
        setWalletBalance()
        isBalanceError = true
        binding.remoteUserView.visibility = View.GONE
        binding.videoContainer.visibility = View.GONE
        if (UserInfoManager.userInfoBean.gender == "MALE") {
            binding.rlVideoAgain.visibility = View.VISIBLE
            showCustomVerticalDialog(this@FreeCallActivity) {
                title = R.string.insufficient_balance
                content = R.string.insufficient_balance_content
                btnCancelText = R.string.ok
                btnSureText = R.string.continues
                isCancelable = false
                sureListener = {

                }
                cancelListener = {

                }
                dismissListener = {
                }
            }
        } else {
            binding.rlVideoAgain.visibility = View.GONE
            showCustomVerticalDialog(this@FreeCallActivity) {
                title = R.string.dialog_balance_title
                content = R.string.dialog_balance_value
                btnCancelText = R.string.zimkit_btn_cancel
                btnSureText = R.string.ok
                isCancelable = false
                isCancelBtnShow = false
                isCanceledOnTouchOutside = false
                sureListener = {

                }
                cancelListener = {

                }
                dismissListener = {
                }
            }
        }
    }

    /**
     * Leaves the room if there is an engine and marks the screen as torn down. isAgain true keeps
     * the activity open, and any other call finishes it.
     */
    internal fun stopVideo(isAgain: Boolean = false) {
        engine?.logoutRoom()
        isDestroy = true
        if (!isAgain) {
            finish()
        }
    }

    /**
     * Switches to the start layout and starts the preview video, capped at 15 s. When the cap
     * hits, it sets isClose, stops and finishes, then records and reports 15 as the duration with
     * "accept".
     */
    fun setStartView() {
        binding.rlLayoutCalling.visibility = View.GONE
        binding.llUserLayout.visibility = View.GONE
        binding.rlLayoutStart.visibility = View.VISIBLE
        binding.remoteUserView.visibility = View.GONE
        binding.remoteUserView.visibility = View.VISIBLE
        videoView?.start()
        startCallDown(15 * 1000) {
            isClose = true
            stopVideo()
            SpUtils.addFreeCallMessage(msgId, true, 15)
            userInfoViewModel.freeCallEnd(otherUserId, 15, "accept") {
            }
        }
    }

    /**
     * Reports a reject and finishes only when the report calls back with true. A false result
     * leaves the screen open.
     */
    private fun callCancel() {
        userInfoViewModel.freeCallEnd(otherUserId, null, "reject") {
            if (it) {
                finish()
            }
        }
    }

    /**
     * Marks the call as started, so hang-up now reports accept. It resizes the local preview into
     * the corner card, stops the ringtone and starts the timed playback.
     */
    fun beginChat() {
        isStart = true
        mCurrentCallID = ""
        binding.remoteUserView.visibility = View.GONE
        binding.remoteUserView.outlineRadius(10.dp.toFloat())
        var layoutParams = RelativeLayout.LayoutParams(135.dp, 190.dp)
        layoutParams.setMargins(0.dp, 30.dp, 12.dp, 0.dp)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        binding.remoteUserView.layoutParams = layoutParams
        binding.llRemoteUserView.outlineRadius(10.dp.toFloat())
        layoutParams = RelativeLayout.LayoutParams(135.dp, 190.dp)
        layoutParams.setMargins(0.dp, 30.dp, 12.dp, 0.dp)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        binding.llRemoteUserView.layoutParams = layoutParams
        stopMusic()
        setStartView()
    }

    internal fun callAccept() {
        beginChat()
    }

    /**
     * Same reject report as callCancel. The screen closes only on a true result.
     */
    internal fun callReject() {
        userInfoViewModel.freeCallEnd(otherUserId, null, "reject") {
            if (it) {
                finish()
            }
        }
    }

    /**
     * Clears the current call id only when the given id matches it, so an event for a different
     * call leaves it alone.
     */
    private fun showToastAndDismissDialog(callID: String, toast: String) {
        if (mCurrentCallID == callID) {
            mCurrentCallID = ""
        }
    }

    /**
     * Plays the ringtone on the music stream in a loop. Any failure during setup or start is
     * printed, and the call goes on without sound.
     */
    private fun startMusic() {
        try {
            mediaPlayer = MediaPlayer.create(this, R.raw.ic_call_bgm);
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer?.isLooping = true;
            mediaPlayer?.start();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops and releases the player only while it is playing. A player that is not playing is kept
     * until onDestroy releases it.
     */
    fun stopMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the permission check happens after onCreate has returned and is
     * cancelled with the activity.
     */
    fun requestPermission() {
        lifecycleScope.launch {
            if (type == 1) {
                PermissionUtils.checkCameraAndAudioPermission(this@FreeCallActivity)
            } else {
                PermissionUtils.checkAudioPermission(this@FreeCallActivity)
            }
        }
    }

    /**
     * Teardown: clears unread messages, leaves the room, resets the global flags and posts event
     * 35 if the 15 s cap ended the call. It then releases the player and renderer, detaches the
     * message listener, cancels both timers, stops and releases music, and ends billing. Errors
     * while releasing music are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel?.clearUnreadCount(ZIMConversationType.PEER)
        stopVideo()
        ZIMKitCore.getInstance().isBegin = false
        App.instance.isChatActivity = false
        if (isClose) {
            EventBusUtils.sendEvent(EventBean(35, otherUserId))
        }
        videoView?.release()
        mCameraRenderer?.onDestroy()
        mViewModel?.setReceiveMessageListener(null)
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
        billingClient?.endConnection()
        billingClient = null
        mGoogleSignInClient = null
    }

    /**
     * Both invitation handlers clear a matching call id and finish. The timeout handler also shows
     * the not-connected toast.
     */
    fun invitationCancelled(callID: String) {
        showToastAndDismissDialog(callID, "发起方取消")
        finish()
    }

    fun invitationTimeout(callID: String) {
        showToastAndDismissDialog(callID, "发起方超时")
        toast(R.string.call_not_connected)
        finish()
    }

    /**
     * Reads the confidence for face 0. At 0.95 or above it sets blur type 3 with the mask; below
     * that it sets blur type 2 without it. Example: 0.97 selects 3 and 0.5 selects 2. Values are
     * written only when the type changes, so repeated frames make no writes.
     */
    private fun cheekFaceNum() {
        val instance = FUAIKit.getInstance()
        val score = instance.getFaceProcessorGetConfidenceScore(0)
        if (score >= 0.95) {
            if (FURenderKit.getInstance() != null && FURenderKit.getInstance().faceBeauty != null) {
                if (FURenderKit.getInstance().faceBeauty?.blurType != 3) {
                    FURenderKit.getInstance().faceBeauty?.blurType = 3
                    FURenderKit.getInstance().faceBeauty?.enableBlurUseMask = true
                }
            }
        } else {
            if (FURenderKit.getInstance() != null && FURenderKit.getInstance().faceBeauty != null) {
                if (FURenderKit.getInstance().faceBeauty?.blurType != 2) {
                    FURenderKit.getInstance().faceBeauty?.blurType = 2
                    FURenderKit.getInstance().faceBeauty?.enableBlurUseMask = false
                }
            }
        }
    }

    override fun onRenderAfter(
        fuRenderOutputData: FURenderOutputData,
        fuRenderFrameData: FURenderFrameData
    ) {
        // NV21 has a full-size Y plane followed by an interleaved VU plane, so both strides equal
        // the width in bytes. A missing width or height falls back to 360 by 640.
        if (fuRenderOutputData.image?.buffer != null) {
            val param = ZegoVideoFrameParam()
            param.width = fuRenderOutputData.image?.width ?: DEFAULT_VIDEO_WIDTH
            param.height = fuRenderOutputData.image?.height ?: DEFAULT_VIDEO_HEIGHT
            param.strides[0] =
                fuRenderOutputData.image?.width ?: DEFAULT_VIDEO_WIDTH
            param.strides[1] =
                fuRenderOutputData.image?.width ?: DEFAULT_VIDEO_WIDTH
            param.format = ZegoVideoFrameFormat.NV21
            param.rotation = 180
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                SystemClock.elapsedRealtime()
            } else {
                TimeUnit.MILLISECONDS.toMillis(SystemClock.elapsedRealtime())
            }
        }
    }

    override fun onDrawFrameAfter() {

    }

    /**
     * Asking for the buffer back makes the rendered image carry the buffer that onRenderAfter
     * checks. The face-confidence blur switch runs only when FUConfig.DEVICE_LEVEL is above 1.
     */
    override fun onRenderBefore(data: FURenderInputData?) {
        if (data?.renderConfig != null) {
            data.renderConfig.needBufferReturn = true
        }
        if (FUConfig.DEVICE_LEVEL > 1) {
            cheekFaceNum()
        }
    }

    /**
     * The face-beauty data can bind to the renderer only once a GL surface exists.
     */
    override fun onSurfaceCreated() {
        mFaceUnityDataFactory?.bindCurrentRenderer()
    }

    override fun onSurfaceChanged(width: Int, height: Int) {

    }

    /**
     * Releases the render kit together with the GL surface. Render effects need onSurfaceCreated
     * to rebind them.
     */
    override fun onSurfaceDestroy() {
        FURenderKit.getInstance().release()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Code 1 stops the call and finishes. Code 22 refreshes the current user's info, then runs
        // the VIP and activity checks again. Other codes are ignored.
        when (eventBean.code) {
            1 -> {
                stopVideo()
            }

            22 -> {
                log("vip->收到通知进行刷新")
                userInfoViewModel.getMyInfoDetail {
                    checkVipStatus()
                    checkActivity()
                }
            }

            else -> {}
        }
    }

    internal fun deductionSendMessageTimes() {
    }

    companion object {
        const val OTHER_USER_ID = "otherUserId"
        const val IS_INITIATOR = "isInitiator"
        const val MSGID = "msgId"
        const val TYPE = "type"
        const val VIDEO_URL = "videoUrl"
        const val IS_ANSWER = "isFreeCall"
    }

}

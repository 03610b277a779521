/*
 * Runs one peer-to-peer video or voice call, from ringing through the live call to teardown.
 * Invitations are accepted, rejected or cancelled through the ZIM call API, while the live call
 * joins an Express room and plays the peer's stream. The local camera is not captured by the
 * engine: the FaceUnity CameraRenderer draws each frame, and onRenderAfter pushes the NV21 bytes
 * to the engine as custom raw capture. beginChat, and its inline copy under event 10, is the
 * switch from ringing to live: stop the ringtone, install room callbacks, log in, publish, then
 * show the in-call layout. Shared flags such as isStart and isDestroy decide what hang-up,
 * onDestroy and room callbacks do. Around the call run an in-call text, emoji and gift chat, a
 * one-minute wallet loop, and recharge banners that use Play Billing for male users.
 */
package com.fenvidor.matchat.ui.video

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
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
import com.fenvidor.matchat.bean.FpsConfigBean
import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.bean.ImErrorBean
import com.fenvidor.matchat.bean.MyIMCustomMessage
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.bean.RechargeItemBean
import com.fenvidor.matchat.bean.StreamExtraBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityVideoChatBinding
import com.fenvidor.matchat.dialog.GiftDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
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
import com.faceunity.core.entity.FUCameraConfig
import com.faceunity.core.entity.FURenderFrameData
import com.faceunity.core.entity.FURenderInputData
import com.faceunity.core.entity.FURenderOutputData
import com.faceunity.core.faceunity.FUAIKit
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.listener.OnGlRendererListener
import com.faceunity.core.renderer.CameraRenderer
import com.faceunity.nama.FUConfig
import com.faceunity.nama.FURenderer
import com.faceunity.nama.data.FaceUnityDataFactory
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.reflect.TypeToken
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import im.zego.zegoexpress.entity.ZegoVideoFrameParam
import im.zego.zim.entity.ZIMCallAcceptConfig
import im.zego.zim.entity.ZIMCallCancelConfig
import im.zego.zim.entity.ZIMCallRejectConfig
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMMessageType
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.outlineRadius
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.SCREEN_HEIGHT

@BindEventBus
class VideoChatActivity : BaseActivity(), SensorEventListener, OnGlRendererListener {
    companion object {
        /**
         * Each key string matches the name of a call field declared below, such as otherUserId,
         * type, roomID and callId.
         */
        const val OTHER_USER_ID = "otherUserId"
        const val TYPE = "type"
        const val ROOM_ID = "roomID"
        const val CALL_ID = "callId"
        const val IS_FREECALL = "isFreeCall"
        const val IS_VIRTUAL = "isVirtual"
        const val IS_INITIATOR = "isInitiator"
        const val IS_MATCH = "isMatch"
    }

    lateinit var binding: ActivityVideoChatBinding
    /**
     * The call ID used by callAccept, callReject and callCancel. handleEvent compares it with
     * event data before acting, and it goes into the stream extra info and the estimated-income
     * request.
     */
    var callId = ""
    /**
     * The Express room joined by loginRoom and left by logoutLiveRoom, and also written into the
     * stream extra info.
     */
    var roomID = ""
    /**
     * Reset to empty when a call is accepted, rejected or cancelled. showToastAndDismissDialog
     * clears it only when the given ID equals it.
     */
    var mCurrentCallID = ""
    /**
     * initListener resets this to hold just otherUserId. callCancel does nothing while it is
     * empty.
     */
    var mInvitees: ArrayList<String> = arrayListOf()
    var openMic = true //是否开启麦克风
    var openCamera = true //是否开启摄像头
    var openSpeaker = true //是否开启扬声器
    private val cloudConfig: ConfigViewModel by viewModels()
    val vipViewModel: VipViewModel by viewModels()
    val payViewModel: PayViewModel by viewModels()

    /**
     * The name of the stream published by startPublish, built in onCreate as "Android" followed by
     * the signed-in user's id.
     */
    var streamId = ""

    private var mFragmentManager: FragmentManager? = null //聊天表情包

    private var chatMessageAdapter: ChatMessageAdapter? = null //聊天记录

    internal var otherUserDetail: UserDetailBean? = null //对方用户信息
    internal var otherCallConfig: CallConfigBean? = null //对方用户配置信息

    var type = 0 //1:视频通话，其他:语音通话
    var otherUserId = "" //对方用户id
    var isInitiator = false //是否是主动方
    var isFreeCall = false //是否是免费通话
    var isMatch = false //是否是匹配

    private var mEmojiFragment: ZIMKitEmojiFragment? = null

    var mediaPlayer: MediaPlayer? = null
    var engine: ZegoExpressEngine? = null
    var mainPublishChannel = "main"
    /**
     * Fixed at 3, so startPublish always takes its setCaptureResolution/setEncodeResolution branch
     * rather than the direct-field branch for 6.
     */
    private var captureOrigin = 3
    /**
     * These four values start as defaults and are overwritten by the cloud FPS config in onCreate.
     * startPublish reads them when it runs, and onRenderAfter uses width and height as fallbacks
     * when a frame lacks its own size.
     */
    private var DEFAULT_VIDEO_WIDTH = 540
    private var DEFAULT_VIDEO_HEIGHT = 960
    private var DEFAULT_FPS = 25
    private var DEFAULT_BITRATE = 1200
    /**
     * A main-looper handler that drives the one-minute wallet runnable. onDestroy removes the
     * runnable again.
     */
    var mHandler = Handler(Looper.getMainLooper())

    // FaceUnity Component
    private var mCameraRenderer: CameraRenderer? = null
    private var mFURenderer: FURenderer? = null
    private var mFaceUnityDataFactory: FaceUnityDataFactory? = null

    // FaceUnity View
    private var fuCameraConfig: FUCameraConfig? = null

    private var videoCaptureConfig: ZegoCustomVideoCaptureConfig? = null
    /**
     * Set to true only inside the destroyEngine callback of stopVideo. After that, hang-up just
     * finishes, and the free-call timer loop in setStartView exits.
     */
    var isDestroy = false
    /**
     * Becomes true when the call goes live, in beginChat or event 10. While false, hang-up cancels
     * the invitation and onDestroy sends a cancel or reject.
     */
    var isStart = false
    var isBalanceError = false
    /**
     * A direct buffer created lazily in onRenderAfter from the first rendered frame's size, then
     * refilled for each later frame.
     */
    private var byteBuffer: ByteBuffer? = null
    var mViewModel: ZIMKitSingleMessageVM? = null
    /**
     * Stays 0 until the chat list first reaches 7 items. Then it holds 180dp, which stops the
     * list's layout params from being replaced again.
     */
    var height = 0
    /**
     * The new-user recharge countdown from initNewUser. The next field is the callee's 20-second
     * ringing label timer from initListener. Both are cancelled in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    var callCountDownTimer: CountDownTimer? = null

    //google支付
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set by the BillingClient setup callbacks. getGoodsInfo reads it to decide whether to connect
     * before querying products.
     */
    private var isGoogleInAppPayConnect = false
    var billingClient: BillingClient? = null
    /**
     * Holds the peer's per-minute video price from setCallPrice, or empty when the config has
     * none.
     */
    var videoPrice: String = ""
    internal val userInfoViewModel: UserInfoViewModel by viewModels()
    internal val callViewModel: CallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full screen with screen-on and keep-on flags, so an incoming call lights the display and
        // it does not dim during the call.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityVideoChatBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // Both global flags are raised here and lowered in onDestroy, so they mark the time this
        // screen is alive.
        ZIMKitCore.getInstance().isBegin = true
        App.instance.isChatActivity = true
        StatusBarUtils.setTransparent(this)
        streamId = "Android" + UserInfoManager.userInfoBean?.id
        // Hides the gift buttons and the VIP camera buttons only for a female user. Any other
        // gender value shows them.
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
        // Each non-null field replaces one default. For example, a config with fps 15 and no
        // width, height or bitrate runs at 15 fps and keeps 540x960 at 1200. Values that arrive
        // after startPublish has run do not change a stream that is already configured.
        cloudConfig.loadConfig(CloudConfig.FPS_CONFIG) {
            val cloudValue = cloudConfig.getValue(CloudConfig.FPS_CONFIG)
            (cloudValue as? FpsConfigBean)?.let {
                it.fps?.let { fps ->
                    DEFAULT_FPS = fps
                }
                it.width?.let { width ->
                    DEFAULT_VIDEO_WIDTH = width
                }
                it.height?.let { height ->
                    DEFAULT_VIDEO_HEIGHT = height
                }
                it.bitrate?.let { bitRate ->
                    DEFAULT_BITRATE = bitRate
                }
            }
        }
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.addItemDecoration(LinearSpaceItemDecoration(itemSpace = 4.dp))
        chatMessageAdapter = ChatMessageAdapter()
        binding.rvChat.adapter = chatMessageAdapter
        // Runs on every layout pass, so the input row follows the position of viewBottom. With a
        // 2000-px screen height, a top of 1600 or more hides the row, and anything above that
        // shows it.
        binding.viewBottom.viewTreeObserver.addOnGlobalLayoutListener {
            log("binding.viewBottom.top->${binding.viewBottom.top}")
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
        // Accepts a broad set of action IDs, including IME_NULL. The keyboard and input row are
        // hidden first, then checkSendMessage decides whether the send runs. Returning true
        // consumes the action, and false lets other action IDs through.
        binding.etChatInput.setOnEditorActionListener { view, i, _ ->
            if (i == EditorInfo.IME_NULL
                || i == KeyEvent.KEYCODE_ENTER
                || i == EditorInfo.IME_ACTION_GO
                || i == EditorInfo.IME_ACTION_SEARCH
                || i == EditorInfo.IME_ACTION_SEND
                || i == EditorInfo.IME_ACTION_NEXT
                || i == EditorInfo.IME_ACTION_DONE
            ) {
                hideSoftInput()
                binding.llChatInput.visibility = View.GONE
                payViewModel.checkSendMessage(this, otherUserDetail){
                    val text = view.editableText.toString()
                    // Trimming every char at or below ' ' strips spaces, tabs and newlines, so
                    // input like "  \n" counts as empty and shows a toast instead of being sent.
                    if (text.isEmpty() || text.trim { it <= ' ' }.isEmpty()) {
                        toast(getString(R.string.empty_input_message))
                    } else {
                        sendMessage(text)
                        view.editableText.clear()
                    }
                }
                true
            } else {
                false
            }
        }
        // Posting immediately runs the wallet runnable once now. After that it reposts itself
        // every 60 seconds.
        mHandler.post(runnable)
        fuCameraConfig=FUCameraConfig()
        // The renderer draws the local camera into remoteUserView and reports GL events to this
        // activity. That is how onSurfaceCreated, onRenderBefore and onRenderAfter receive every
        // frame.
        mCameraRenderer=CameraRenderer(binding.remoteUserView,fuCameraConfig!!,this)
        mFaceUnityDataFactory=FaceUnityDataFactory(-1)
        binding.faceUnityView.bindDataFactory(mFaceUnityDataFactory)
        // The engine must exist before initListener, because for a match initListener calls
        // beginChat at once, and that logs in and publishes through engine.
        createEngine()
        requestPermission()
        initListener()
        initMessageList()
        checkVipStatus()
    }

    private fun initMessageList() {
        // The profile block below applies only if the getUserDetailInfo callback started by
        // initListener has already filled otherUserDetail. Otherwise the view model starts without
        // a name or avatar.
        mViewModel = ViewModelProvider(this)[ZIMKitSingleMessageVM::class.java]
        if (otherUserDetail != null) {
            mViewModel?.setSingleOtherSideUserName(otherUserDetail?.nickName)
            mViewModel?.setSingleOtherSideUserAvatar(otherUserDetail?.avatar)
        }
        mViewModel?.setId(otherUserId)
        // Loads the stored history for this peer, then clears its unread count. Both history and
        // live messages arrive through the listener registered below.
        mViewModel?.queryHistoryMessage()

        mViewModel?.clearUnreadCount(ZIMConversationType.PEER)

        //接收消息
        mViewModel?.setReceiveMessageListener(object : ZIMKitMessageVM.OnReceiveMessageListener {
            // Filters each batch before it reaches the adapter. A text or custom body is kept when
            // it holds both "giftName" and "giftId" keys, or has no "msgType" key at all. So
            // "hello" and a gift JSON are shown, while a body like {"msgType":100} without gift
            // keys is dropped.
            override fun onSuccess(loadData: ZIMKitMessageVM.LoadData) {
                try {
                    if (loadData.data == null || loadData.data.isEmpty()) return
                    val curMessageList: MutableList<ZIMKitMessageModel> = mutableListOf()
                    loadData.data?.let { data ->
                        for (model in data) {
                            if (model.message.type == ZIMMessageType.TEXT) {
                                val content = (model.message as ZIMTextMessage).message
                                if ((content.indexOf("\"giftName\"") >= 0 && content.indexOf("\"giftId\"") >= 0)
                                    || content.indexOf("\"msgType\"") < 0
                                ) {
                                    curMessageList.add(model)
                                }
                            } else if (model.message.type == ZIMMessageType.CUSTOM) {
                                val content = (model.message as ZIMCustomMessage).message
                                if ((content.indexOf("\"giftName\"") >= 0 && content.indexOf("\"giftId\"") >= 0)
                                    || content.indexOf("\"msgType\"") < 0
                                ) {
                                    curMessageList.add(model)
                                }
                            }
                        }
                    }
                    // The batch state picks the adapter operation: 1 replaces the list, 0 adds to
                    // the top, 2 adds to the bottom, and 3 or 4 update existing entries. Other
                    // states change nothing.
                    when (loadData.state) {
                        1 -> chatMessageAdapter?.setNewList(curMessageList)
                        0 -> chatMessageAdapter?.addListToTop(
                            curMessageList
                        )
                        2 -> {
                            chatMessageAdapter?.addListToBottom(curMessageList)
                            log("curMessageList->${curMessageList.size},,data->${chatMessageAdapter?.data!!.size}")
                        }
                        3,
                        4 -> chatMessageAdapter?.updateMessageInfo(
                            curMessageList
                        )
                    }
                    // The first time the list holds 7 or more items, the RecyclerView gets a fixed
                    // 180dp height with match-parent width (-1). After that, height is non-zero
                    // and this never repeats.
                    if (!chatMessageAdapter?.data.isNullOrEmpty() && chatMessageAdapter?.data!!.size >= 7 && height == 0) {
                        height = 180.dp
                        binding.rvChat.layoutParams= RelativeLayout.LayoutParams(-1, 180.dp)
                    }
                    // Scrolls to the newest message except for states 0 and 4, so adding older
                    // history to the top or a state-4 update keeps the reader's position.
                    if (loadData.state != 0 && loadData.state != 4) {
                        scrollToEnd()
                    }
                } catch (_: Exception) {
                }
            }

            override fun onFail(error: ZIMError) {
                // SUCCESS codes are ignored. Network and file-size errors show local strings, and
                // any other error shows the SDK's own message.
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
     * Reports the send, then sends only if checkMessageBalance lets the callback run. Inside it,
     * messageDeductMoney is called before the text goes out, deductionSendMessageTimes runs from
     * the send callback, and the input is cleared at once.
     */
    fun sendMessage(content: String) {
        ReportUtils.report("im_send", mutableMapOf("type" to "text"))
        payViewModel.checkMessageBalance(otherUserId,content){
            payViewModel.messageDeductMoney()
            ZIMKit.sendTextMessage(content, otherUserId, ZIMConversationType.PEER) {
                deductionSendMessageTimes()
            }
            binding.etChatInput.setText("")
        }
    }

    var isShowEmoji = false

    /**
     * Marks the emoji panel closed and resets its icon, then forces the keyboard open. After a
     * one-second delay it focuses the field and puts the cursor at the end.
     */
    fun showSoftInput() {
        isShowEmoji = false
        binding.ivChatEmoji.setImageResource(R.mipmap.ic_emoji_white)
        val imm =
            binding.etChatInput.context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etChatInput, InputMethodManager.SHOW_FORCED)
        binding.llChatInput.postDelayed({
            binding.etChatInput.requestFocus() //请求输入框焦点
            binding.etChatInput.setSelection(binding.etChatInput.text.length) //重点将光标移至输入框尾部
        }, 1000)
    }

    /**
     * Hides the keyboard through the input field's window token and clears focus, so an editor
     * action does not leave the keyboard up.
     */
    fun hideSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etChatInput.windowToken, 0);
        binding.etChatInput.clearFocus()
    }

    /**
     * Scrolls to the last item with a very large negative offset, so the list ends at the bottom
     * of the last item even when that item is taller than the view. For example, with 10 items it
     * targets position 9.
     */
    fun scrollToEnd() {
        if (null != chatMessageAdapter && chatMessageAdapter != null) {
            val layoutManager = binding.rvChat.layoutManager
            val lastPosition = chatMessageAdapter!!.itemCount
            if (layoutManager is LinearLayoutManager && lastPosition > 0) {
                layoutManager.scrollToPositionWithOffset(lastPosition - 1, -999999)
            }
        }
    }

    /**
     * commitAllowingStateLoss lets removal run even after state is saved. Nulling the field means
     * the next showEmojiViewGroup builds a fresh fragment.
     */
    private fun removeFragment() {
        if (mEmojiFragment != null && mFragmentManager != null) {
            val transaction = mFragmentManager!!.beginTransaction()?.remove(mEmojiFragment!!)
            transaction?.commitAllowingStateLoss()
        }
        mEmojiFragment = null
    }

    /**
     * Hides the keyboard first, then attaches the emoji fragment into input_face_view 100 ms
     * later. The listener is set on the fragment right away, before that delayed transaction runs.
     */
    private fun showEmojiViewGroup() {
        if (null == mFragmentManager) {
            mFragmentManager = supportFragmentManager
        }
        if (null == mEmojiFragment) {
            mEmojiFragment = ZIMKitEmojiFragment()
        }

        hideSoftInput()

        binding.etChatInput.postDelayed({
            if (mFragmentManager != null && mEmojiFragment != null) {
                val transaction = mFragmentManager!!.beginTransaction()
                    ?.replace(R.id.input_face_view, mEmojiFragment!!)
                transaction?.commitAllowingStateLoss()
            }
        }, 100)
        mEmojiFragment?.setEmojiListener(object : ZIMKitEmojiFragment.OnEmojiClickListener {
            override fun onEmojiDelete() {
                // Delete is done by feeding a KEYCODE_DEL key-down to the field, so it removes the
                // character before the cursor just as backspace would.
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                binding.etChatInput.onKeyDown(KeyEvent.KEYCODE_DEL, event)
            }

            override fun onEmojiSend() {
                // Sends the typed text through the same blank check as the keyboard path. The
                // second callback passed to checkSendMessage only clears the field.
                payViewModel.checkSendMessage(this@VideoChatActivity, otherUserDetail, {
                    val str: String = binding.etChatInput.text.toString()
                    if (str.isEmpty() || str.trim { it <= ' ' }.isEmpty()) {
                        toast(getString(R.string.empty_input_message))
                    } else {
                        sendMessage(str)
                        binding.etChatInput.text?.clear()
                    }
                }, {
                    binding.etChatInput.text?.clear()
                })
            }

            override fun onEmojiClick(emoji: ZIMKitEmojiItemModel) {
                val editAble = binding.etChatInput.text
                // The emoji is inserted at the start of the current selection, not appended, so it
                // lands where the cursor sits.
                val cursorIndex: Int = binding.etChatInput.selectionStart
                editAble?.insert(cursorIndex, emoji.emojiContent)
            }
        })
        scrollToEnd()
    }

    /**
     * Toggles between the emoji panel and the keyboard. Both branches remove the old fragment
     * first, so showing the panel always uses a new fragment instance.
     */
    fun emojiView() {
        val checkEmojiStatus=!isShowEmoji
        binding.ivChatEmoji.setImageResource(if (checkEmojiStatus) R.mipmap.zimkit_icon_emoji_audio_show else R.mipmap.ic_emoji_white)
        if (checkEmojiStatus) {
            isShowEmoji = true
            removeFragment()
            showEmojiViewGroup()
        } else {
            isShowEmoji = false
            removeFragment()
            showSoftInput()
        }
    }

    private fun initListener() {
        // Sets up billing and recharge banners for male users, then starts the peer profile fetch.
        // Its callback fills both the caller and callee layouts, because only one of them is
        // shown.
        checkActivity()
        binding.rlLayoutStart.visibility = View.GONE
        binding.rlVideoAgain.visibility = View.GONE
        setWalletBalance()
        userInfoViewModel.getUserDetailInfo(otherUserId) { otherUserDetailBean ->
            if (otherUserDetailBean != null) {
                otherUserDetail = otherUserDetailBean
                chatMessageAdapter?.setUserDetailInfo(otherUserDetail)
                binding.ivUserAvatar.loadHeader(otherUserDetailBean.avatar)
                binding.sivPassiveAvatar.loadHeader(otherUserDetailBean.avatar)
                binding.tvUserName.text = otherUserDetailBean.nickName
                binding.tvPassiveName.text = otherUserDetailBean.nickName
                binding.ivPassiveCover.load(otherUserDetailBean.getCover())
                binding.sivUserAvatar.loadHeader(otherUserDetailBean.avatar)
                binding.tvFollowName.text = otherUserDetailBean.nickName
                binding.tvFollowNum.text = getString(R.string.mine_fans, otherUserDetailBean.fansCount)
                // The button text tracks follow state: R.string.follow while following,
                // R.string.un_follow otherwise. The follow handler below keeps the same mapping.
                if (otherUserDetailBean.follow) {
                    binding.tvUserFollow.text = getString(R.string.follow)
                } else {
                    binding.tvUserFollow.text = getString(R.string.un_follow)
                }
                // A male peer gets the level badge when a level image exists and no verification
                // tag. Any other peer gets an official, real-person or unverified tag, in that
                // order of precedence.
                if (otherUserDetailBean.gender == "MALE") {
                    binding.ivUserTag.visibility = View.GONE
                    binding.ivUserSex.setImageResource(R.mipmap.ic_sex_male)
                    binding.llUserSex.setBackgroundResource(R.drawable.bg_4eb4ff_2ca1f4_50)
                    binding.llUserSex.visibility = View.VISIBLE
                    binding.ivVideoTag.visibility = View.GONE
                    binding.ivUserAge.setImageResource(R.mipmap.ic_sex_male)
                    binding.llUserAge.visibility = View.VISIBLE
                    if (otherUserDetailBean.levelDetail?.image.isNullOrEmpty()) {
                        binding.ivUserLevel.visibility = View.GONE
                        binding.ivPassiveLevel.visibility = View.GONE
                    } else {
                        binding.ivUserLevel.visibility = View.VISIBLE
                        binding.ivUserLevel.load(otherUserDetailBean.levelDetail?.image)
                        binding.ivPassiveLevel.visibility = View.VISIBLE
                        binding.ivPassiveLevel.load(otherUserDetailBean.levelDetail?.image)
                    }
                } else {
                    binding.ivUserLevel.visibility = View.GONE
                    binding.ivPassiveLevel.visibility = View.GONE
                    binding.ivUserSex.setImageResource(R.mipmap.ic_sex_girl)
                    binding.llUserSex.setBackgroundResource(R.drawable.bg_ff698a_ff4263_50)
                    binding.llUserSex.visibility = View.VISIBLE
                    binding.ivUserAge.setImageResource(R.mipmap.ic_sex_girl)
                    binding.llUserAge.visibility = View.VISIBLE
                    if (otherUserDetailBean.platformAuth == true) {
                        binding.ivUserTag.load(R.mipmap.ic_detail_official)
                        binding.ivUserTag.visibility = View.VISIBLE
                        binding.ivVideoTag.load(R.mipmap.ic_detail_official)
                        binding.ivVideoTag.visibility = View.VISIBLE
                    }else if (otherUserDetailBean.realPersonAuth == true) {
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
                // Male users fetch the peer's call config with callConfigByUser and others with
                // callConfigV1. Both results go through setCallPrice.
                if (UserInfoManager.userInfoBean?.gender == "MALE") {
                    callViewModel.callConfigByUser(
                        otherUserDetail?.id ?: ""
                    ) { callConfig: CallConfigBean? ->
                        otherCallConfig = callConfig
                        setCallPrice(otherCallConfig)
                    }
                } else {
                    callViewModel.callConfigV1(
                        otherUserDetail?.id ?: ""
                    ) { callConfig: CallConfigBean? ->
                        otherCallConfig = callConfig
                        setCallPrice(otherCallConfig)
                    }
                }
                if (otherUserDetailBean.countryDetail?.code.isNullOrEmpty()) {
                    binding.tvUserCountry.visibility = View.GONE
                    binding.tvUserCallCountry.visibility = View.GONE
                } else {
                    // Shows the flag and country code separated by two spaces. It is hidden when
                    // no code is present.
                    binding.tvUserCountry.text =
                        "${otherUserDetailBean.countryDetail?.nationalFlag}  ${otherUserDetailBean.countryDetail?.code}"
                    binding.tvUserCountry.visibility = View.VISIBLE
                    binding.tvUserCallCountry.text =
                        "${otherUserDetailBean.countryDetail?.nationalFlag}  ${otherUserDetailBean.countryDetail?.code}"
                    binding.tvUserCallCountry.visibility = View.VISIBLE
                }
                // Both text views show the age computed from birth, falling back to 0 when birth
                // is null.
                binding.tvUserSex.text =
                    StringUtils.getAgeByBirthday(otherUserDetailBean.birth ?: 0).toString()
                binding.tvUserAge.text =
                    StringUtils.getAgeByBirthday(otherUserDetailBean.birth ?: 0).toString()
            }

        }
        mInvitees.clear()
        mInvitees.add(otherUserId)
        // The initiator sees the start layout. The callee sees the calling layout, with either a
        // free-call badge or a 20-second label, and has the local video shrunk to a 135x190dp card
        // 30dp from the top and 12dp from the right.
        if (isInitiator) {
            binding.rlLayoutStart.visibility = View.VISIBLE
            binding.llUserLayout.visibility = View.VISIBLE
        } else {
            binding.rlLayoutCalling.visibility = View.VISIBLE
            binding.llUserLayout.visibility = View.GONE
            if (isFreeCall) {
                binding.llVideoFree.visibility = View.VISIBLE
                binding.tvVideoTag.visibility =  View.GONE

            } else {
                callCountDownTimer?.cancel()
                callCountDownTimer = null
                // Ticks once per second from about 20s downward. onFinish clears and hides the
                // label. startCall cancels the timer early when the call is answered.
                callCountDownTimer = object :
                    CountDownTimer(20 * 1000, 1000) {
                    override fun onTick(p0: Long) {
                        binding.tvVideoTag.text = "${p0 / 1000}s"
                    }

                    override fun onFinish() {
                        binding.tvVideoTag.text = ""
                        binding.tvVideoTag.visibility =  View.GONE
                    }
                }
                callCountDownTimer?.start()
                binding.tvVideoTag.visibility = View.VISIBLE
                binding.llVideoFree.visibility =  View.GONE
            }
            binding.remoteUserView.visibility = View.GONE
            binding.remoteUserView.outlineRadius(10.dp.toFloat())
            binding.remoteUserView.layoutParams=RelativeLayout.LayoutParams(135.dp, 190.dp).apply {
                setMargins(0.dp, 30.dp, 12.dp, 0.dp)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            binding.llRemoteUserView.outlineRadius(10.dp.toFloat())
            binding.llRemoteUserView.layoutParams=RelativeLayout.LayoutParams(135.dp, 190.dp).apply {
                setMargins(0.dp, 30.dp, 12.dp, 0.dp)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }


        binding.llChatInput.throttleFirst {
        }
        // Reports the click and opens the VIP check with the "chat_message" source. The result
        // callback does nothing here.
        binding.tvVipBuy.throttleFirst {
            ReportUtils.report("call_vip_click")
            UserInfoManager.checkVip(this@VideoChatActivity, "chat_message") {

            }

        }
        // Any touch-down on the field removes the emoji panel. Returning false lets the EditText
        // still handle the touch, so the keyboard and cursor work as usual.
        binding.etChatInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                removeFragment()
            }
            false
        }

        binding.tvVideoStart.throttleFirst {
            lifecycleScope.launch {
                // Permission, then the free-call and answer checks; the accept is sent from startCall.
                CallPermissionCheck(this@VideoChatActivity)()
            }
        }
        binding.ivVideoCamturn.throttleFirst {
            // isNotVip is true only for a male non-VIP user, so female users and VIP males switch
            // cameras directly through the renderer.
            if (isNotVip()) {
                ReportUtils.report("reverse_camera_vip_click", "打开订阅")

                UserInfoManager.checkVip(this@VideoChatActivity, "change_camera") {

                }
            } else {
                ReportUtils.report("reverse_camera_vip_click", "完成切换")

                mCameraRenderer?.switchCamera()
            }
        }
        binding.tvVideoCancel.throttleFirst {
            callReject(callId)
        }
        // Three cases: if the engine is already destroyed, just close. If ringing, send custom
        // message 100 and cancel the invitation, which finishes in its callback. If live, tear
        // down the engine, which finishes, and raise the free-call event.
        binding.ivVideoHangup.throttleFirst {
            if (isDestroy) {
                finish()
            } else {
                if (!isStart) {
                    sendCustomMessage(100)
                    callCancel(callId)
                } else {
                    stopVideo()
                    showFreeCallToast()
                }
            }
        }
        binding.ivVideoMic.isSelected = openMic
        // The current flag is passed as the mute value before it flips. With openMic true,
        // muteMicrophone(true) mutes, openMic becomes false and the icon is deselected. Nothing
        // changes while engine is null.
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
        // Muting works as with the mic. remoteUserView is the surface CameraRenderer draws into,
        // so turning the camera off swaps it for the llRemoteUserView placeholder, and turning it
        // on swaps back.
        binding.llVideoCam.throttleFirst {
            if (isNotVip()) {
                ReportUtils.report("switch_camera_vip_click", "打开订阅")

                UserInfoManager.checkVip(this@VideoChatActivity, "change_camera") {

                }
            } else {
                ReportUtils.report("switch_camera_vip_click", "完成切换")

                if (engine != null) {
                    engine?.mutePublishStreamVideo(openCamera)
                    openCamera = !openCamera
                    binding.remoteUserView.visibility = if (openCamera) View.VISIBLE else View.GONE
                    binding.llRemoteUserView.visibility = if (openCamera) View.GONE else View.VISIBLE
                    binding.ivVideoCam.isSelected = openCamera
                }
            }
        }
        binding.tvUserFollow.throttleFirst {
            // The follow state and button text change only when the request reports true. The fan
            // count is redrawn from the cached value, which is not changed locally.
            if (otherUserDetail?.follow == true) {
                userInfoViewModel.unFollow(otherUserId) { follow: Boolean ->
                    if (follow) {
                        binding.tvUserFollow.text = getString(R.string.un_follow)
                        otherUserDetail?.follow = false
                        binding.tvFollowName.text = otherUserDetail?.nickName ?: ""
                        binding.tvFollowNum.text = getString(
                            R.string.mine_fans,
                            otherUserDetail?.fansCount ?: 0
                        )
                    } else {
                        toast(getString(R.string.follow_failed))
                    }
                }
            } else {
                userInfoViewModel.follow(otherUserId, otherUserDetail?.nickName) { follow: Boolean ->
                    if (follow) {
                        binding.tvUserFollow.text = getString(R.string.follow)
                        otherUserDetail?.follow = true
                        binding.tvFollowName.text = otherUserDetail?.nickName ?: ""
                        binding.tvFollowNum.text = getString(
                            R.string.mine_fans,
                            otherUserDetail?.fansCount ?: 0
                        )
                    } else {
                        toast(getString(R.string.follow_failed))
                    }
                }
            }
        }
        // Shows the input row and asks for the keyboard without the forced flag. Focus and the
        // end-of-text cursor follow after one second, as in showSoftInput.
        binding.rlChatMessage.throttleFirst {
            binding.llChatInput.visibility = View.VISIBLE

            //弹出输入框
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.etChatInput, 0)
            binding.llChatInput.postDelayed({
                binding.etChatInput.requestFocus()//请求输入框焦点
                binding.etChatInput.setSelection(binding.etChatInput.text.length)//重点将光标移至输入框尾部
            }, 1000)
        }
        // ivChatGift and ivSendGift open the same dialog. A non-null chosen gift is sent as a
        // custom message, then the balance is reloaded.
        binding.ivChatGift.throttleFirst {
            ReportUtils.report("im_send", mutableMapOf("type" to "gift"))
            GiftDialog.show(this@VideoChatActivity, otherUserDetail,"video") { callBean ->
                callBean?.run {
                    sendCustomMessage(callBean)
                    setWalletBalance()
                }
            }
        }
        binding.ivSendGift.throttleFirst {
            ReportUtils.report("im_send", mutableMapOf("type" to "gift"))
            GiftDialog.show(this@VideoChatActivity, otherUserDetail,"video") { callBean ->
                callBean?.run {
                    sendCustomMessage(callBean)
                    setWalletBalance()
                }
            }
        }
        binding.ivChatEmoji.throttleFirst {
            binding.llChatInput.visibility = View.VISIBLE
            emojiView()
        }
        binding.llCallAgain.throttleFirst {
            ReportUtils.report("call_again_click", mutableMapOf("source" to "video"))
            againCall()
        }
        // A match skips ringing and goes live at once. Every other call starts the looping
        // ringtone, which beginChat stops.
        if (isMatch) {
            beginChat()
        } else {
            startMusic()
        }

    }

    /**
     * For a non-free call, next(false) runs at once. For a free call, the result comes later from
     * the view model's audience check, wrapped in AudienceFreeCallAnswerCheckCallback.
     */
    fun audienceFreeCallAnswerCheck(
        isFreeCall: Boolean,
        next: (isVipInterceptor: Boolean) -> Unit
    ) {
        if (isFreeCall) {
            callViewModel.audienceFreeCallAnswerCheck(otherUserId, AudienceFreeCallAnswerCheckCallback(next))
        } else {
            next.invoke(false)
        }
    }

    /**
     * Works like audienceFreeCallAnswerCheck but calls the view model's anchor check. A non-free
     * call also goes straight to next(false).
     */
    fun anchorFreeCallAnswerCheck(isFreeCall: Boolean, next: (isVipInterceptor: Boolean) -> Unit) {
        if (isFreeCall) {
            callViewModel.anchorFreeCallAnswerCheck(otherUserId, AnchorFreeCallAnswerCheckCallback(next))
        } else {
            next.invoke(false)
        }
    }

    /**
     * Hides the ringing UI and stops the countdown. The call goes live only when callAccept's
     * callback reports success and calls beginChat.
     */
    fun startCall() {
        binding.llUserLayout.visibility = View.GONE
        binding.tvVideoTag.visibility =  View.GONE
        binding.llVideoFree.visibility =  View.GONE
        callAccept(callId)
        callCountDownTimer?.cancel()
        callCountDownTimer = null
    }

    /**
     * Runs from initListener, onResume and event 22. For male users it builds a new BillingClient
     * and a Google sign-in client each time, then loads the pay status and the recharge-activity
     * config. initNewUser runs only when both are present.
     */
    fun checkActivity() {
        if (UserInfoManager.userInfoBean.gender == "MALE") {
            binding.ivWalletType.load(R.mipmap.ic_match_money)
            billingClient = BillingClient.newBuilder(this@VideoChatActivity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            // Configure Google Sign In
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
            userInfoViewModel.getAccountPayStatus { statusBean ->
                cloudConfig.loadConfig(CloudConfig.RECHARGE_ACTIVITY) {
                    val activityValue = cloudConfig.getValue(CloudConfig.RECHARGE_ACTIVITY)
                    (activityValue as? RechargeActivityBean)?.let { activityBean ->
                        statusBean?.let {
                            initNewUser(it, activityBean)
                        }
                    }
                }
            }
        } else {
            binding.ivWalletType.load(R.mipmap.ic_diamond)
        }
    }

    /**
     * Does nothing unless the config has a non-empty videoPrice. With "60", every price label is
     * formatted from "60". A male peer shows income rows instead of prices. Otherwise the price
     * views follow the user's own VIP state and the income rows are hidden.
     */
    fun setCallPrice(configBean: CallConfigBean?) {
        if (!configBean?.videoPrice.isNullOrEmpty()) {
            videoPrice = if (configBean == null || configBean.videoPrice == null) {
                ""
            } else {
                configBean.videoPrice ?: ""
            }
            binding.tvUserMoney.text = getString(R.string.min, "${configBean?.videoPrice}")
            binding.tvPassiveMoney.text = getString(R.string.min, "${configBean?.videoPrice}")
            binding.tvPassiveIncome.text = getString(R.string.chat_coins_income, "${configBean?.videoPrice}")
            binding.tvUserIncome.text = getString(R.string.chat_coins_income, "${configBean?.videoPrice}")
            binding.tvVideoPrice.text = getString(R.string.min, "${configBean?.videoPrice}")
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

    private val purchasesUpdatedListener = PurchasesUpdatedListener { _, _ ->
    }

    /**
     * A null item returns at once. Without a live billing connection it connects first, and
     * startConnection then runs the query from its setup callback.
     */
    fun getGoodsInfo(rechargeBean: RechargeItemBean?) {
        rechargeBean ?: return
        if (!isGoogleInAppPayConnect) {
            startConnection(rechargeBean)
        } else {
            queryProductDetail(rechargeBean)
        }
    }

    /**
     * 查询商品信息
     */
    private fun queryProductDetail(rechargeBean: RechargeItemBean?) {
        // Stops for a blank product ID, and goes on only when isFeatureSupported answers OK. The
        // query asks for that single in-app product and looks for a result with the same ID.
        if (rechargeBean?.goodId.isNullOrEmpty()) {
            return
        }
        val responseCode = billingClient?.isFeatureSupported("fff")
        if (responseCode != null && responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
            val productList = mutableListOf<QueryProductDetailsParams.Product>()
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(rechargeBean?.goodId!!)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
            //查询商品信息
            billingClient?.queryProductDetailsAsync(params.build()) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                    for (productDetails in productDetailsList) {
                        if (rechargeBean?.goodId == productDetails.productId) {
                            lifecycleScope.launch {
                            }
                        }
                    }
                }
            }
        } else {
            responseCode?.responseCode
        }
    }

    /**
     * 初始化BillingClient
     */
    private fun startConnection(rechargeBean: RechargeItemBean?) {
        // A successful setup marks the connection live and runs the product query when an ID is
        // present. A disconnect clears the flag, so the next getGoodsInfo reconnects.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isGoogleInAppPayConnect = true
                    if (rechargeBean?.goodId.isNullOrEmpty()) {
                        return
                    }
                    queryProductDetail(rechargeBean)
                }
            }

            override fun onBillingServiceDisconnected() {
                isGoogleInAppPayConnect = false
            }
        })
    }

    fun isNotVip(): Boolean {
        val userInfoBean = UserInfoManager.userInfoBean
        return userInfoBean.gender == "MALE" && !userInfoBean.isVIP()
    }

    /**
     * A positive endTime together with a new-user product shows the new-user banner counting down
     * from endTime milliseconds. 3,725,000 ms first shows 01:02:05. When the countdown ends, or
     * when those conditions fail, the first-charge offer takes over. The banner is visible only if
     * isVip reports true.
     */
    fun initNewUser(
        statusBean: AccountPayStatusBean,
        activityBean: RechargeActivityBean
    ) {
        var endTime = statusBean.endTime
        if (endTime > 0.toLong() && !activityBean.newUser?.goodId.isNullOrEmpty()) {
            binding.ivHomeRecharge.load(activityBean.newUser?.homeImg)
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer = object : CountDownTimer(endTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    endTime = millisUntilFinished
                    binding.tvRechargeTime.text = getStringTime((millisUntilFinished / 1000).toInt())
                }

                override fun onFinish() {
                    binding.tvRechargeTime.text = ""
                    initFirstCharge(statusBean, activityBean)
                }
            }
            binding.llHomeRecharge.throttleFirst {
                ReportUtils.report("coin_home_banner_click")
                getGoodsInfo(activityBean.newUser)
            }
            countDownTimer?.start()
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
     * Switches the banner to the first-charge image with the "get it" text and hidden time tag.
     * Clicks now request the first-charge product, and visibility follows isVip again.
     */
    fun initFirstCharge(statusBean: AccountPayStatusBean, activityBean: RechargeActivityBean) {
        binding.ivHomeRecharge.load(activityBean.firstCharge?.homeImg)
        binding.ivTimeTag.visibility = View.GONE
        binding.tvRechargeTime.text = getString(R.string.get_it)
        vipViewModel.isVip {
            if (it) {
                binding.llHomeRecharge.visibility = View.VISIBLE
            } else {
                binding.llHomeRecharge.visibility = View.GONE
            }
        }
        binding.llHomeRecharge.throttleFirst {
            ReportUtils.report("coin_home_banner_click")
            getGoodsInfo(activityBean.firstCharge)
        }
    }

    /**
     * VIP users run the audience call check for "video" with 7 and AgainCallResultHandler. Non-VIP
     * users get the VIP interceptor record and the VIP check for "call_again" instead.
     */
    fun againCall() {
        CallHelper.vipViewModel.isVip {
            if (it) {
                callViewModel.audienceCallCheck(
                    otherUserId,
                    "video",
                    7,
                    AgainCallResultHandler(this)
                )
            } else {
                CallHelper.userInfoViewModel?.callVipInterceptor(otherUserId, "video")
                UserInfoManager.checkVip(this, "call_again") {
                }
            }
        }
    }

    /**
     * Wraps the chosen gift, the sender's nickname (empty if none) and its price into a
     * ZIMGiftMessage and sends its JSON as a custom peer message. Errors are only logged.
     */
    fun sendCustomMessage(giftBean: GiftBean) {
        val conversationID = otherUserId
        val conversationType = ZIMConversationType.PEER
        val message = ZIMGiftMessage(
            giftBean.id,
            giftBean.name,
            1,
            giftBean.sourceMaterial,
            UserInfoManager.userInfoBean?.nickName ?: "",
            giftBean.price
        )
        ZIMKitCore.getInstance().sendCustomMessage(
            message.toJson(),
            conversationID,
            conversationType
        ) { errorInfo -> log(errorInfo?.message) }
    }

    /**
     * Sends a bare MyIMCustomMessage carrying msgType, such as 100 on hang-up or 101 in event 11,
     * as a custom peer message. Errors are only logged.
     */
    fun sendCustomMessage(msgType: Int) {
        val conversationID = otherUserId
        val conversationType = ZIMConversationType.PEER
        ZIMKitCore.getInstance().sendCustomMessage(
            MyIMCustomMessage(msgType).toJson(),
            conversationID,
            conversationType
        ) { errorInfo -> log(errorInfo?.message) }
    }

    /**
     * Male users load the wallet balance only when isRefresh is true, so the one-minute runnable,
     * which passes false, changes nothing for them. Other users always load estimated income for
     * callId.
     */
    fun setWalletBalance(isRefresh: Boolean = true) {
        if (UserInfoManager.userInfoBean.gender == "MALE") {
            if(isRefresh){
                userInfoViewModel.getWalletBalance {
                    binding.tvWalletValue.text = it?.balance
                }
            }

        } else {
            userInfoViewModel.estimatedIncome(callId){
                binding.tvWalletValue.text = it
            }
        }
    }

    /**
     * Resumes the camera renderer, then reloads the user's own info and re-runs the VIP and banner
     * setup from its callback.
     */
    override fun onResume() {
        super.onResume()
        mCameraRenderer?.onResume()
        userInfoViewModel.getMyInfoDetail {
            checkVipStatus()
            checkActivity()
        }
    }
    override fun onPause() {
        super.onPause()
        mCameraRenderer?.onPause()
    }

    /**
     * Reloads the balance and hides both the local and remote video. Male users get the call-again
     * panel, and a dialog whose OK cancels the call if the VIP check callback gives true. Other
     * users get a dialog that cannot be dismissed, where both buttons cancel the call.
     */
    fun balanceError() {
        setWalletBalance()
        isBalanceError = true
        binding.remoteUserView.visibility = View.GONE
        binding.preview.visibility = View.GONE
        if (UserInfoManager.userInfoBean.gender == "MALE") {
            binding.rlVideoAgain.visibility=View.VISIBLE
            UserInfoManager.checkVip(this, "chat_video_call") {
                if (it) {
                    showCustomVerticalDialog(this@VideoChatActivity) {
                        title = R.string.dialog_balance_title
                        content = R.string.dialog_balance_value
                        btnCancelText = R.string.zimkit_btn_cancel
                        btnSureText = R.string.ok
                        sureListener = {
                            callCancel(callId)
                        }
                    }
                }
            }
        } else {
            binding.rlVideoAgain.visibility=View.GONE
            showCustomVerticalDialog(this@VideoChatActivity) {
                title = R.string.dialog_balance_title
                content = R.string.dialog_balance_value
                btnCancelText = R.string.zimkit_btn_cancel
                btnSureText = R.string.ok
                isCancelable = false
                isCancelBtnShow = false
                isCanceledOnTouchOutside = false
                sureListener = {
                    callCancel(callId)
                }
                cancelListener = {
                    callCancel(callId)
                }
                dismissListener = {

                }
            }
        }
    }

    fun showFreeCallToast() {
        // Posts event 37 only for a free call where the user is not male. Other calls post
        // nothing.
        if (isFreeCall && !UserInfoManager.userInfoBean.isMale()) {
            EventBusUtils.sendEvent(EventBean(37))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Accelerometer readings of 3 m/s² or less on both x and y are ignored. Otherwise the larger
     * axis decides: x=6,y=2 gives 0; x=-6 gives 180; y=8 gives 90; y=-8 gives 270. Nothing happens
     * while mFURenderer is null.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            if (mFURenderer == null) {
                return
            }
            //获取该两轴方向上的加速度值，只需要获取x轴与y轴两轴即可
            val x = event.values[0]
            val y = event.values[1]
            if (abs(x) > 3 || abs(y) > 3) {
                if (abs(x) > abs(y)) {
                    mFURenderer!!.setDeviceOrientation(if (x > 0) 0 else 180)
                } else {
                    mFURenderer!!.setDeviceOrientation(if (y > 0) 90 else 270)
                }
            }
        }
    }

    override fun onSurfaceCreated() {
        // Binds the beauty data factory to the GL renderer once the surface exists, since the
        // renderer is not available before this callback.
        mFaceUnityDataFactory?.bindCurrentRenderer()
    }

    override fun onRenderBefore(inputData: FURenderInputData?) {
        // Asking for the buffer back is what gives onRenderAfter an image buffer to send. On
        // devices above level 1 the blur mode is also re-checked before each frame.
        inputData?.renderConfig?.setNeedBufferReturn(true)
        if (FUConfig.DEVICE_LEVEL > 1) {
            cheekFaceNum()
        }
    }

    override fun onRenderAfter(outputData: FURenderOutputData, frameData: FURenderFrameData) {
        if (outputData.image?.buffer == null) {
            return
        }
        // NV21 has a full-width luma plane followed by an interleaved chroma plane of the same row
        // width, so both strides equal the width. A 540x960 frame is 540*960*3/2 = 777,600 bytes.
        val param = ZegoVideoFrameParam()
        param.width = outputData.image?.width ?: DEFAULT_VIDEO_WIDTH
        param.height = outputData.image?.height ?: DEFAULT_VIDEO_HEIGHT
        param.strides[0] = outputData.image?.width ?: DEFAULT_VIDEO_WIDTH
        param.strides[1] = outputData.image?.width ?: DEFAULT_VIDEO_WIDTH
        param.format = ZegoVideoFrameFormat.NV21
        param.rotation = 180
        // Both branches give elapsedRealtime in milliseconds, because converting milliseconds to
        // milliseconds leaves the value unchanged. The engine receives this as the frame's
        // reference time.
        val currentTime =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                SystemClock.elapsedRealtime()
            } else {
                TimeUnit.MILLISECONDS.toMillis(SystemClock.elapsedRealtime())
            }
        if (null == byteBuffer) {
            byteBuffer = ByteBuffer.allocateDirect(
                outputData.image?.buffer?.size!!
            )
        }
        // The direct buffer was sized from the first frame and is reused, so every later frame
        // must be no larger than that one. Clearing resets the position and limit, so put
        // overwrites from the start. Flip then sets the limit to this frame's length, and that
        // limit is the byte count sent.
        byteBuffer?.clear()
        byteBuffer?.put(outputData.image?.buffer)
        byteBuffer?.flip()
        engine?.sendCustomVideoCaptureRawData(byteBuffer, byteBuffer!!.limit(), param, currentTime)

    }

    override fun onSurfaceDestroy() {
        // Releases the FURenderKit singleton when the GL surface goes away. The next
        // onSurfaceCreated binds the data factory again.
        FURenderKit.getInstance().release()
    }

    override fun onSurfaceChanged(width: Int, height: Int) {}
    override fun onDrawFrameAfter() {}

    /**
     * 根据人脸置信度切换磨皮类型
     */
    private fun cheekFaceNum() {
        // The confidence score for face 0 picks the blur mode: 0.95 or more sets type 3 with the
        // mask, anything lower sets type 2 without it. Each branch writes only when the type
        // differs, so calling this every frame does not reset settings.
        val score = FUAIKit.getInstance().getFaceProcessorGetConfidenceScore(0)
        if (score >= 0.95) {
            if (FURenderKit.getInstance() != null && FURenderKit.getInstance().faceBeauty != null) {
                if (FURenderKit.getInstance().faceBeauty?.blurType != 3) {
                    FURenderKit.getInstance().faceBeauty?.blurType = 3
                    FURenderKit.getInstance().faceBeauty?.enableBlurUseMask = true
                }
            }
        } else if (FURenderKit.getInstance() != null && FURenderKit.getInstance().faceBeauty != null) {
            if (FURenderKit.getInstance().faceBeauty?.blurType != 2) {
                FURenderKit.getInstance().faceBeauty?.blurType = 2
                FURenderKit.getInstance().faceBeauty?.enableBlurUseMask = false
            }
        }
    }

    private fun checkVipStatus() {}

    internal fun deductionSendMessageTimes() {}

    /**
     * Splits a second count into parts. 3725 gives 1 h, 2 min and 5 s, shown as "01:02:05". Under
     * an hour, 125 gives "02:05". A fixed locale keeps the digits the same whatever the device
     * language.
     */
    private fun getStringTime(cnt: Int): String {
        val hour = cnt / 3600
        val min = cnt % 3600 / 60
        val second = cnt % 60
        val timeStr: String
        timeStr = if (hour > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second)
        } else {
            String.format(Locale.CHINA, "%02d:%02d", min, second)
        }
        return timeStr
    }

    /**
     * Reloads the wallet without a forced refresh, then reposts itself for 60 seconds later. This
     * repeats until onDestroy removes it.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            setWalletBalance(false)
            mHandler.postDelayed(this, 60 * 1000)
        }
    }

    /**
     * Switches to the in-call layout and leaves remoteUserView visible, since the later assignment
     * wins. For a male user with a call ID it asks for the free end time. A positive freeDuration
     * starts a one-second loop: with 180 it shows 00:01/03:00 up to 03:00/03:00, then stops, or
     * stops early once isDestroy is set.
     */
    fun setStartView() {
        binding.rlLayoutCalling.visibility = View.GONE
        binding.llUserLayout.visibility = View.GONE
        binding.rlLayoutStart.visibility = View.VISIBLE
        binding.remoteUserView.visibility = View.GONE
        binding.remoteUserView.visibility = View.VISIBLE
        if (UserInfoManager.userInfoBean.gender == "MALE" && !callId.isNullOrEmpty()) {
            userInfoViewModel.freeEndTime(callId) {
                it?.run {
                    if (freeDuration > 0) {
                        lifecycleScope.launch {
                            var second = 0
                            while (!isDestroy) {
                                second++
                                delay(1000)
                                binding.tvPassiveChatTime.text = "${getString(R.string.free_call_doing)}${getStringTime(second)}/${getStringTime(freeDuration.toInt())}"
                                if (second >= freeDuration) {
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs out and destroys the engine. Only the destroy callback sets isDestroy, and it finishes
     * the activity unless isAgain is true.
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
     * Sends the cancel to every invitee and finishes in the callback whatever the result.
     */
    private fun callCancel(callID: String) {
        if (mInvitees.isNotEmpty()) {
            ZIMKitCore.getInstance().zim().callCancel(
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
     * The order matters: the ringtone stops, the room callbacks are installed before login so the
     * peer's existing stream and state changes are seen, then the user logs in, publishes and
     * shows the in-call view.
     */
    fun beginChat() {
        isStart = true
        mCurrentCallID = ""
        binding.remoteUserView.visibility = View.GONE
        binding.remoteUserView.outlineRadius(10.dp.toFloat())
        binding.remoteUserView.layoutParams=RelativeLayout.LayoutParams(135.dp, 190.dp).apply {
            setMargins(0.dp, 30.dp, 12.dp, 0.dp)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        binding.llRemoteUserView.outlineRadius(10.dp.toFloat())
        binding.llRemoteUserView.layoutParams= RelativeLayout.LayoutParams(135.dp, 190.dp).apply {
            setMargins(0.dp, 30.dp, 12.dp, 0.dp)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        stopMusic()
        setEventHandler()
        loginRoom()
        startPublish()
        setStartView()
    }

    /**
     * Only a successful accept makes the call live through beginChat. Any error is shown as a
     * toast and the screen stays in the ringing state.
     */
    private fun callAccept(callID: String) {
        ZIMKitCore.getInstance().zim()
            .callAccept(callID, ZIMCallAcceptConfig()) { _, errorInfo ->
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    beginChat()
                } else {
                    toast(errorInfo.message)
                }
            }
    }

    /**
     * Rejects the invitation and finishes in the callback whatever the result.
     */
    private fun callReject(callID: String) {
        ZIMKitCore.getInstance().zim().callReject(
            callID,
            ZIMCallRejectConfig()
        ) { _, _ ->
            mCurrentCallID = ""
            finish()
        }
    }

    private fun showToastAndDismissDialog(callID: String, toast: String?) {
        if (mCurrentCallID == callID) {
            mCurrentCallID = ""
        }
    }

    /**
     * Plays the bundled ringtone on the music stream in a loop until stopMusic. Any creation or
     * start failure is only printed.
     */
    private fun startMusic() {
        try {
            mediaPlayer = MediaPlayer.create(this@VideoChatActivity, R.raw.ic_call_bgm)
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopMusic() {
        // The player is stopped, released and nulled only while it is playing. onDestroy repeats
        // the stop and release inside a try block.
        if (null != mediaPlayer) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    fun requestPermission() {
        // Video calls (type 1) check camera and audio permission, and all other types check audio
        // only, inside a lifecycle coroutine.
        lifecycleScope.launch {
            if (type == 1) {
                PermissionUtils.checkCameraAndAudioPermission(this@VideoChatActivity)
            } else {
                PermissionUtils.checkAudioPermission(this@VideoChatActivity)
            }
        }
    }

    /**
     * Builds the engine for the standard video-call scenario. Custom raw-data capture on the main
     * channel stops the engine from opening its own camera, so the only frames published are those
     * sent by onRenderAfter. Stream extra info is set now and again after login.
     */
    fun createEngine() {
        val profile = ZegoEngineProfile()
        profile.appID = KeyCenter.getAppIdValue()
        profile.appSign = KeyCenter.getAppSign()
        profile.scenario = ZegoScenario.STANDARD_VIDEO_CALL
        profile.application = application
        engine = ZegoExpressEngine.createEngine(profile, null)
        videoCaptureConfig = ZegoCustomVideoCaptureConfig()
        videoCaptureConfig!!.bufferType = ZegoVideoBufferType.RAW_DATA
        engine?.enableCustomVideoCapture(
            true,
            videoCaptureConfig,
            ZegoPublishChannel.MAIN
        )
        val streamExtraInfo = StreamExtraBean(callId, roomID, UserInfoManager.userInfoBean.gender)
        engine?.setStreamExtraInfo(streamExtraInfo.toJson()) { _ -> }
    }

    fun loginRoom() {
        val user = ZegoUser(UserInfoManager.userInfoBean?.id)
        log("user->${UserInfoManager.userInfoBean?.id}")
        val config = ZegoRoomConfig()
        log("roomID->${roomID}")
        // A successful login (error code 0) sends the stream extra info again with the current
        // callId and roomID. Any other code shows a login-failure toast.
        if (engine != null) {
            engine?.loginRoom(
                roomID, user, config
            ) { errorCode: Int, _: JSONObject? ->
                if (errorCode == 0) {
                    val streamExtraInfo = StreamExtraBean(callId, roomID, UserInfoManager.userInfoBean.gender)
                    engine?.setStreamExtraInfo(streamExtraInfo.toJson()) { extraErrorCode: Int ->
                        log("StreamExtraBean->$extraErrorCode")
                    }

                } else {
                    toast(getString(R.string.zg_login_fail))
                }
            }
        }
    }

    fun startPublish() {
        // Video calls apply the resolution, fps and bitrate from the defaults or the cloud config,
        // mirror both preview and stream, then publish streamId. Other types start a preview with
        // no view and publish audio under the same name.
        if (type == 1) {
            val config = ZegoVideoConfig()
            if (captureOrigin == 6) {
                config.captureWidth = DEFAULT_VIDEO_WIDTH
                config.captureHeight = DEFAULT_VIDEO_HEIGHT
                config.encodeWidth = DEFAULT_VIDEO_WIDTH
                config.encodeHeight = DEFAULT_VIDEO_HEIGHT
            } else {
                config.setCaptureResolution(DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT)
                config.setEncodeResolution(DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT)
            }
            config.fps = DEFAULT_FPS
            config.bitrate = DEFAULT_BITRATE
            engine?.setVideoConfig(config)
            engine?.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR)
            engine?.startPublishingStream(streamId)
        } else {
            val canvas = ZegoCanvas(null)
            engine?.startPreview(canvas)
            engine?.startPublishingStream(streamId)
        }
    }

    fun setEventHandler() {
        engine?.setEventHandler(object : IZegoEventHandler() {
            override fun onRoomStreamUpdate(
                roomID: String,
                updateType: ZegoUpdateType,
                streamList: ArrayList<ZegoStream>,
                extendedData: JSONObject
            ) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
                // On ADD, only the first stream in the list is played: into preview for video, or
                // with no view for voice, using aspect fill. On DELETE, a "user_kicked_out" marker
                // in the extended data leads to balanceError, and anything else to stopVideo. Both
                // then raise the free-call event.
                if (updateType == ZegoUpdateType.ADD) {
                    val streamID = streamList[0].streamID
                    val canvas = if (type == 1) {
                        ZegoCanvas(binding.preview)
                    } else {
                        ZegoCanvas(null)
                    }
                    canvas.viewMode = ZegoViewMode.ASPECT_FILL
                    engine?.startPlayingStream(streamID, canvas)
                } else if (updateType == ZegoUpdateType.DELETE) {
                    if (extendedData.toString().indexOf("user_kicked_out") >= 0) {
                        balanceError()
                        showFreeCallToast()
                    } else {
                        stopVideo()
                        showFreeCallToast()
                    }
                }
            }

            override fun onRemoteCameraStateUpdate(
                streamID: String,
                state: ZegoRemoteDeviceState
            ) {
                super.onRemoteCameraStateUpdate(streamID, state)
                // The peer's camera state picks between the live preview and the llPreview
                // placeholder. Any state other than OPEN shows the placeholder.
                if (state == ZegoRemoteDeviceState.OPEN) {
                    binding.preview.visibility = View.VISIBLE
                    binding.llPreview.visibility = View.GONE
                } else {
                    binding.preview.visibility = View.GONE
                    binding.llPreview.visibility = View.VISIBLE
                }
            }

            // Callback for updates on the status of users in the room. Users in the room include all users who log in to the room, and the update types include new addition and deletion.
            override fun onRoomUserUpdate(
                roomID: String,
                updateType: ZegoUpdateType,
                userList: ArrayList<ZegoUser>
            ) {
                super.onRoomUserUpdate(roomID, updateType, userList)
                if (updateType == ZegoUpdateType.ADD) {
                    for (user in userList) {
                    }
                } else if (updateType == ZegoUpdateType.DELETE) {
                    // Any user leaving the room ends the call through stopVideo, once for each
                    // user in the list.
                    for (user in userList) {
                        stopVideo()
                    }
                }
            }

            // Callback for updates on the current user's room connection status.
            override fun onRoomStateChanged(
                roomID: String,
                reason: ZegoRoomStateChangedReason,
                errorCode: Int,
                extendedData: JSONObject
            ) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
                // Login and reconnect failures close the screen. A kick-out leads to balanceError
                // only when custom_kickout_message is "1", and optString returns empty when the
                // key is missing, so other kick-outs are ignored.
                if (reason == ZegoRoomStateChangedReason.LOGINING
                    || reason == ZegoRoomStateChangedReason.LOGINED
                ) {
                } else if (reason == ZegoRoomStateChangedReason.LOGIN_FAILED) {
                    finish()
                } else if (reason == ZegoRoomStateChangedReason.RECONNECTING
                    || reason == ZegoRoomStateChangedReason.RECONNECTED
                ) {
                } else if (reason == ZegoRoomStateChangedReason.RECONNECT_FAILED) {
                    finish()
                } else if (reason == ZegoRoomStateChangedReason.KICK_OUT) {
                    if (extendedData.optString("custom_kickout_message") == "1") {
                        balanceError()
                        showFreeCallToast()
                    }
                } else if (reason == ZegoRoomStateChangedReason.LOGOUT) {
                } else if (reason == ZegoRoomStateChangedReason.LOGOUT_FAILED) {
                }
            }

            // Callback for updates on the current user's stream publishing changes.
            override fun onPublisherStateUpdate(
                streamID: String,
                state: ZegoPublisherState,
                errorCode: Int,
                extendedData: JSONObject
            ) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
                if (state == ZegoPublisherState.PUBLISHING) {
                    // Publishing stream
                } else if (state == ZegoPublisherState.NO_PUBLISH) {
                    // Not publishing stream
                } else if (state == ZegoPublisherState.PUBLISH_REQUESTING) {
                    //  Requesting publish stream
                }
            }

            // Callback for updates on the current user's stream playing changes.
            override fun onPlayerStateUpdate(
                streamID: String,
                state: ZegoPlayerState,
                errorCode: Int,
                extendedData: JSONObject
            ) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
                if (state == ZegoPlayerState.PLAYING) {
                    // Playing stream
                } else if (state == ZegoPlayerState.NO_PLAY) {
                    // Not playing stream
                } else if (state == ZegoPlayerState.PLAY_REQUESTING) {
                    //  Requesting play stream
                }
            }

            override fun onNetworkQuality(
                userID: String,
                upstreamQuality: ZegoStreamQualityLevel,
                downstreamQuality: ZegoStreamQualityLevel
            ) {
                super.onNetworkQuality(userID, upstreamQuality, downstreamQuality)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Leaving before the call went live tells the peer: the initiator cancels and the callee
        // rejects. Their callbacks call finish on the screen that is already closing.
        if (!isStart) {
            if (isInitiator) {
                callCancel(callId)
            } else {
                callReject(callId)
            }
        }
        mViewModel?.clearUnreadCount(ZIMConversationType.PEER)
        // After the engine is torn down, the global flags are reset, the message listener is
        // detached, and the wallet runnable and both timers are stopped, so no callback writes to
        // views after destruction.
        stopVideo()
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
        mCameraRenderer?.onDestroy()

        // Posts event 28 with this call's ID, then ends the billing connection and drops the
        // sign-in client.
        EventBusUtils.sendEvent(EventBean(28, callId))
        billingClient?.endConnection()
        billingClient = null
        mGoogleSignInClient = null
    }

    /**
     * 退出房间，关闭自定义视频采集，移除事件回调
     */
    fun logoutLiveRoom() {
        engine?.logoutRoom(roomID)
        engine?.enableCustomVideoCapture(
            false,
            videoCaptureConfig,
            ZegoPublishChannel.MAIN
        )
        engine?.setEventHandler(null)
    }

    /**
     * Clears mCurrentCallID when it matches, then closes the screen.
     */
    fun invitationCancelled(callID: String) {
        val reason = "发起方取消"
        showToastAndDismissDialog(callID, reason)
        finish()
    }

    /**
     * Clears mCurrentCallID when it matches, shows the not-connected toast and closes the screen.
     */
    fun invitationTimeout(callID: String) {
        showToastAndDismissDialog(callID, "发起方超时")
        toast(R.string.call_not_connected)
        finish()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            22 -> {
                log("vip->收到通知进行刷新")
                // Reloads the user's own info, then re-runs the VIP status and billing/banner
                // setup, as onResume does.
                userInfoViewModel.getMyInfoDetail {
                    checkVipStatus()
                    checkActivity()
                }
            }

            14 -> {
                // Custom message 100 is sent before the ID check, so it goes out even when the
                // event's call ID differs from callId. Only a match shows the toast and closes the
                // screen.
                sendCustomMessage(100)
                if (eventBean.data != null) {
                    val callID = eventBean.data.toString()
                    if (callId == callID) {
                        showToastAndDismissDialog(callID, "接受方超时")
                        toast(R.string.call_not_connected)
                        finish()
                    }
                }
            }

            // Codes 13 and 12 act only when the event data equals callId, and then go to the
            // timeout or cancel handler.
            13 -> if (eventBean.data != null) {
                val callID = eventBean.data.toString()
                if (callId == callID) {
                    invitationTimeout(callID)
                }
            }

            12 -> if (eventBean.data != null) {
                val callID = eventBean.data.toString()
                if (callId == callID) {
                    invitationCancelled(callID)
                }
            }

            11 -> {
                sendCustomMessage(101)
                if (eventBean.data != null) {
                    val callID = eventBean.data.toString()

                    val type = object : TypeToken<ImErrorBean?>() {}.type
                    // The data string is parsed as an ImErrorBean JSON, not used as a call ID.
                    // Code 1 shows the invitation-rejected toast and anything else the
                    // call-declined toast. Both cases close the screen after custom message 101 is
                    // sent.
                    val imErrorBean = GsonUtils.createJson().fromJson<ImErrorBean?>(callID, type)
                    if (imErrorBean?.code == 1) {
                        toast(getString(R.string.invitation_rejected))
                        finish()
                    } else {
                        toast(getString(R.string.call_declined))
                        finish()
                    }
                }
            }

            // This branch does not compare the data with callId. It marks the call live and
            // repeats beginChat's layout, ringtone, login and publish steps inline. Free calls
            // then use up one free-call count.
            10 -> if (eventBean.data != null) {
                val callID = eventBean.data.toString()
                showToastAndDismissDialog(
                    callID,
                    "对方已接收邀请，请使用音视频通话工具进行通话。ZIM只提供接口"
                )
                isStart = true
                binding.remoteUserView.visibility = View.GONE
                binding.remoteUserView.outlineRadius(10.dp.toFloat())
                binding.remoteUserView.layoutParams=RelativeLayout.LayoutParams(135.dp, 190.dp).apply {
                    setMargins(0.dp, 30.dp, 12.dp, 0.dp)
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                binding.llRemoteUserView.outlineRadius(10.dp.toFloat())
                binding.llRemoteUserView.layoutParams=RelativeLayout.LayoutParams(135.dp, 190.dp).apply {
                    setMargins(0.dp, 30.dp, 12.dp, 0.dp)
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                stopMusic()
                setEventHandler()
                loginRoom()
                startPublish()
                setStartView()

                if (isFreeCall) {
                    UserInfoManager.subtractFreeCallNum()
                }
            }

            // Code 1 tears down the engine through stopVideo, which finishes the activity.
            1 -> stopVideo()
        }
    }
}

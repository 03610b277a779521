/*
 * Builds a one-to-one chat: it creates the list, input bar, quick-reply row and gift prompt, and
 * connects them to ZIMKitSingleMessageVM for history, paging and sending. Results come back
 * through receiveListener, which decides how the adapter changes and whether to scroll, clear
 * unread and translate. Text and voice sends pass isBlockedWithToast and then
 * PayViewModel.checkSendMessage; gifts, photos and calls start with the block check.
 * userDetailBean, loaded after the view exists and shared with the activity's menu, feeds those
 * checks. EventBus events received between onViewCreated and onDestroyView reopen dialogs, redial
 * calls and refresh the VIP banner.
 */
package com.fenvidor.matchat.zego.components.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventIMBean
import com.fenvidor.matchat.bean.FastMessageBean
import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.bean.MyIMCustomMessage
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.fenvidor.matchat.databinding.ZimkitFragmentMessageBinding
import com.fenvidor.matchat.dialog.FastMessageDialog
import com.fenvidor.matchat.dialog.GiftDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.utils.ToastUtil
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.zego.common.utils.ZIMKitToastUtils
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel
import com.fenvidor.matchat.zego.components.message.utils.ChatMessageBuilder
import com.fenvidor.matchat.zego.components.message.viewmodel.TranslateViewModel
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitMessageVM
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitSingleMessageVM
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitMessageAdapter
import com.fenvidor.matchat.zego.components.message.widget.input.ZIMKitInputView
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMUsersInfoQueryConfig
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder

/**
 * The chat with one user (arguments: key_type, userId, userName, avatar, key_push, un_read).
 * Shows the history and new messages, sends text, emoji, photos and gifts (male users pay per
 * message and need VIP, see PayViewModel), offers calls and translates received text when
 * translation is on.
 */
class ZIMKitMessageFragment : Fragment() {
    /**
     * Lets the hosting activity's title bar follow multi-select mode and take a title found later
     * by getInformation.
     */
    interface OnTitleClickListener {
        fun titleMultiSelect()
        fun titleNormal()
        fun setSetTitle(defaultTitle: String?)
    }

    /**
     * Null after onDestroyView; callbacks that can arrive later reach the views through it with ?.
     */
    var mBinding: ZimkitFragmentMessageBinding? = null
    var mViewModel: ZIMKitSingleMessageVM? = null
    var mAdapter: ZIMKitMessageAdapter? = null
    var conversationID: String? = null
    /**
     * Filled asynchronously in onViewCreated and null until then. It is handed to the pay and gift
     * checks and read by the activity's menu, which may change its block and follow flags.
     */
    var userDetailBean: UserDetailBean? = null
    /**
     * Set by the input bar's translate switch.
     */
    var openTranslate = false
    /**
     * Each view model is created lazily on first use, through createViewModelLazy with its own
     * store.
     */
    val payViewModel: PayViewModel by createViewModelLazy(
        PayViewModel::class, ZIMKitMessageFragmentPayViewModelStore(ZIMKitMessageFragmentPayViewModelOwner(this))
    )
    val translateViewModel: TranslateViewModel by createViewModelLazy(
        TranslateViewModel::class, ZIMKitMessageFragmentTranslateViewModelStore(ZIMKitMessageFragmentTranslateViewModelOwner(this))
    )
    private val userInfoViewModel: UserInfoViewModel by createViewModelLazy(
        UserInfoViewModel::class, ZIMKitMessageFragmentUserInfoViewModelStore(ZIMKitMessageFragmentUserInfoViewModelOwner(this))
    )
    private var conversationName: String? = null
    private var titleClickListener: OnTitleClickListener? = null
    private var lastSendTime = 0L
    /**
     * Counted up by deductionSendMessageTimes; sendGiftTips waits until it reaches 2.
     */
    private var sentCount = 0
    /**
     * Kept per fragment instance, so the gift prompt shows at most once while this screen lives.
     */
    private var giftTipsShown = false
    private var fastSendAdapter: FastSendAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZimkitFragmentMessageBinding.inflate(inflater, container, false)
        mBinding = binding
        // Without arguments, every key reads as null: no conversation id, name or avatar.
        val args = arguments ?: Bundle()
        conversationID = args.getString("userId")
        conversationName = args.getString("userName")
        val vm = ViewModelProvider(this).get(ZIMKitSingleMessageVM::class.java)
        mViewModel = vm
        binding.setVm(vm)
        vm.setSingleOtherSideUserName(conversationName)
        vm.setSingleOtherSideUserAvatar(args.getString("avatar"))
        conversationID?.let { vm.setId(it) }

        val adapter = ZIMKitMessageAdapter()
        mAdapter = adapter
        binding.rvMessage.adapter = adapter
        // Touching the list where there is no message hides the keyboard.
        binding.rvMessage.onEmptyTouch = HideSoftInputAction(this)
        binding.refreshLayout.setOnRefreshListener {
            // Asks for the next page; the refresh spinner stops at once, and the page arrives
            // later through receiveListener.
            vm.loadNextPage()
            binding.refreshLayout.finishRefresh()
        }
        binding.inputView.inputListener = inputListener
        // Recording status and countdown from the input bar are forwarded to the recording overlay
        // view.
        binding.inputView.recordHandler = object : ZIMKitInputView.ChatRecordHandler {
            override fun onRecordStatusChanged(status: Int) {
                mBinding?.mRecordAudioView?.recordStatus(status)
            }

            override fun onRecordCountDownTimer(recordTime: Long) {
                mBinding?.mRecordAudioView?.onRecordCountDownTimer(recordTime)
            }
        }
        binding.rlGift.setOnClickListener { showGiftDialog() }
        val fastAdapter = FastSendAdapter(this) {
            // The settings dialog gets the current phrases, read from the adapter at click time,
            // without the settings item.
            FastMessageDialog.show(requireActivity(), fastSendAdapter?.data?.filter { it.isSetting != true }?.toMutableList(), EmptyUnitAction)
        }
        fastSendAdapter = fastAdapter
        binding.rvFastSend.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvFastSend.adapter = fastAdapter
        // The VIP banner shows only to non-VIP users; event 22 re-evaluates it.
        binding.rvChatVip.visibility = if (UserInfoManager.userInfoBean?.isVIP() == true) View.GONE else View.VISIBLE
        binding.tvVipBuy.setOnClickListener { UserInfoManager.checkVip(requireActivity(), "chat_message", NoOpBooleanAction) }
        // Registered here and cleared in onDestroyView, so results stop reaching a fragment that
        // has no views.
        vm.setReceiveMessageListener(receiveListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView. EventBus rejects a second registration of the
        // same subscriber, so the pair must stay balanced.
        EventBusUtils.register(this)
        // History is requested before unread is cleared; the loaded messages arrive in
        // receiveListener.
        mViewModel?.queryHistoryMessage()
        changeUnRead()
        loadFastMessages()
        // With no id, userDetailBean stays null and the block checks find nothing blocked.
        conversationID?.takeIf { it.isNotEmpty() }?.let { id ->
            userInfoViewModel.getUserDetailInfo(id) { userDetailBean = it }
        }
    }

    override fun onDestroyView() {
        EventBusUtils.unregister(this)
        // The listener is cleared before the binding goes, so late results find no listener rather
        // than a missing view.
        mViewModel?.setReceiveMessageListener(null)
        mBinding = null
        super.onDestroyView()
    }

    private val receiveListener = object : ZIMKitMessageVM.OnReceiveMessageListener {
        // REPLACE swaps the whole list, PREPEND adds at the top and APPEND at the bottom; any
        // other state updates messages in place.
        override fun onSuccess(loadData: ZIMKitMessageVM.LoadData) {
            val adapter = mAdapter ?: return
            val data = loadData.data ?: return
            when (loadData.state) {
                ZIMKitMessageVM.STATE_REPLACE -> adapter.setNewList(data)
                ZIMKitMessageVM.STATE_PREPEND -> adapter.addListToTop(data)
                ZIMKitMessageVM.STATE_APPEND -> adapter.addListToBottom(data)
                else -> adapter.updateMessageInfo(data)
            }
            // PREPEND and UPDATE_KEEP_POSITION keep the reader's position; every other state
            // scrolls to the newest message.
            if (loadData.state != ZIMKitMessageVM.STATE_PREPEND && loadData.state != ZIMKitMessageVM.STATE_UPDATE_KEEP_POSITION) {
                scrollToMessageEnd()
            }
            // Only a full load or new messages clear the unread count and start a translation
            // pass. The pass works on a copy of the adapter's list, so later list changes don't
            // alter what is being translated.
            if (loadData.state == ZIMKitMessageVM.STATE_REPLACE || loadData.state == ZIMKitMessageVM.STATE_APPEND) {
                changeUnRead()
                lifecycleScope.launch { startMsgTranslate(adapter.data.toMutableList()) }
            }
        }

        override fun onFail(error: ZIMError) {
            // A network error shows a fixed localized text; any other error shows its own message.
            if (error.code == ZIMErrorCode.NETWORK_ERROR) {
                ZIMKitToastUtils.showErrorMessageIfNeeded(error.code.value(), getString(R.string.zimkit_network_anomaly))
            } else {
                ZIMKitToastUtils.showErrorMessageIfNeeded(error.code.value(), error.message)
            }
        }
    }

    private val inputListener = object : ZIMKitInputView.InputListener {
        override fun onSendText(text: String) {
            sendText(text)
        }

        override fun onPhoto() {
            // When the user is blocked, the toast shows and the action gets false.
            PhotoPermissionAction(this@ZIMKitMessageFragment).invoke(!isBlockedWithToast())
        }

        override fun onGift() {
            showGiftDialog()
        }

        override fun onVideoCall() {
            // Plain calls take a do-nothing follow-up step.
            startCall("video", EmptyVideoAction)
        }

        override fun onVoiceCall() {
            startCall("audio", EmptyVoiceAction)
        }

        override fun onSendAudio(path: String, durationSeconds: Int) {
            if (isBlockedWithToast()) return
            // Blocked users stop before the pay check. The upload and send run only through the
            // check's success callback, and HideInputAction is passed as its second action.
            payViewModel.checkSendMessage(requireActivity(), userDetailBean, {
                sendVoice(path, durationSeconds)
            }, HideInputAction(this@ZIMKitMessageFragment))
        }

        override fun onTranslate(open: Boolean) {
            openTranslate = open
            // Only switching translation on runs a pass over the messages already shown.
            if (open) mAdapter?.let { lifecycleScope.launch { startMsgTranslate(it.data.toMutableList()) } }
        }
    }

    /** Blocked either way: toast and true. */
    private fun isBlockedWithToast(): Boolean {
        // block is checked first, so when both flags are set only the user_block toast shows; a
        // null userDetailBean counts as not blocked.
        when {
            userDetailBean?.block == true -> ToastUtil.show(getString(R.string.user_block))
            userDetailBean?.blocked == true -> ToastUtil.show(getString(R.string.user_blocked))
            else -> return false
        }
        return true
    }

    private fun sendText(text: String) {
        if (isBlockedWithToast()) return
        // The model is built before the pay check, which passes it on through
        // CheckMessageBalanceAction.
        val model = ChatMessageBuilder.buildTextMessage(text)
        payViewModel.checkSendMessage(requireActivity(), userDetailBean, CheckMessageBalanceAction(this, model), HideInputAction(this))
    }

    private fun startCall(type: String, next: () -> Unit) {
        // Without a conversation id nothing happens, not even the block toast.
        val id = conversationID ?: return
        if (isBlockedWithToast()) return
        // conversationName may have been replaced by getInformation's lookup.
        CallHelper.start(requireActivity(), conversationName, id, type, 1, "chat_message", false, next)
    }

    private fun showGiftDialog() {
        if (isBlockedWithToast()) return
        GiftDialog.show(requireActivity(), userDetailBean, "chat_message", SendGiftAction(this))
    }

    /** Sends a gift as a custom message, as the call screens do. */
    fun sendCustomMessage(giftBean: GiftBean) {
        // With no conversation id, no gift message is sent.
        conversationID ?: return
        // The gift payload holds the id, the name, a count of 1, the material, the sender's
        // nickname (empty before the profile loads) and the price as text.
        val json = GsonUtils.createJson().toJson(
            ZIMGiftMessage(giftBean.id, giftBean.name, 1, giftBean.sourceMaterial, UserInfoManager.userInfoBean?.nickName ?: "", giftBean.price.toString())
        )
        mViewModel?.send(ChatMessageBuilder.buildCustomMessage(json))
        // Scrolls right after the send call, without waiting for its result.
        scrollToMessageEnd()
    }

    /** Picks a photo, uploads it and sends it as an image custom message (msgType 6, URL-encoded link). */
    fun startSendPhoto() {
        val activity = requireActivity()
        lifecycleScope.launch {
            // Suspends until the picker returns; only the first picked file is used, and an empty
            // pick ends here.
            val files: List<File>? = SelectPictureUtils.selectPicture(activity)
            val file = files?.firstOrNull() ?: return@launch
            // the full image only (uploadImage's callback also runs for the thumbnail)
            val url = userInfoViewModel.suspendUploadImage(file)?.img
            // A failed or empty upload ends silently, with nothing sent.
            if (url.isNullOrEmpty()) return@launch
            // The link is URL-encoded as UTF-8 before it goes into the payload.
            val json = GsonUtils.createJson().toJson(MyIMCustomMessage(6, URLEncoder.encode(url, "UTF-8")))
            mViewModel?.sendMediaMessage(ChatMessageBuilder.buildCustomMessage(json))
            HideSoftInputAfterMediaAction(this@ZIMKitMessageFragment).invoke()
        }
    }

    /** Uploads a voice note and sends it, charged (SendMediaMessageAction), as a custom message (msgType 9 holding AdvanceMessageBean JSON). */
    private fun sendVoice(path: String, durationSeconds: Int) {
        lifecycleScope.launch {
            // The recording goes through the same upload call as photos.
            val url = userInfoViewModel.suspendUploadImage(File(path))?.img
            if (url.isNullOrEmpty()) return@launch
            // The AdvanceMessageBean fields only (its playback LiveData is not part of the message).
            val bean = JSONObject().put("msgType", 1).put("message", url).put("duration", durationSeconds).toString()
            val json = GsonUtils.createJson().toJson(MyIMCustomMessage(9, URLEncoder.encode(bean, "UTF-8")))
            SendMediaMessageAction(this@ZIMKitMessageFragment, ChatMessageBuilder.buildCustomMessage(json)).invoke()
        }
    }

    /** After the first messages to someone, the gift suggestion shows (once per chat). */
    fun sendGiftTips() {
        // With sentCount at 0 or 1 nothing happens. The first call at 2 or more shows the prompt,
        // and later calls stop at giftTipsShown.
        if (giftTipsShown || sentCount < 2) return
        giftTipsShown = true
        mBinding?.rlGift?.visibility = View.VISIBLE
        // Hidden again after 5000 ms; the ?. chain skips this if the view was destroyed in the
        // meantime.
        mBinding?.rlGift?.postDelayed({ mBinding?.rlGift?.visibility = View.GONE }, 5000)
    }

    fun checkSendTime() {
        lastSendTime = System.currentTimeMillis()
    }

    /** Everything in this chat has been seen. */
    fun changeUnRead() {
        // Clears the count for this chat as a one-to-one conversation.
        mViewModel?.clearUnreadCount(ZIMConversationType.PEER)
    }

    fun deductionSendMessageTimes() {
        sentCount++
    }

    fun scrollToMessageEnd() {
        mBinding?.rvMessage?.scrollToEnd()
    }

    /** Offers to switch automatic translation on (when the free translations are used up). */
    fun showTranslateDialog() {
        showCustomVerticalDialog(requireActivity()) {
            content = R.string.translate_dialog_content
            // Confirm runs StartTranslateAction; cancel does nothing.
            sureListener = StartTranslateAction(this@ZIMKitMessageFragment)
            cancelListener = NoOpDialogAction
        }
    }

    /** Fills in the peer's name and avatar when the screen was opened without them. */
    fun getInformation(type: String, id: String?) {
        // Group chats and a missing id are skipped.
        if (id.isNullOrEmpty() || type != "single_message") return
        val config = ZIMUsersInfoQueryConfig()
        // The callback reads only the first user; a null or empty list or a failed query changes
        // nothing.
        ZIMKitCore.getInstance().zim().queryUsersInfo(listOf(id), config) { userList, _, errorInfo ->
            val info = userList?.firstOrNull() ?: return@queryUsersInfo
            if (errorInfo.code != ZIMErrorCode.SUCCESS) return@queryUsersInfo
            // Stored so that later calls are placed with the found name.
            conversationName = info.baseInfo.userName
            mViewModel?.setSingleOtherSideUserName(info.baseInfo.userName)
            mViewModel?.setSingleOtherSideUserAvatar(info.userAvatarUrl)
            titleClickListener?.setSetTitle(info.baseInfo.userName)
        }
    }

    fun hideMultiSelectMessage() {
        mAdapter?.hideMultiSelect()
        // The title bar is restored after the adapter leaves multi-select.
        titleClickListener?.titleNormal()
    }

    fun setOnOnTitleClickListener(listener: OnTitleClickListener?) {
        titleClickListener = listener
    }

    /** The saved quick-reply phrases, after the settings item. */
    private fun loadFastMessages() {
        // The settings item always comes first; a null list leaves it alone in the row.
        userInfoViewModel.msgReservationWordList { list ->
            val items = mutableListOf(FastMessageBean("", isSetting = true))
            list?.let { items.addAll(it) }
            fastSendAdapter?.setList(items)
        }
    }

    /**
     * 17: gift prompt tapped; 18/19: "call again" on a video/voice call record; 20: quick replies
     * edited; 22: VIP changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventIMBean) {
        // Runs on the main thread; codes not listed here are ignored.
        when (event.code) {
            17 -> showGiftDialog()
            18 -> startCall("video", EmptyVideoRedialAction)
            19 -> startCall("audio", EmptyVoiceRedialAction)
            20 -> loadFastMessages()
            22 -> mBinding?.rvChatVip?.visibility = if (UserInfoManager.userInfoBean?.isVIP() == true) View.GONE else View.VISIBLE
        }
    }
}

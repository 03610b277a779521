/*
 * Hosts the main tabs and the IM callbacks that must run whatever page is showing. onCreate builds
 * the channel list, binds it to the pager and tab bar, opens the routed tab, registers the ZIM
 * handler and then opens any push payload. onNewIntent re-reads the route fields and repeats the
 * tab and payload steps. The channels list is shared state: the pager adapter reads its size and
 * fragments from it, and selectTab looks up tab ids in it. Call and message callbacks mostly
 * become EventBean codes on the event bus, which other screens and handleEvent consume.
 */
package com.fenvidor.matchat.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CallRequestBean
import com.fenvidor.matchat.bean.ChannelBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.fenvidor.matchat.config.TabId
import com.fenvidor.matchat.databinding.ActivityMainBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.home.HomeFragment
import com.fenvidor.matchat.ui.match.Face2FaceFragment
import com.fenvidor.matchat.ui.match.MatchFragment
import com.fenvidor.matchat.ui.mine.MineFragment
import com.fenvidor.matchat.ui.moment.MomentHomeFragment
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.MessageToastUtil
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.zego.components.conversation.ui.ZIMKitConversationFragment
import com.fenvidor.matchat.zego.services.ZIMKit
import com.fenvidor.matchat.zego.util.MessageUtils
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.google.android.material.tabs.TabLayoutMediator
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import java.util.ArrayList

/**
 * The main screen: one page per tab (channels) over the bottom tab bar. It also takes the IM
 * events that need no open chat: call invitations and their answers, peer messages and the IM
 * token's expiry.
 */
@BindEventBus
class MainActivity : BaseActivity() {

    /** Tab to open, a [TabId] value; the route's "tab" parameter. */
    @JvmField
    var tab: String? = null

    /** Channel to open inside the tab (the home tab's "0" popular or "1" followed). */
    @JvmField
    var subtab: String? = null

    /**
     * Set at the start of onCreate; as a lateinit property, reading it before that throws.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Page order of the main screen, filled once in initView. The adapter takes its page count and
     * fragments from this list, so it must be complete before the adapter is set.
     */
    val channels = ArrayList<ChannelBean>()

    /**
     * All three view models are resolved lazily on first use, from this activity's own
     * ViewModelStore and default factory, so they live as long as the activity's store.
     */
    private val userInfoViewModel: UserInfoViewModel by ViewModelLazy(
        UserInfoViewModel::class, MainActivityUserInfoViewModelStore(this), MainActivityUserInfoViewModelFactory(this)
    )
    private val callViewModel: CallViewModel by ViewModelLazy(
        CallViewModel::class, MainActivityCallViewModelStore(this), MainActivityCallViewModelFactory(this)
    )
    private val vipViewModel: VipViewModel by ViewModelLazy(
        VipViewModel::class, MainActivityVipViewModelStore(this), MainActivityVipViewModelFactory(this)
    )

    /**
     * Order matters here: the binding must exist before initView uses it, and initView builds the
     * channels before its own selectTab call. The payload is opened last, after the tabs exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        // Registers the shared handler once per activity instance; onDestroy removes it again.
        initCallInviteCallbacks()
        // Refreshes the cached VIP state that the tabs read.
        vipViewModel.isVip(MainActivityVipStatusCallback)
        openPayload(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent runs first, so any later getIntent call sees this intent rather than the first
        // one.
        setIntent(intent)
        // Re-reads tab and subtab from the new intent, as BaseActivity.onCreate does for the first.
        `MainActivity$$ARouter$$Autowired`().inject(this)
        // Moves the pager using the freshly injected tab and subtab; an unknown tab keeps the
        // current page.
        selectTab()
        openPayload(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the ping repeats each time the screen
        // returns.
        refreshIm()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate, so the same handler object stops receiving
        // events for a destroyed activity.
        ZIMKit.unRegisterZIMEventHandler(zimEventHandler)
    }

    private fun initView() {
        // gender is compared to "MALE" exactly; a null user or any other value gives the plain
        // match tab id.
        val male = UserInfoManager.userInfoBean?.gender == "MALE"
        // Each fragment is created here once and kept in the list, and the pager adapter hands
        // back these same instances.
        channels.add(ChannelBean(getString(R.string.main_tab_home), HomeFragment(), TabId.HOME))
        channels.add(ChannelBean(getString(R.string.main_tab_match), MatchFragment(), if (male) TabId.MATCH_MALE else TabId.MATCH))
        channels.add(ChannelBean(getString(R.string.main_tab_face), Face2FaceFragment(), TabId.FACE))
        channels.add(ChannelBean(getString(R.string.main_tab_moment), MomentHomeFragment(), TabId.MOMENT))
        channels.add(ChannelBean(getString(R.string.main_tab_message), ZIMKitConversationFragment(), TabId.MESSAGE))
        channels.add(ChannelBean(getString(R.string.main_tab_mine), MineFragment(), TabId.MINE))

        binding.viewPager2.adapter = MainActivityChannelPagerAdapter(this)
        // Tabs change only through the tab bar; each page is built when first shown.
        binding.viewPager2.isUserInputEnabled = false
        // Tab titles are read from channels by position, so the order of the tabs equals the order
        // of the list.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = channels[position].channelName
        }.attach()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The "new moment" button belongs to the moment tab only.
                binding.ivMomentCreate.visibility =
                    if (channels[position].id == TabId.MOMENT) View.VISIBLE else View.GONE
            }
        })
        binding.ivMomentCreate.throttleFirst {
            RouteManager.startMomentCreate(this@MainActivity, "main")
        }
        // Called after the adapter is attached, so setCurrentItem has pages to move to.
        selectTab()

        // A free call granted by the current strategy is announced once, in the free call dialog.
        userInfoViewModel.freeCallStrategy { freeCall ->
            if (freeCall?.isUse == true) {
                // Reached only when a strategy exists and its isUse is true; the handler shows the
                // dialog only if getFreeCall reports true.
                userInfoViewModel.getFreeCall(freeCall.id, MainActivityFreeCallResultHandler(this, freeCall))
            }
        }
    }

    private fun initData() {
        // The call config result goes to a callback that does nothing with it.
        callViewModel.callConfig(MainActivityCallConfigCallback)
    }

    /** Opens the page named by [tab] (unknown or missing: the current one) and its [subtab]. */
    private fun selectTab() {
        // Example: if tab equals the third channel's id, index is 2; a null or unknown tab gives
        // -1 and leaves the current page.
        val index = channels.indexOfFirst { it.id == tab }
        // false switches pages without the scroll animation.
        if (index >= 0) binding.viewPager2.setCurrentItem(index, false)
        // Reads whichever page is current now, whether or not tab moved it; getOrNull keeps an
        // out-of-range position from throwing.
        val fragment = channels.getOrNull(binding.viewPager2.currentItem)?.fragment
        // subtab is applied only when the current page is the home page; on any other page it is
        // ignored.
        if (!subtab.isNullOrEmpty() && fragment is HomeFragment) {
            val id = subtab!!
            // The home page builds its channels when first shown: until then the channel is chosen once it starts.
            fragment.homeChannelFragment?.selectTabById(id) ?: fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // The observer is removed first, so the channel is chosen on the first start
                    // only and not on later ones.
                    owner.lifecycle.removeObserver(this)
                    // If the channel fragment is still null at that start, the subtab is dropped.
                    fragment.homeChannelFragment?.selectTabById(id)
                }
            })
        }
    }

    /**
     * A push opened through the splash carries the route of its screen as "payload"; a chat
     * payload (which has no route) is read as PushReciverActivity reads it.
     */
    private fun openPayload(intent: Intent?) {
        // A null intent or a missing extra gives null, and nothing is opened.
        val payload = intent?.getStringExtra("payload")
        if (!payload.isNullOrEmpty()) {
            // Removed before routing, so calling this again with the same intent object does not
            // open the screen twice.
            intent.removeExtra("payload")
            // Chat payloads are recognised by this substring; anything else is treated as a route
            // URI.
            if (payload.contains("/app/chatMessage?")) MessageUtils.parsePayload(payload) else RouteManager.startUri(payload)
        }
    }

    /** Keeps the chat service marking this user online. */
    private fun refreshIm() {
        userInfoViewModel.chatPing(MainActivityRefreshImPingCallback)
    }

    /**
     * super runs first; codes other than 1 and 35 get only the base handling.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            // The IM connection is (re)established.
            1 -> userInfoViewModel.chatPing(MainActivityImConnectedPingCallback)
            // A free call ended at its time limit: offer to call the same user again, which checks
            // balance (8001) and VIP (8030).
            35 -> {
                // A payload that is not a String ends the handling without a check.
                val otherId = eventBean.data as? String ?: return
                // The check's dialogs appear on the foreground activity, or on this one when none
                // is known.
                val nowActivity = App.instance.currentActivity ?: this
                // The result goes to MainActivityCallAgainCheckHandler, which acts only on codes
                // 8001 and 8030.
                callViewModel.audienceCallCheck(otherId, "video", 3, MainActivityCallAgainCheckHandler(nowActivity))
            }
        }
    }

    /**
     * A single handler instance kept in a field, so the very object that is registered can later
     * be unregistered.
     */
    private val zimEventHandler = object : ZIMEventHandler() {
        override fun onCallInvitationReceived(zim: ZIM, info: ZIMCallInvitationReceivedInfo, callID: String) {
            // The caller's extendedData is parsed as a CallRequestBean; bad JSON and a null result
            // both end the callback without opening a screen.
            val bean: CallRequestBean = try {
                GsonUtils.createJson().fromJson(
                    info.extendedData,
                    MainActivityCallRequestTypeToken().type
                )
            } catch (e: Exception) {
                null
            } ?: return
            // A second invitation during a call is left to time out.
            if (ZIMKitCore.getInstance().isBegin) return
            // Type 2 opens the voice screen, and any other type opens the video screen.
            if (bean.type == 2) {
                RouteManager.startVoiceChat(false, bean.callerId, callID, bean.roomId, bean.type)
            } else {
                // Only an isFreeCall of exactly 1 marks the call as free.
                RouteManager.startVideoChat(false, bean.callerId, callID, bean.roomId, bean.type, isFallCall = bean.isFreeCall == 1)
            }
        }

        // The answers to a call, for the call and match screens: 10 accepted, 11 rejected (the
        // callee's ImErrorBean JSON), 12 cancelled by the caller, 13 the callee's and 14 the
        // caller's timeout; each with the call's id (11: the JSON).
        override fun onCallInvitationAccepted(zim: ZIM, info: ZIMCallInvitationAcceptedInfo, callID: String) {
            EventBusUtils.sendEvent(EventBean(10, callID))
        }

        override fun onCallInvitationRejected(zim: ZIM, info: ZIMCallInvitationRejectedInfo, callID: String) {
            EventBusUtils.sendEvent(EventBean(11, info.extendedData))
        }

        override fun onCallInvitationCancelled(zim: ZIM, info: ZIMCallInvitationCancelledInfo, callID: String) {
            EventBusUtils.sendEvent(EventBean(12, callID))
        }

        override fun onCallInvitationTimeout(zim: ZIM, callID: String) {
            EventBusUtils.sendEvent(EventBean(13, callID))
        }

        override fun onCallInviteesAnsweredTimeout(zim: ZIM, invitees: ArrayList<String>, callID: String) {
            EventBusUtils.sendEvent(EventBean(14, callID))
        }

        override fun onReceivePeerMessage(zim: ZIM, messageList: ArrayList<ZIMMessage>, fromUserID: String) {
            // Each batch is passed to mainActivityVirtualCall first, before the gift check.
            mainActivityVirtualCall(messageList, fromUserID)
            // A received gift changes this user's income, so screens showing it reload.
            val gift = messageList.any {
                it is ZIMCustomMessage && try {
                    GsonUtils.createJson().fromJson<ZIMGiftMessage>(
                        it.message,
                        MainActivityGiftMessageTypeToken().type
                    )?.giftId?.isNotEmpty() == true
                } catch (e: Exception) {
                    false
                }
            }
            // Event 2 is sent once per batch, however many gifts it holds.
            if (gift) EventBusUtils.sendEvent(EventBean(2))
            // Every batch goes to the toast helper, gift or not.
            MessageToastUtil.show(binding.root, zim, messageList)
        }

        override fun onTokenWillExpire(zim: ZIM, second: Int) {
            // The remaining seconds are not used; a new token is requested as soon as the warning
            // arrives.
            userInfoViewModel.getImToken(MainActivityImTokenRefreshCallback(this@MainActivity))
        }
    }

    private fun initCallInviteCallbacks() {
        ZIMKit.registerZIMEventHandler(zimEventHandler)
    }
}

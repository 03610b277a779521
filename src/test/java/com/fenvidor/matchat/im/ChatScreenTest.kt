/*
 * Drives the chat screen under Robolectric against an in-process stub backend, with a second ZIM
 * client logged in as the peer to play the other phone. Each test starts from a fresh process,
 * signs a user up, opens the main screen and then the chat. The peer's event handler collects what
 * actually arrives, so assertions compare the peer's inbox, the stub's coin and message records
 * and the texts the message list renders. After every test the chat controller kept in chatScreen
 * is ended and then the peer client is destroyed.
 */
package com.fenvidor.matchat.im

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.dialog.BlackDialog
import com.fenvidor.matchat.dialog.FastMessageDialog
import com.fenvidor.matchat.dialog.ReportDialog
import com.fenvidor.matchat.greenDao.DbOperationUtils
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageActivity
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.StubBackend
import java.util.ArrayList

/** The chat screen: history, sending and receiving, the per-message charge for men, blocks, auto-translation and the quick messages' order. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    /**
     * Account id of the signed-in user, set by signIn; reading it before signIn throws, because it
     * is lateinit.
     */
    private lateinit var me: String
    private lateinit var peerId: String
    /**
     * The peer's ZIM client, null until signIn creates it; tearDown destroys it only when it
     * exists.
     */
    private var peer: ZIM? = null
    /** Texts the peer's phone received from this user. */
    private val peerGot = mutableListOf<String>()
    /**
     * Custom-message payloads the peer received, kept apart from peerGot so the gift test can
     * inspect the JSON without plain texts mixed in.
     */
    private val peerGotCustom = mutableListOf<String>()

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        // The first seeded user on the stub backend is the chat partner in every test of this
        // class.
        peerId = StubBackend.seedUserIds()[0]
    }

    /**
     * Set only when openChat builds the screen through ImSession.openChat, so tearDown can end it;
     * screens opened any other way are not tracked here.
     */
    private var chatScreen: ActivityController<ZIMKitMessageActivity>? = null

    @After
    fun tearDown() {
        // Closed, so its IM listeners do not outlive the test.
        chatScreen?.pause()?.stop()?.destroy()
        peer?.destroy()
    }

    /**
     * Opens the main screen before the peer logs in, so the app's IM connection is up before any
     * message is sent.
     */
    private fun signIn(gender: String, vip: Boolean = false) {
        me = ImSession.signUp("Tom", gender)
        if (vip) {
            StubBackend.grantVip(me)
            // Granting VIP only changes the stub, so the profile the app holds in memory is
            // replaced with the stub's account JSON; the app then sees the VIP state without
            // reloading.
            UserInfoManager.userInfoBean = GsonUtils.createJson().fromJson(StubBackend.accountJson(me), UserDetailBean::class.java)
        }
        ImSession.openMain()
        // The peer's handler sorts each incoming batch by type: plain texts go to peerGot and
        // custom messages to peerGotCustom, both in arrival order.
        peer = ImSession.peer(peerId, "Amelia", object : ZIMEventHandler() {
            override fun onReceivePeerMessage(zim: ZIM, messageList: ArrayList<ZIMMessage>, fromUserID: String) {
                messageList.filterIsInstance<ZIMTextMessage>().forEach { m -> peerGot += m.message }
                messageList.filterIsInstance<im.zego.zim.entity.ZIMCustomMessage>().forEach { m -> peerGotCustom += m.message }
            }
        })
    }

    /**
     * Keeps the controller for tearDown and returns the created activity.
     */
    private fun openChat(): ZIMKitMessageActivity = ImSession.openChat(peerId, "Amelia").also { chatScreen = it }.get()

    private fun type(chat: ZIMKitMessageActivity, text: String) {
        val input = chat.findViewById<EditText>(R.id.et_message)
        input.setText(text)
        // Sends through the input's send editor action, the path the soft keyboard's send key
        // takes, then idles 500 ms so the send and its delivery finish.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AppDriver.idle(500)
    }

    private fun shown(chat: ZIMKitMessageActivity): List<String> {
        // Advancing the clock first runs pending posts, such as adapter updates, before the list
        // is read.
        AppDriver.advance(java.time.Duration.ofMillis(100))
        val list = chat.findViewById<RecyclerView>(R.id.rv_message)
        // Robolectric does no real layout, so the list is measured 1000 px wide and at most 8000
        // px tall and laid out by hand; only rows laid out this way are children that texts can
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return ImSession.texts(list)
    }

    @Test
    fun chat_showsHistory_sendsTextAndEmoji_andShowsTheReply() {
        signIn("FEMALE")
        // Sent before the chat opens, so the first check is on loaded history rather than a live
        // message.
        ImSession.send(peer!!, me, ImSession.text("Hi there"))
        val chat = openChat()
        // The rendered texts serve as the failure message, to show what the list held when the
        // check fails.
        assertTrue(shown(chat).toString(), shown(chat).contains("Hi there"))

        type(chat, "Hello Amelia")
        // An emoji from the input's emoji panel, sent with the panel's send key.
        chat.findViewById<View>(R.id.btn_emoji).performClick()
        AppDriver.idle(300)
        val emojis = chat.findViewById<RecyclerView>(R.id.rv_emoji)
        // The same manual layout as in shown, at most 2000 px tall, so the emoji grid has child
        // rows to tap.
        emojis.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        emojis.layout(0, 0, emojis.measuredWidth, emojis.measuredHeight)
        // The first emoji's text is read before tapping it, so the test does not depend on which
        // emoji the panel offers.
        val emoji = (emojis.getChildAt(0).findViewById<TextView>(R.id.tv_emoji)).text.toString()
        emojis.getChildAt(0).performClick()
        chat.findViewById<View>(R.id.tv_emoji_send).performClick()
        AppDriver.idle(500)
        // Order matters: the typed text must reach the peer before the emoji.
        assertEquals(listOf("Hello Amelia", emoji), peerGot)
        assertTrue(shown(chat).containsAll(listOf("Hi there", "Hello Amelia", emoji)))

        ImSession.send(peer!!, me, ImSession.text("Nice to meet you"))
        AppDriver.idle(300)
        // A reply received while the chat is open must land at the end of the list.
        assertEquals("Nice to meet you", shown(chat).last())
    }

    @Test
    fun maleSender_paysEachMessage_andShortOfCoinsIsToldThePrice() {
        // A message price of 10 and a balance of 15: the first message costs 10 and leaves 5,
        // which is less than the price of a second one.
        StubBackend.setConfig("CALL_CONFIG", """[{"messagePrice":10}]""")
        signIn("MALE", vip = true)
        StubBackend.addCoins(me, 15)
        val chat = openChat()

        type(chat, "First")
        assertEquals(listOf("First"), peerGot)
        assertEquals(5, StubBackend.coins(me))
        // Exactly one record of a send from this user to the peer, so one message is recorded
        // once.
        assertEquals(1, StubBackend.sentMessages().count { it.first == me && it.second == peerId })

        type(chat, "Second")
        AppDriver.idle(500)
        // With 5 coins against a price of 10 the send is refused with a toast naming the price;
        // the peer's inbox and the balance stay as they were.
        assertEquals("Not enough coins. Each message costs 10 coins", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("First"), peerGot)
        assertEquals(5, StubBackend.coins(me))
    }

    /** Opens the title bar's "more" menu and taps one of its entries. */
    private fun menu(chat: ZIMKitMessageActivity, entry: (BlackDialog) -> View) {
        // The menu button is taken to be the title bar's last child.
        val bar = chat.findViewById<android.view.ViewGroup>(R.id.title_bar)
        bar.getChildAt(bar.childCount - 1).performClick()
        AppDriver.idle(300)
        // last() picks the newest BlackDialog when dialogs from earlier calls are still listed by
        // the fragment manager.
        val dialog = chat.supportFragmentManager.fragments.filterIsInstance<BlackDialog>().last()
        entry(dialog).performClick()
        AppDriver.idle(500)
    }

    @Test
    fun titleMenu_followsReportsAndBlocksThePeer_andABlockedChatSendsNothing() {
        signIn("FEMALE")
        val chat = openChat()
        // Follow, report and block are each reached by opening the same menu again.
        menu(chat) { it.binding.tvFollow }
        assertEquals(listOf(peerId), StubBackend.followingOf(me))

        menu(chat) { it.binding.tvReport }
        // The report dialog must be aimed at the peer's id.
        assertEquals(peerId, chat.supportFragmentManager.fragments.filterIsInstance<ReportDialog>().single().userId)

        menu(chat) { it.binding.tvBlack }
        assertEquals("Amelia has been blocked", ShadowToast.getTextOfLatestToast())
        // The block is checked on the server's block list, not only through the toast.
        assertEquals(listOf(peerId), runBlocking { ApiManager.apiService.blockList().data.list!!.map { it.id } })
        type(chat, "Are you there?")
        // Once blocked, sending only shows the blocked-user string; the peer's inbox stays empty.
        assertEquals(chat.getString(R.string.user_block), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), peerGot)
    }

    @Test
    fun gift_isPaidThenSentToThePeer() {
        signIn("MALE")
        StubBackend.addCoins(me, 1000)
        val chat = openChat()
        // 1000 coins cover the first gift; the test only checks that the balance drops.
        chat.findViewById<View>(R.id.rl_input_gift).performClick()
        AppDriver.idle(800)
        val dialog = chat.supportFragmentManager.fragments.filterIsInstance<com.fenvidor.matchat.dialog.GiftDialog>().single()
        val root = dialog.requireView()
        // Laid out by hand so the gift list inside the dialog has children to search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        // Depth-first search collecting every view with id tv_send under the dialog's root; the
        // first one in tree order is tapped.
        fun sends(v: View): List<View> = if (v.id == R.id.tv_send) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { sends(g.getChildAt(it)) } } ?: emptyList()
        sends(root).first().performClick()
        AppDriver.idle(800)
        assertEquals(1, peerGotCustom.size)
        // The gift reaches the peer as one custom message whose JSON carries a giftId.
        assertTrue(peerGotCustom[0], peerGotCustom[0].contains("giftId"))
        assertTrue(StubBackend.coins(me) < 1000)
    }

    @Test
    fun receivedTexts_areTranslatedFreeTwicePerPeer_thenTranslationIsOffered() {
        signIn("MALE")
        // Three texts wait in history before the chat opens, oldest first.
        listOf("Hola", "Que tal", "Adios").forEach { ImSession.send(peer!!, me, ImSession.text(it)) }
        val chat = openChat()
        // The two newest received texts use the two free translations.
        var texts = shown(chat)
        // Translated texts appear with an "[en] " prefix; the oldest text must stay untranslated.
        assertTrue(texts.toString(), texts.containsAll(listOf("[en] Que tal", "[en] Adios")) && !texts.contains("[en] Hola"))
        // The free-translation count stored for this peer is down to 0 after the two uses.
        assertEquals(0, DbOperationUtils(chat).queryFreeTranslateById(peerId))
        val dialog = ShadowDialog.getLatestDialog()
        // Running out of free translations leaves a dialog showing.
        assertTrue(dialog != null && dialog.isShowing)
        ImSession.send(peer!!, me, ImSession.text("Bye"))
        AppDriver.idle(500)
        texts = shown(chat)
        // A text that arrives after the free uses are gone is shown without translation.
        assertTrue(texts.toString(), texts.contains("Bye") && !texts.contains("[en] Bye"))
    }

    @Test
    fun quickMessages_aPhraseDraggedToTheTopIsFirstOnTheServer() {
        signIn("FEMALE")
        // Three phrases added on the server in this order before the chat opens, so the server's
        // list starts as Hi, How are you?, Bye.
        runBlocking { listOf("Hi", "How are you?", "Bye").forEach { ApiManager.apiService.msgReservationWordAdd(it) } }
        val chat = openChat()
        val bar = chat.findViewById<RecyclerView>(R.id.rv_fast_send)
        AppDriver.layOut(bar)
        bar.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the settings item
        AppDriver.idle(500)
        val list = chat.supportFragmentManager.fragments.filterIsInstance<FastMessageDialog>().single().binding.recyclerView
        AppDriver.layOut(list)
        // ItemTouchHelper keeps its callback in a private field, so it is read through reflection
        // on mCallback; the test relies on that field name.
        val drag = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
            .let { ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(it) as ItemTouchHelper.Callback }
        // "Bye" is dragged above "Hi", just under the dialog's own first row
        val bye = list.findViewHolderForAdapterPosition(3)!!
        // onMove then clearView replays a drag: the move while dragging, clearView when the finger
        // lifts.
        drag.onMove(list, bye, list.findViewHolderForAdapterPosition(1)!!)
        drag.clearView(list, bye)
        AppDriver.idle(500)
        // The server's list is read only after clearView and an idle, so the new order must
        // already be saved.
        assertEquals(listOf("Bye", "Hi", "How are you?"), runBlocking { ApiManager.apiService.msgReservationWordList().data!!.map { it.msgText } })
    }
}

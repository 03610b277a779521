/*
 * Sends custom IM messages from a peer client before the chat opens, then reads what each row of
 * the chat's message list shows and what tapping it does. Payloads are JSON with a msgType and a
 * message, several of them URL-encoded with enc, and the chat must show them decoded; one payload
 * is a gift object with no msgType at all. The second test registers this instance on EventBus
 * only just before the call and gift taps, so events holds only the codes those taps post.
 * tearDown unregisters it only if it was registered.
 */
package com.fenvidor.matchat.imextra

import com.fenvidor.matchat.App
import com.fenvidor.matchat.bean.EventIMBean
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.bean.PicturePreviewBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.ui.mine.CertificationActivity
import com.fenvidor.matchat.ui.preview.PicturePreviewActivity
import com.fenvidor.matchat.ui.preview.VideoPreviewActivity
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageActivity
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import im.zego.zim.ZIM
import im.zego.zim.enums.ZIMConversationType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StubBackend
import java.net.URLEncoder

/** Custom IM messages (system notices, follows, voice notes, call records, media, gifts) as a chat shows them. */
@RunWith(RobolectricTestRunner::class)
class CustomMessageHolderTest {
    private lateinit var me: String
    private lateinit var peerId: String
    private lateinit var peer: ZIM
    /**
     * Codes of EventIMBean events received while registered, in arrival order.
     */
    private val events = mutableListOf<Int>()

    @Subscribe
    fun onIm(event: EventIMBean) { events += event.code }

    /**
     * UTF-8 URL-encoding: a space becomes "+" and "&" becomes "%26", so a row passes only if the
     * chat decodes the text back exactly.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        me = ImSession.signUp("Tom", "MALE")
        ImSession.openMain()
        peerId = StubBackend.seedUserIds()[0]
        peer = ImSession.peer(peerId, "Amelia")
    }

    @After
    fun tearDown() {
        peer.destroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    private fun openChat(): ZIMKitMessageActivity {
        // Opened through the router as the app does, not through a controller, so the activity is
        // found with waitFor.
        RouteManager.toMessage(App.instance, ZIMConversationType.PEER, peerId, "Amelia", "")
        val chat = AppDriver.waitFor(ZIMKitMessageActivity::class.java)
        AppDriver.idle(500)
        return chat
    }

    /**
     * Row i of the message list, scrolled into view; indexes follow the order in which the
     * messages were sent.
     */
    private fun row(chat: ZIMKitMessageActivity, i: Int) =
        ImSession.row(chat.findViewById(com.fenvidor.matchat.R.id.rv_message), i)

    @Test
    fun noticesRecordsAndGiftsRenderTheirText() {
        val send = { json: String -> ImSession.send(peer, me, ImSession.custom(json)) }
        send("""{"msgType":1,"message":"${enc("Welcome to Matchat ✨ 100% real")}","schemaName":"${enc("Verify now >")}","schema":"${enc("/app/certifiy")}"}""")
        send("""{"msgType":4,"message":"{\"followId\":\"$peerId\",\"followName\":\"Amelia\",\"beFollowId\":\"$me\"}"}""")
        // A voice note nests a whole encoded JSON payload inside message; the row shows only its
        // duration of 7.
        send("""{"msgType":9,"message":"${enc("""{"msgType":1,"message":"http://127.0.0.1/v.aac","duration":7}""")}"}""")
        // Call durations are seconds shown as mm:ss: 65 gives 01:05 and 30 gives 00:30.
        send("""{"msgType":2,"message":"65"}""")
        send("""{"msgType":3,"message":"30"}""")
        send("""{"msgType":101}""")
        send("""{"msgType":11}""")
        // Recognised as a gift by its fields alone; the row shows the gift's name and its price in
        // coins.
        send("""{"giftId":"g1","giftName":"Rose","giftNum":1,"giftImage":"","giftPrice":"10"}""")
        // An unknown msgType falls back to the upgrade prompt.
        send("""{"msgType":999,"message":"x"}""")

        val chat = openChat()
        // One list per sent payload, nine in all, with the sender's name removed so only the
        // message's own texts remain.
        val shown = (0 until 9).map { i -> ImSession.texts(row(chat, i)).filter { it != "Amelia" } }
        assertEquals(listOf(
            listOf("Welcome to Matchat ✨ 100% real", "Verify now >"),
            listOf("Amelia followed you"),
            listOf("7"),
            listOf("Video call  01:05"),
            listOf("Voice call  00:30"),
            listOf(chat.getString(com.fenvidor.matchat.R.string.call_reject)),
            listOf(chat.getString(com.fenvidor.matchat.R.string.call_cancel)),
            listOf("Sent you Rose", "(10 coins)"),
            listOf("Please upgrade to the latest version to see this message")
        ), shown)
    }

    @Test
    fun tapsOpenTheLinkMediaAndCallAgain() {
        val send = { json: String -> ImSession.send(peer, me, ImSession.custom(json)) }
        // The schema is a full app-scheme URI with a query; tapping "Go >" must still reach
        // CertificationActivity.
        send("""{"msgType":1,"message":"${enc("Get verified")}","schemaName":"${enc("Go >")}","schema":"${enc("matchat://app/certifiy?from=im")}"}""")
        // The image URL carries its own query with "&", which must come through encoding and
        // decoding intact.
        send("""{"msgType":6,"message":"${enc("http://127.0.0.1/p.jpg?a=1&b=2")}"}""")
        send("""{"msgType":7,"message":"${enc("http://127.0.0.1/v.mp4")}"}""")
        send("""{"msgType":100}""")
        send("""{"msgType":3,"message":"30"}""")
        // a gift this user sent (from a call screen's gift panel)
        ZIMKitCore.getInstance().sendCustomMessage("""{"giftId":"g1","giftName":"Rose","giftNum":1,"giftImage":"","giftPrice":"10"}""",
            peerId, ZIMConversationType.PEER, null)
        AppDriver.idle(200)
        val chat = openChat()

        // tappable climbs from the view showing the text to the nearest ancestor with a click
        // listener.
        ImSession.tappable(row(chat, 0), "Go >").performClick()
        AppDriver.waitFor(CertificationActivity::class.java)

        row(chat, 1).findViewById<android.view.View>(com.fenvidor.matchat.R.id.receive_photo).performClick()
        val photo = AppDriver.waitFor(PicturePreviewActivity::class.java)
        // The preview receives a one-item list whose thumb is the decoded URL.
        assertEquals("http://127.0.0.1/p.jpg?a=1&b=2",
            photo.intent.getParcelableArrayListExtra<PicturePreviewBean>("list")!!.single().thumb)
        row(chat, 2).findViewById<android.view.View>(com.fenvidor.matchat.R.id.receive_video).performClick()
        val video = AppDriver.waitFor(VideoPreviewActivity::class.java)
        // The video preview likewise receives a one-item list holding the decoded video URL.
        assertEquals("http://127.0.0.1/v.mp4", video.intent.getParcelableArrayListExtra<UserDetailMedia>("list")!!.single().url)

        // Registered only now, so the earlier taps add nothing to events.
        EventBus.getDefault().register(this)
        ImSession.tappable(row(chat, 3), chat.getString(com.fenvidor.matchat.R.string.call_cancel)).performClick()
        ImSession.tappable(row(chat, 4), "Voice call  00:30").performClick()
        ImSession.tappable(row(chat, 5), "Sent you Rose").performClick()
        // One code per tap, in tap order: the cancelled call, the voice call record and the sent
        // gift.
        assertEquals(listOf(18, 19, 17), events)
    }
}

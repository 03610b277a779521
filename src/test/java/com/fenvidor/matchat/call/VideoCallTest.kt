/*
 * Plays both ends of a paid video call. The app user is on one side, and on the other is a peer
 * object that records invitations, answers, received texts, the streams it plays and who leaves.
 * Test a has a man with 1000 coins call from a profile and covers answer, chat, gift, hang-up,
 * rejection and giving up. Test b has a woman receive calls from a man who is given coins, and
 * covers accept, reject, the caller cancelling and the ringing timeout. Each scenario waits for
 * ended(call) before the next opens a new screen, so the peer's lists grow across scenarios and
 * are read with last().
 */
package com.fenvidor.matchat.call

import android.view.View
import android.view.inputmethod.EditorInfo
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.GiftDialog
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.video.VideoChatActivity
import com.fenvidor.matchat.user.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.StubBackend
import java.time.Duration

/** A paid video call from the caller's and from the callee's side, with a peer on another phone. */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest : CallTestBase() {

    @Test
    fun a_callerIsAnswered_talksSendsAGiftAndHangsUp_isRejected_cancels() {
        // The caller starts with 1000 coins so the paid call can go through.
        val main = signIn("MALE", coins = 1000)
        val me = UserInfoManager.userInfoBean.id
        val p = peer("FEMALE")

        callFromProfile(main, p.id)
        var call = open(VideoChatActivity::class.java)
        assertTrue("still ringing", !call.isStart)
        // The peer accepts the only invitation into a room named "room_" plus the caller's id. The
        // screen counts as started only after that.
        p.accept(p.invitations.single(), "room_$me")
        assertTrue(call.isStart)
        // The peer plays exactly one stream, named "Android" plus the caller's id.
        assertEquals(listOf("Android$me"), p.playing)
        assertEquals(View.VISIBLE, call.binding.preview.visibility) // the peer's video shows

        call.binding.etChatInput.setText("Hi there")
        // Sends through the editor action, as the keyboard's send key does.
        call.binding.etChatInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // Waits until the text reaches the peer's phone before she replies.
        until { p.got.isNotEmpty() }
        ImSession.send(p.zim, me, ImSession.text("Hello Tom"))
        val list = shown(call.binding.rvChat)
        assertTrue(list, list.contains("Hi there") && list.contains("Hello Tom"))
        assertEquals("Hi there", p.got.single())
        // a plain line that names the gift fields is no gift: it shows as it was typed
        ImSession.send(p.zim, me, ImSession.text("giftName or giftId?"))
        assertTrue(shown(call.binding.rvChat).contains("giftName or giftId?"))

        call.binding.ivChatGift.performClick()
        AppDriver.idle(300)
        // Exactly one gift dialog must be open, otherwise single() fails.
        val gifts = call.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().single().requireView()
        until { // the gift list has loaded
            // Measures the dialog at 1000 wide and up to 3000 tall, then lays it out on every
            // pass, so rows from the loaded gift list exist and the send button can be found.
            gifts.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
            gifts.layout(0, 0, gifts.measuredWidth, gifts.measuredHeight)
            gifts.findViewById<View>(R.id.tv_send) != null
        }
        gifts.findViewById<View>(R.id.tv_send).performClick()
        // The gift is the peer's second message, after the typed text.
        until { p.got.size == 2 }
        assertTrue(p.got.last(), p.got.last().contains("giftId"))

        call.binding.ivVideoHangup.performClick()
        AppDriver.idle(800)
        // The peer saw exactly this user leave the room.
        assertEquals(listOf(me), p.left)
        ended(call)

        // the peer says no: the screen closes with the answer's message
        callFromProfile(main, p.id)
        call = open(VideoChatActivity::class.java)
        p.reject(p.invitations.last())
        // A rejection closes the screen with the call_declined toast.
        assertEquals(call.getString(R.string.call_declined), ShadowToast.getTextOfLatestToast())
        ended(call)

        // the caller gives up before an answer
        callFromProfile(main, p.id)
        call = open(VideoChatActivity::class.java)
        // Two seconds of ringing, which also clears the click throttle.
        AppDriver.advance(Duration.ofSeconds(2))
        call.binding.ivVideoHangup.performClick()
        AppDriver.idle(800)
        // Hanging up before an answer cancels the latest invitation and nothing else.
        assertEquals(listOf(p.invitations.last()), p.cancelled)
        ended(call)
    }

    @Test
    fun b_calleeAccepts_rejects_isCancelledWhileRinging_andTimesOut() {
        signIn("FEMALE")
        val me = UserInfoManager.userInfoBean.id
        val p = peer("MALE")
        // The peer is the paying side here, so his account gets the coins.
        StubBackend.addCoins(p.id, 1000) // he pays for the call

        p.call(me, 1)
        var call = open(VideoChatActivity::class.java)
        call.binding.tvVideoStart.performClick()
        AppDriver.idle(800)
        // Accepting sends "accepted" back to the caller. He then joins the room named from his own
        // id, because the caller's id names the room.
        assertEquals(listOf("accepted"), p.answers)
        p.join("room_${p.id}")
        assertTrue(call.isStart)
        assertEquals(listOf("Android$me"), p.playing)
        assertEquals(View.VISIBLE, call.binding.preview.visibility)
        // The caller hanging up closes the callee's screen.
        p.hangUp()
        ended(call)

        p.call(me, 1)
        call = open(VideoChatActivity::class.java)
        call.binding.tvVideoCancel.performClick()
        AppDriver.idle(500)
        assertEquals("rejected", p.answers.last())
        ended(call)

        // Keeps the returned invitation so the cancel targets the call that is still ringing.
        val ringing = p.call(me, 1)
        call = open(VideoChatActivity::class.java)
        p.cancel(me, ringing)
        ended(call)

        p.call(me, 1)
        call = open(VideoChatActivity::class.java)
        // After 21 seconds with no answer the screen gives up and shows call_not_connected.
        AppDriver.advance(Duration.ofSeconds(21))
        AppDriver.idle(300)
        assertEquals(call.getString(R.string.call_not_connected), ShadowToast.getTextOfLatestToast())
        ended(call)
    }
}

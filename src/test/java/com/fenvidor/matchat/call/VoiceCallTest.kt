/*
 * Runs the voice call through the same peer helpers as the video test, on VoiceChatActivity. As
 * caller, the man is answered, trades one text each way and hangs up, then gets rejected. As
 * callee, he accepts, is cancelled while ringing and lets a call go unanswered. Each step waits
 * for ended(call) before the next call opens, so the peer's lists are read with last().
 */
package com.fenvidor.matchat.call

import android.view.inputmethod.EditorInfo
import com.fenvidor.matchat.R
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.video.VoiceChatActivity
import com.fenvidor.matchat.user.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A paid voice call from both sides, with a peer on another phone. */
@RunWith(RobolectricTestRunner::class)
class VoiceCallTest : CallTestBase() {

    @Test
    fun c_voiceCall_callerAndCallee() {
        // 1000 coins so the caller can pay for the voice call.
        val main = signIn("MALE", coins = 1000)
        val me = UserInfoManager.userInfoBean.id
        val p = peer("FEMALE")

        // caller: answered, a text each way, hang up; then rejected
        callFromProfile(main, p.id, video = false)
        var call = open(VoiceChatActivity::class.java)
        // The peer accepts into the room named from the caller's id. Her stream list then holds
        // only the caller's stream.
        p.accept(p.invitations.single(), "room_$me")
        assertTrue(call.isStart)
        assertEquals(listOf("Android$me"), p.playing)
        call.binding.etChatInput.setText("Can you hear me?")
        call.binding.etChatInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // Waits for the text to reach the peer before she answers.
        until { p.got.isNotEmpty() }
        ImSession.send(p.zim, me, ImSession.text("Loud and clear"))
        val list = shown(call.binding.rvChat)
        assertTrue(list, list.contains("Can you hear me?") && list.contains("Loud and clear"))
        call.binding.ivVideoHangup.performClick()
        AppDriver.idle(800)
        // The peer saw only this user leave.
        assertEquals(listOf(me), p.left)
        ended(call)

        callFromProfile(main, p.id, video = false)
        call = open(VoiceChatActivity::class.java)
        p.reject(p.invitations.last())
        assertEquals(call.getString(R.string.call_declined), ShadowToast.getTextOfLatestToast())
        ended(call)

        // callee: accepts after the answer check, the caller hangs up; cancelled while ringing; no answer
        p.call(me, 2, "FEMALE")
        call = open(VoiceChatActivity::class.java)
        call.binding.tvVideoStart.performClick()
        // The answer goes out only after a check, so this waits for it instead of idling for a
        // fixed time.
        until { p.answers.isNotEmpty() }
        assertEquals("accepted", p.answers.last())
        p.join("room_${p.id}")
        assertTrue(call.isStart)
        // last(), because the list still holds the stream from the earlier call.
        assertEquals("Android$me", p.playing.last())
        p.hangUp()
        ended(call)

        // Keeps the invitation so the cancel hits the one still ringing.
        val ringing = p.call(me, 2, "FEMALE")
        call = open(VoiceChatActivity::class.java)
        p.cancel(me, ringing)
        ended(call)

        p.call(me, 2, "FEMALE")
        call = open(VoiceChatActivity::class.java)
        // 21 seconds unanswered closes the screen. No toast is checked for the voice call.
        AppDriver.advance(Duration.ofSeconds(21))
        AppDriver.idle(300)
        ended(call)
    }
}

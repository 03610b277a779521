/*
 * Drives four calls with different outcomes through the app, then checks that the call history
 * lists them newest first, each with its status label and duration. In order: an answered video
 * call that lasts 65 s, a rejected call, an unanswered call left to time out, and an incoming
 * voice call that the peer cancels while it rings. The history list's text is then matched as a
 * whole.
 */
package com.fenvidor.matchat.call

import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.history.CallHistoryFeedsFragment
import com.fenvidor.matchat.ui.history.CallHistoryListActivity
import com.fenvidor.matchat.ui.video.VideoChatActivity
import com.fenvidor.matchat.ui.video.VoiceChatActivity
import com.fenvidor.matchat.user.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The call history lists the user's calls, newest first, with how each went. */
@RunWith(RobolectricTestRunner::class)
class CallHistoryTest : CallTestBase() {

    @Test
    fun g_historyShowsEachCallWithItsStatus() {
        val main = signIn("MALE", coins = 1000)
        val me = UserInfoManager.userInfoBean.id
        val p = peer("FEMALE")

        callFromProfile(main, p.id) // answered, 65 s
        var call = open(VideoChatActivity::class.java)
        // The peer accepts the latest invitation and joins the caller's room, room_<caller id>, so
        // the call connects.
        p.accept(p.invitations.last(), "room_$me")
        AppDriver.advance(Duration.ofSeconds(65))
        // The user hangs up after 65 s, which the history shows as 01:05.
        call.binding.ivVideoHangup.performClick()
        AppDriver.idle(500)
        ended(call)
        callFromProfile(main, p.id) // rejected
        call = open(VideoChatActivity::class.java)
        p.reject(p.invitations.last())
        ended(call)
        callFromProfile(main, p.id) // not answered
        call = open(VideoChatActivity::class.java)
        // With no answer for 21 s, the call ends by itself and is listed as Timeout.
        AppDriver.advance(Duration.ofSeconds(21))
        AppDriver.idle(300)
        ended(call)
        // Type 2 is a voice call, so the app opens its voice call screen.
        val ringing = p.call(me, 2, "FEMALE") // her voice call, taken back while it rings
        val voice = open(VoiceChatActivity::class.java)
        p.cancel(me, ringing)
        ended(voice)

        RouteManager.startCallHistory()
        val history = open(CallHistoryListActivity::class.java)
        val list = history.supportFragmentManager.fragments.filterIsInstance<CallHistoryFeedsFragment>().single().binding.recyclerView
        // Waits for the oldest entry to appear, so all four have loaded.
        until { shown(list).contains("[Call out]") }
        // The regex picks out each "[Label]  mm:ss" entry with two spaces; only the answered call
        // has a non-zero time, and the newest entry comes first.
        assertEquals("[[Call cancel]  00:00, [Timeout]  00:00, [Reject]  00:00, [Call out]  01:05]",
            Regex("""\[[A-Za-z ]+]  [0-9:]+""").findAll(shown(list)).map { it.value }.toList().toString())
    }
}

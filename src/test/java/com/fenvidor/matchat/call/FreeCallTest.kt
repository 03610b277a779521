/*
 * Runs one end-to-end free-call scenario against the stub backend. A female peer with a stored
 * video goes online, then a male user signs in. The free-call dialog sends him to her video, and
 * two later call messages from her are first accepted and then rejected. Each time
 * FreeCallActivity opens, the backend's free-call counter drops by one, from the configured 3 down
 * to 0. The steps must run in this order, because each call screen has to end before the next
 * message opens a new one, and virtual time is moved on through AppDriver.
 */
package com.fenvidor.matchat.call

import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.FreeCallDialog
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.video.FreeCallActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StubBackend
import java.time.Duration

/** Free calls to a woman's recorded video, from the free-call dialog and from her call message. */
@RunWith(RobolectricTestRunner::class)
class FreeCallTest : CallTestBase() {

    /**
     * Reads the count from the stub backend's stored account JSON rather than from the app's
     * cached user, so it shows what the server has charged.
     */
    private fun freeCallsLeft(me: String) = JsonParser.parseString(StubBackend.accountJson(me)).asJsonObject["freeCall"].asInt

    @Test
    fun e_freeCallDialogCallsHerVideo_andHerCallIsAcceptedOrRejected() {
        // One strategy that grants three free calls, which is why the later checks expect 2, 1 and
        // then 0.
        StubBackend.setConfig("FREE_CALL_STRATEGY", """[{"id":"new-user","freeCallTimes":3,"msg":"Three free calls"}]""")
        // a woman with a video for free calls, online
        val anchor = SessionFixture.store(thirdId = "anchor-e", name = "Lena", gender = "FEMALE").id
        // Her video and her presence must be on the backend before signIn, because the dialog is
        // looked up right after sign-in.
        runBlocking {
            ApiManager.apiService.addImage(mapOf("url" to "https://cdn.example/lena.mp4", "mediaTypeEnum" to "VIDEO"))
            ApiManager.apiService.chatPing()
        }
        val main = signIn("MALE")
        val me = UserInfoManager.userInfoBean.id
        // The peer is kept locally as p and also assigned to the base class's peer, so both refer
        // to the same object.
        val p = CallPeer(anchor).also { peer = it }

        // The test fails at this cast if sign-in did not put a FreeCallDialog in the fragment
        // manager.
        val dialog = main.supportFragmentManager.findFragmentByTag(FreeCallDialog::class.java.simpleName) as FreeCallDialog
        AppDriver.advance(Duration.ofSeconds(2))
        dialog.binding.tvSure.performClick()
        AppDriver.idle(800)
        var call = open(FreeCallActivity::class.java)
        assertEquals(anchor, call.otherUserId)
        assertEquals("https://cdn.example/lena.mp4", call.videoUrl)
        // Opening the call from the dialog costs one free call: 3 becomes 2.
        assertEquals(2, freeCallsLeft(me))
        AppDriver.advance(Duration.ofSeconds(3))
        assertTrue("her video plays", call.isStart)
        call.binding.tvUserFollow.performClick()
        AppDriver.idle(500)
        assertEquals(listOf(anchor), StubBackend.followingOf(me))
        assertEquals(call.getString(R.string.follow), call.binding.tvUserFollow.text.toString()) // "Unfollow"
        AppDriver.advance(Duration.ofSeconds(15)) // a free call lasts 15 s
        AppDriver.idle(500)
        ended(call)

        // her call message rings: accepted
        ImSession.send(p.zim, me, ImSession.custom("""{"msgType":10}"""))
        call = open(FreeCallActivity::class.java)
        // Her incoming call message also costs one before it is answered: 2 becomes 1.
        assertEquals(1, freeCallsLeft(me))
        until { call.isFreeCall } // her profile has loaded: a free call
        call.binding.tvVideoStart.performClick()
        AppDriver.idle(500)
        assertTrue(call.isStart)
        call.binding.ivVideoHangup.performClick()
        AppDriver.idle(500)
        ended(call)

        // and rejected: the screen closes once the server has the answer
        ImSession.send(p.zim, me, ImSession.custom("""{"msgType":10}"""))
        call = open(FreeCallActivity::class.java)
        // The last free call is charged when the screen opens, even though this call is then
        // rejected: 1 becomes 0.
        assertEquals(0, freeCallsLeft(me))
        AppDriver.advance(Duration.ofSeconds(2))
        call.binding.tvVideoCancel.performClick()
        AppDriver.idle(500)
        ended(call)
    }
}

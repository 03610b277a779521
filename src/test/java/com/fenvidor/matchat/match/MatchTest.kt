/*
 * Exercises random matching and face-to-face calling from one signed-in user, with seed users of
 * the other gender acting as peers on other phones. signIn and open come from CallTestBase. online
 * wraps online seed users in CallPeer objects logged into IM, and the test watches their
 * invitations and cancellations while tapping the match screens. Every peer is kept in peers and
 * closed after each test. Choreographer frames are paused before any match screen shows, so its
 * endless animations advance only with AppDriver's clock. tap steps the clock past the click
 * throttle and the screen's request delay.
 */
package com.fenvidor.matchat.match

import android.view.View
import android.widget.TextView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.call.CallPeer
import com.fenvidor.matchat.call.CallTestBase
import com.fenvidor.matchat.config.TabId
import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.VipDialog
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.match.Face2FaceFragment
import com.fenvidor.matchat.ui.match.MatchActivity
import com.fenvidor.matchat.ui.match.MatchChildFragment
import com.fenvidor.matchat.ui.match.MatchFragment
import com.fenvidor.matchat.ui.video.VideoChatActivity
import com.fenvidor.matchat.user.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stub.backend.Store
import stub.backend.StubBackend
import java.time.Duration

/** Random match (a woman's Match tab, a man's MatchActivity) and face-to-face, with peers on other phones. */
@RunWith(RobolectricTestRunner::class)
class MatchTest : CallTestBase() {
    /**
     * Every CallPeer made by online is collected here so closePeers can close them all, leaving no
     * peer logged into IM after a test.
     */
    private val peers = ArrayList<CallPeer>()

    @After
    fun closePeers() = peers.forEach { it.close() }

    /** The match screens' pulse, bubbles and card timer never end: their frames wait for the test's clock from here on. */
    private fun holdFrames() = ShadowChoreographer.setPaused(true)

    @Suppress("UNCHECKED_CAST")
    private fun <T> page(main: MainActivity, id: String): T {
        // Paused before the tab shows, so its animations never run ahead of the test's clock.
        holdFrames()
        // The pager position comes from the channel list, looked up by tab id.
        val i = main.channels.indexOfFirst { it.id == id }
        main.binding.viewPager2.setCurrentItem(i, false) // as the route's tab parameter opens it
        // A short clock step lets the pager attach the page; until then waits for the fragment to
        // resume, so its view exists for the caller.
        AppDriver.advance(Duration.ofMillis(100))
        until { main.channels[i].fragment.isResumed }
        // The caller names the fragment type; the cast is unchecked, so a wrong type fails only
        // where the result is used.
        return main.channels[i].fragment as T
    }

    /** A tap past the 1 s click throttle; a match screen then waits 0.5 s before it asks for a user. */
    private fun tap(view: View) {
        // Two seconds clear the 1 s throttle with room to spare, and 600 ms passes the 0.5 s
        // delay, so the user request has been sent before idle lets its reply arrive.
        AppDriver.advance(Duration.ofSeconds(2))
        view.performClick()
        AppDriver.advance(Duration.ofMillis(600))
        AppDriver.idle(300)
    }

    /** [n] seed users of [gender] marked online, logged into IM on other phones. */
    private fun online(gender: String, n: Int = 2) = synchronized(Store) { Store.accounts.values.filter { it.seed && it.online && it.gender == gender }.take(n) }
        .map { CallPeer(it.id).also { p -> peers += p } }

    /**
     * Reads the text of a TextView found by id under the given view.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun a_womansMatchTab_findsNoOne_thenInvitesOneOfTwoMen_cancels_andTheAcceptedOneOpensTheCall() {
        val main = signIn("FEMALE")
        // Used to build the room name when a peer accepts.
        val me = UserInfoManager.userInfoBean.id
        val screen = page<MatchFragment>(main, TabId.MATCH).requireView()
        val video = screen.findViewById<View>(R.id.tv_match_video)
        assertEquals("Video match", text(screen, R.id.tv_match_video))

        // no one online: the request fails quietly and the screen ends matching
        val toasts = ShadowToast.shownToastCount()
        tap(video)
        assertEquals("Video match", text(screen, R.id.tv_match_video))
        assertEquals(toasts, ShadowToast.shownToastCount())

        // Two men are now online, so each match attempt must pick exactly one of them.
        val men = online("MALE")
        tap(video)
        until { men.any { it.invitations.isNotEmpty() } }
        // single fails if both men were invited, proving one invitation per attempt.
        val first = men.single { it.invitations.isNotEmpty() }
        // A second tap on the same button stops matching, and the invited man must receive a
        // cancel for each invitation he got.
        tap(video)
        until { first.cancelled.isNotEmpty() }
        assertEquals(first.invitations, first.cancelled)

        tap(video)
        // The first man now has as many cancels as invites, so whoever has more invites than
        // cancels holds the live invitation; it may be either man.
        until { men.any { it.invitations.size > it.cancelled.size } }
        val invited = men.single { it.invitations.size > it.cancelled.size }
        // The accepted room name is built from the caller's id.
        invited.accept(invited.invitations.last(), "room_$me")
        val call = open(VideoChatActivity::class.java)
        assertTrue(call.isMatch)
        // The call is addressed to the man who accepted, not merely to one of the two.
        assertEquals(invited.id, call.intent.getStringExtra("otherUserId"))
        // Once the call opens, the match button is back at its idle label.
        assertEquals("Video match", text(screen, R.id.tv_match_video))
    }

    @Test
    fun b_mansMatchActivity_freeMatchThenVipPrompt_vipWithoutCoinsGetsOneBalanceDialog_vipWithCoinsIsMatched() {
        // Enough coins but no VIP, so only the free match count allows a match.
        signIn("MALE", coins = 1000, vip = false)
        val me = UserInfoManager.userInfoBean.id
        val woman = online("FEMALE", 1).single()
        holdFrames()
        RouteManager.startMatch() // the home match banner
        val activity = open(MatchActivity::class.java)
        // The MatchActivity controller just built, kept so the screen can be paused and resumed
        // later to reload its count.
        val controller = opened.last()
        val screen = activity.findViewById<View>(R.id.rl_match_layout)
        val video = screen.findViewById<View>(R.id.tv_match_video)
        val match = activity.supportFragmentManager.fragments.filterIsInstance<MatchChildFragment>().single()
        // Waits for the free match count to load; 1 means one free match is left.
        until { match.matchNum == 1 }
        assertEquals("Free matches left: 1", text(screen, R.id.tv_match_num))

        tap(video)
        until { woman.invitations.isNotEmpty() }
        woman.accept(woman.invitations.single(), "room_$me")
        assertTrue(open(VideoChatActivity::class.java).isMatch)
        woman.hangUp()
        // The call screen is destroyed before the match screen resumes.
        opened.last().pause().stop().destroy()
        controller.pause().resume() // back from the call: the free match is used
        until { match.matchNum == 0 }
        // With the free match used, the count line is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_match_num).visibility)
        // Without VIP and with no free match left, the tap brings the VIP dialog instead of an
        // invitation.
        tap(video)
        val vip = { activity.supportFragmentManager.fragments.any { it is VipDialog } }
        until(vip)
        assertTrue(vip())

        // he takes VIP (the VIP screen comes and goes) but has no coins left
        StubBackend.grantVip(me)
        // Adding the negative of the current balance leaves exactly zero coins.
        StubBackend.addCoins(me, -StubBackend.coins(me))
        controller.pause().resume()
        // The pause and resume make the screen fetch its count again.
        until { match.matchNum == -1 } // no limit now
        tap(video)
        val dialogs = { activity.supportFragmentManager.fragments.filterIsInstance<CustomVerticalDialog>() }
        until { dialogs().isNotEmpty() }
        AppDriver.advance(Duration.ofSeconds(5)) // a matching loop would bring more dialogs or toasts
        AppDriver.idle(500)
        // After five more seconds there is still exactly one balance dialog, and the woman has no
        // second invitation, so nothing was sent without coins.
        val balance = dialogs().single()
        assertEquals(1, woman.invitations.size)
        balance.requireView().findViewById<View>(R.id.tv_cancel).performClick()

        // With coins restored, the next tap invites again, which makes her second invitation.
        StubBackend.addCoins(me, 1000)
        tap(video)
        until { woman.invitations.size == 2 }
        woman.accept(woman.invitations.last(), "room_$me")
        assertTrue(open(VideoChatActivity::class.java).isMatch)
    }

    @Test
    fun c_faceToFace_showsTwoWomenInTurn_deductsEachCardSeen_callsTheShownOne_skipsABusyOne() {
        val main = signIn("MALE", coins = 1000, vip = false)
        val women = online("FEMALE")
        val face = page<Face2FaceFragment>(main, TabId.FACE)
        // The card at the fragment's current position.
        fun shown() = face.list!![face.currentPosition]
        // Waits until the cards have loaded and maxNum has moved off -1.
        until { !face.list.isNullOrEmpty() && face.maxNum != -1 }
        val first = shown()
        assertEquals("${first.name}, ${first.age}", text(face.requireView(), R.id.tv_user_name))
        // The day's quota starts at 10 cards.
        assertEquals(10, face.maxNum)

        tap(face.requireView().findViewById(R.id.tv_face_next))
        until { face.currentPosition == 1 }
        assertNotEquals(first.userId, shown().userId)
        // The two cards shown are the two online women, in either order.
        assertEquals(setOf(women[0].id, women[1].id), setOf(first.userId, shown().userId))

        // ten seconds on a card take one from the day's quota and show the next card
        val seen = face.currentPosition
        AppDriver.advance(Duration.ofSeconds(10))
        until { face.maxNum == 9 }
        assertEquals(seen + 1, face.currentPosition)
        assertEquals(9, face.maxNum)
        // The backend's own count agrees, so the deduction reached the server: 10 at the start, 9
        // after one card timed out.
        assertEquals(9, runBlocking { ApiManager.apiService.reqMatch().data!!.count })

        // the heart calls the woman shown
        val callee = shown().userId
        tap(face.requireView().findViewById(R.id.svga_image))
        // The call is checked as an intent only; the screen is not created.
        val call = AppDriver.nextIntent()!!
        assertEquals(VideoChatActivity::class.java.name, call.component!!.className)
        assertEquals(callee, call.getStringExtra("otherUserId"))
        until { women.any { it.invitations.isNotEmpty() } }
        // Exactly one invitation went to the woman on the card.
        assertEquals(1, women.single { it.id == callee }.invitations.size)

        // a busy one: the busy notice and the next card
        synchronized(Store) { Store.find(callee)!!.busy = true }
        val at = face.currentPosition
        tap(face.requireView().findViewById(R.id.svga_image))
        until { face.currentPosition > at }
        assertEquals(main.getString(R.string.face_busy), ShadowToast.getTextOfLatestToast())
        // A busy callee gets the busy toast and the next card, exactly one position further.
        assertEquals(at + 1, face.currentPosition)
    }
}

/*
 * Drives a woman's session through a run of incoming IM events while the certification screen is
 * in front, and checks which texts the in-app notice adds for each one. It then taps a notice and
 * confirms that the chat it opens shows no notice. Every event goes through noticeAfter, which
 * compares the screen's visible texts before and after the event and then moves the clock on so
 * the notice is gone before the next event. The IM clients created for senders are kept in peers
 * and destroyed after the test.
 */
package com.fenvidor.matchat.imextra

import com.fenvidor.matchat.App
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.mine.CertificationActivity
import com.fenvidor.matchat.utils.MessageToastUtil
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageActivity
import im.zego.zim.ZIM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StubBackend
import java.net.URLEncoder
import java.time.Duration

/**
 * The notice that slides in when an IM message arrives while a screen other than the chat is in
 * front (MainActivity's peer-message callback), with the rules for women viewers.
 */
@RunWith(RobolectricTestRunner::class)
class MessageToastTest {
    /**
     * Every IM client the test signs in as a sender, collected so that tearDown destroys each one
     * after the test.
     */
    private val peers = mutableListOf<ZIM>()

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        // MessageToastUtil.lastTime is static and survives freshProcess, so it is set back to 0
        // here; otherwise an earlier test's last notice could throttle the first notice of this
        // one.
        MessageToastUtil.lastTime = 0
    }

    @After
    fun tearDown() = peers.forEach { it.destroy() }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /** What the screen in front shows after [event], then lets the notice go away. */
    private fun noticeAfter(event: () -> Unit): List<String> {
        // Only texts that are new on this one screen after the event count, so text that was
        // already showing is never reported; for example, before [A, B] and after [A, B, Leo, Hi
        // Mia] gives [Leo, Hi Mia].
        val screen = App.instance.currentActivity!!
        val before = AppDriver.visibleTexts(screen)
        event()
        AppDriver.idle(300)
        val shown = AppDriver.visibleTexts(screen) - before.toSet()
        // Advancing 5 s and then idling lets the notice leave before the next call, so the notices
        // of back-to-back events never mix in one diff.
        AppDriver.advance(Duration.ofSeconds(5))
        AppDriver.idle(100)
        return shown
    }

    @Test
    fun womanSeesNoticesFromNewMenVisitsAndFollowsOnAnyScreenButTheChat() {
        val leo = ImSession.signUp("Leo", "MALE") // registered today: a new user
        val me = ImSession.signUp("Mia", "FEMALE")
        val daniel = StubBackend.seedUserIds()[6] // registered days ago, never paid
        ImSession.openMain()
        val leoIm = ImSession.peer(leo, "Leo").also { peers += it }
        val danielIm = ImSession.peer(daniel, "Daniel").also { peers += it }
        RouteManager.startCertification()
        AppDriver.waitFor(CertificationActivity::class.java)

        AppDriver.advance(Duration.ofSeconds(2)) // a moment on this screen
        assertEquals(listOf("Leo", "Hi Mia"), noticeAfter { ImSession.send(leoIm, me, ImSession.text("Hi Mia")) })
        // The same kind of plain text, sent by the seed user instead of the new sign-up, adds
        // nothing, so plain messages raise a notice from one sender and not the other.
        assertEquals(listOf<String>(), noticeAfter { ImSession.send(danielIm, me, ImSession.text("Hello")) })
        assertEquals(listOf("Leo", "[Gift]"), noticeAfter {
            ImSession.send(leoIm, me, ImSession.custom("""{"giftId":"g1","giftName":"Rose","giftNum":1,"giftImage":"","giftPrice":"10"}"""))
        })
        assertEquals(listOf("Leo", "[Photo]"), noticeAfter {
            ImSession.send(leoIm, me, ImSession.custom("""{"msgType":6,"message":"${enc("http://127.0.0.1/p.jpg")}"}"""))
        })
        // A custom message with msgType 2 adds no notice, unlike the gift and the msgType 6 photo
        // before it.
        assertEquals(listOf<String>(), noticeAfter { ImSession.send(leoIm, me, ImSession.custom("""{"msgType":2,"message":"30"}""")) })
        // a visit shows 4 s later, whoever the visitor is
        assertEquals(listOf("Daniel", "Daniel came to visit you"), noticeAfter {
            // The visit payload is URL-encoded JSON carried in message; the clock is advanced 4 s
            // inside the event so the delayed notice is already up when noticeAfter takes its
            // diff.
            ImSession.send(danielIm, me, ImSession.custom("""{"msgType":5,"message":"${enc("""{"userName":"Daniel"}""")}"}"""))
            AppDriver.advance(Duration.ofSeconds(4))
        })
        assertEquals(listOf("Daniel", "Get notified when people you follow come online"), noticeAfter {
            // The follow event is a command message with msgType 8 and the follower's id; its
            // notice shows the sender's name with a fixed follow text.
            ImSession.send(danielIm, me, ImSession.command("""{"msgType":8,"message":"${enc("""{"userId":"$daniel"}""")}"}"""))
        })

        // tapping a notice opens the chat with its sender; there no notice shows
        val screen = App.instance.currentActivity!!
        ImSession.send(leoIm, me, ImSession.text("Are you there?"))
        // The notice for this text is found by its content in the decor view and clicked, the way
        // a person taps it.
        ImSession.tappable(screen.window.decorView, "Are you there?").performClick()
        val chat = AppDriver.waitFor(ZIMKitMessageActivity::class.java)
        AppDriver.advance(Duration.ofSeconds(2))
        // Counts the chat window's top-level views before the next message; an unchanged count
        // afterwards shows that no notice view was added over the chat.
        val layers = (chat.window.decorView as android.view.ViewGroup).childCount
        ImSession.send(leoIm, me, ImSession.text("Hi again"))
        AppDriver.idle(300)
        assertEquals(layers, (chat.window.decorView as android.view.ViewGroup).childCount) // no notice over the chat
        // The chat's single message fragment must hold the conversation with the notice's sender.
        assertEquals(leo, chat.supportFragmentManager.fragments.filterIsInstance<com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageFragment>().single().conversationID)
    }
}

/*
 * Checks that calling a woman who is already in a call sends her no invitation. With no other
 * woman online, the app shows the server's busy message as a toast. With another free woman
 * online, a busy dialog offers her and a tap invites her instead. Once the first woman's call
 * ends, a new call reaches her. Daniel and Amelia, two extra peers, set up the busy call in
 * Daniel's room before the signed-in user calls anyone.
 */
package com.fenvidor.matchat.call

import com.fenvidor.matchat.dialog.BusyDialog
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.video.VideoChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.StubBackend

/** A call to a woman who is in another call: no invitation reaches her; other free women are offered, or the server's word. */
@RunWith(RobolectricTestRunner::class)
class BusyCallTest : CallTestBase() {

    /**
     * Finds a seed user by the nickname in its account JSON; first throws if no such user exists,
     * and !! throws if the account JSON is null.
     */
    private fun seed(name: String) = StubBackend.seedUserIds().first { StubBackend.accountJson(it)!!.contains("\"nickName\":\"$name\"") }

    @Test
    fun callToABusyWoman_offersAnotherOrSaysWhy_andReachesHerOnceHerCallEnds() {
        val main = signIn("MALE", coins = 1000)
        // Also stored in the base class's peer, so tearDown closes Amelia; Daniel and Sofia are
        // closed in the finally block.
        val amelia = CallPeer(seed("Amelia")).also { peer = it }
        val daniel = CallPeer(seed("Daniel"))
        var sofia: CallPeer? = null
        try {
            StubBackend.addCoins(daniel.id, 1000)
            // Daniel makes a video call (type 1) to Amelia, then both join Daniel's room, so
            // Amelia counts as in a call.
            val theirs = daniel.call(amelia.id, 1)
            amelia.accept(theirs, "room_${daniel.id}")
            daniel.join("room_${daniel.id}")

            // no other woman online: the server's message
            callFromProfile(main, amelia.id)
            until { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Amelia is in another call", ShadowToast.getTextOfLatestToast())
            // Amelia still holds only Daniel's invitation, so the busy check happened before any
            // invitation went out.
            assertEquals(listOf(theirs), amelia.invitations)

            // Sofia is online: the busy dialog offers her, and a tap calls her
            sofia = CallPeer(seed("Sofia"))
            callFromProfile(main, amelia.id)
            until { main.supportFragmentManager.fragments.any { it is BusyDialog } }
            // single() fails the test if more than one BusyDialog is showing.
            val dialog = main.supportFragmentManager.fragments.filterIsInstance<BusyDialog>().single().binding
            assertEquals("Sofia", dialog.tvUserName.text.toString())
            // The second offer row stays hidden because Sofia is the only other free woman.
            assertTrue(!dialog.rlUser2.isShown)
            dialog.rlUser.performClick()
            // The tap opens a video call screen, which the test finishes at once.
            open(VideoChatActivity::class.java).finish()
            until { sofia.invitations.isNotEmpty() }
            assertEquals(1, sofia.invitations.size)
            // Calling Sofia left Amelia's invitations unchanged.
            assertEquals(listOf(theirs), amelia.invitations)

            // her call ends: Tom's call reaches her
            daniel.hangUp(); amelia.hangUp()
            AppDriver.advance(java.time.Duration.ofSeconds(2))
            callFromProfile(main, amelia.id)
            // Waits for the second invitation to Amelia, which Tom's new call sends.
            until { amelia.invitations.size == 2 }
            assertEquals(2, amelia.invitations.size)
        } finally {
            // Sofia may still be null here if an earlier step failed before she was created.
            daniel.close(); sofia?.close()
        }
    }
}

/*
 * Checks per-minute charging of a paid call and what stops a caller who cannot pay. Test d gives
 * the caller 120 coins: 60 are taken when the callee accepts and 60 more a minute later, while the
 * callee earns 30 diamonds a minute. When the third minute cannot be paid, the caller is put out
 * of the room and shown the balance dialog, and later calls without coins or without VIP only show
 * their dialogs. Test f checks the call-again button after such a kick-out, for video at 60 coins
 * a minute and for voice at 30.
 */
package com.fenvidor.matchat.call

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.VipDialog
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.video.VideoChatActivity
import com.fenvidor.matchat.ui.video.VoiceChatActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StubBackend
import java.time.Duration

/** A paid call is charged by the minute, a caller who can't pay is stopped, and calls again after a kick-out. */
@RunWith(RobolectricTestRunner::class)
class ChargingTest : CallTestBase() {

    /** The texts of the last [CustomVerticalDialog] the screen shows. */
    private fun dialog(screen: FragmentActivity): String =
        ImSession.texts(screen.supportFragmentManager.fragments.last { it is CustomVerticalDialog }.requireView()).toString()

    @Test
    fun d_callIsChargedEachMinute_untilTheCallerCantPay_andRefusalsShowTheirDialogs() {
        val main = signIn("MALE", coins = 120) // two minutes at the callee's 60 a minute
        val me = UserInfoManager.userInfoBean.id
        val p = peer("FEMALE")
        callFromProfile(main, p.id)
        val screen = open(VideoChatActivity::class.java)
        until { screen.binding.tvWalletValue.text.isNotEmpty() }
        assertEquals("120", screen.binding.tvWalletValue.text.toString())
        p.accept(p.invitations.single(), "room_$me")
        // The first minute is charged on accept: 120 - 60 = 60 coins left.
        assertEquals(60, StubBackend.coins(me))
        // The callee earns 30 diamonds for each minute the caller pays 60 coins for.
        assertEquals(30, StubBackend.diamonds(p.id))
        // 61 s reaches the second minute: 60 - 60 = 0 coins, and the callee's diamonds reach 60.
        AppDriver.advance(Duration.ofSeconds(61))
        assertEquals(0, StubBackend.coins(me))
        assertEquals(60, StubBackend.diamonds(p.id))

        // the third minute can't be paid: the caller is put out of the room and told why
        AppDriver.advance(Duration.ofSeconds(60))
        until { screen.binding.tvWalletValue.text == "0" && screen.supportFragmentManager.fragments.any { it is CustomVerticalDialog } }
        // The peer's room reports the caller leaving, so the app logged the caller out of the
        // room.
        assertEquals(listOf(me), p.left)
        assertEquals(View.VISIBLE, screen.binding.rlVideoAgain.visibility)
        assertTrue(dialog(screen).contains(screen.getString(R.string.dialog_balance_title)))
        assertEquals("0", screen.binding.tvWalletValue.text.toString())
        // Finishes the call screen so the next call starts from the main screen.
        screen.finish()

        // no coins: the balance dialog, and no invitation goes out
        callFromProfile(main, p.id)
        until { main.supportFragmentManager.fragments.any { it is CustomVerticalDialog } }
        assertTrue(dialog(main).contains(main.getString(R.string.insufficient_balance)))
        // Still only the first invitation, so the check stopped the call before anything was sent.
        assertEquals(1, p.invitations.size)

        // no VIP: the VIP offer
        StubBackend.grantVip(me, days = 0)
        // Reloads the cached user from the backend so the app sees that the VIP has ended.
        UserInfoManager.userInfoBean = GsonUtils.createJson().fromJson(StubBackend.accountJson(me), UserDetailBean::class.java)
        callFromProfile(main, p.id)
        until { main.supportFragmentManager.fragments.any { it is VipDialog } }
        assertTrue(main.supportFragmentManager.fragments.any { it is VipDialog })
        assertEquals(1, p.invitations.size)
        // No screen starts within 300 ms, so the VIP offer is the only result of the call.
        assertNull(AppDriver.nextIntent(300))
    }

    @Test
    fun f_callAgainAfterABalanceKickOut_videoAndVoice() {
        // Sixty coins pay for one minute of video.
        val main = signIn("MALE", coins = 60) // one minute of video
        val me = UserInfoManager.userInfoBean.id
        val p = peer("FEMALE")

        callFromProfile(main, p.id)
        val video = open(VideoChatActivity::class.java)
        p.accept(p.invitations.last(), "room_$me")
        // 61 s reaches the second minute with 0 coins, so the caller is put out of the room.
        AppDriver.advance(Duration.ofSeconds(61))
        AppDriver.idle(800)
        assertEquals(View.VISIBLE, video.binding.rlVideoAgain.visibility)
        StubBackend.addCoins(me, 30) // half a minute of video: calling again still can't be paid
        video.binding.llCallAgain.performClick()
        // Gives the app 800 ms to reject the call-again tap.
        AppDriver.idle(800)
        // With only 30 coins the tap sends no invitation.
        assertEquals(1, p.invitations.size)
        // 60 coins in all now cover the first video minute.
        StubBackend.addCoins(me, 30)
        AppDriver.advance(Duration.ofSeconds(2))
        video.binding.llCallAgain.performClick()
        // Calling again opens a new video screen and finishes the old one.
        open(VideoChatActivity::class.java)
        assertTrue(video.isFinishing)
        assertEquals(2, p.invitations.size)
        // drop(1) skips the main screen, which opened first.
        opened.drop(1).forEach { it.pause().stop().destroy() } // the call screens; the main screen stays

        callFromProfile(main, p.id, video = false) // the 60 coins pay two minutes of voice
        val voice = open(VoiceChatActivity::class.java)
        p.accept(p.invitations.last(), "room_$me")
        // Two minutes are paid, on accept and at 60 s, so the third minute at 120 s cannot be
        // paid.
        AppDriver.advance(Duration.ofSeconds(121))
        AppDriver.idle(800)
        assertEquals(View.VISIBLE, voice.binding.rlVideoAgain.visibility)
        StubBackend.addCoins(me, 30)
        // 30 coins cover one voice minute, so the call goes through.
        voice.binding.llCallAgain.performClick()
        open(VoiceChatActivity::class.java)
        assertTrue(voice.isFinishing)
        // Invitation 3 was the voice call and invitation 4 is the call again.
        assertEquals(4, p.invitations.size)
    }
}

/*
 * Tests two pay paths end to end. The new-user offer and the gift sheet's recharge sheet each sell
 * their own products through Google Play billing, and a VIP subscription is bought from an
 * anchor's moment. setUp gives a fresh process, starts the app's SDKs and sets a Google test
 * account, because the pay screens sign in before billing. Each purchase follows the same order:
 * the product is chosen, Purchases.paysNext arms the billing stub and the backend with a token,
 * the pay row is tapped, and signInDone returns the sign-in result that lets the flow go on.
 * Assertions read coin balances from the stub backend, toasts and the dialogs' bound views.
 */
package com.fenvidor.matchat.pay

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingClient
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.GiftDialog
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.dialog.RechargeTypeDialog
import com.fenvidor.matchat.dialog.VipDialog
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.home.HomeFeedsFragment
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.mine.MineFragment
import com.fenvidor.matchat.ui.user.detail.UserDetailChannelFragment
import com.fenvidor.matchat.ui.user.detail.UserDetailV2Activity
import com.fenvidor.matchat.ui.user.detail.UserMomentListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.Moment
import stub.backend.PayRoutes
import stub.backend.Store
import stub.backend.StubBackend
import java.time.Duration

/** The new-user offer and the gift sheet's recharge sheet, each with its own goods; VIP bought from an anchor's moment. */
@RunWith(RobolectricTestRunner::class)
class OffersAndVipTest {
    /**
     * Launched activities, finished after each test.
     */
    private val opened = ArrayList<Activity>()

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        App.instance.initSdk()
        Purchases.googleAccount()
    }

    @After
    fun tearDown() = opened.forEach { it.finish() }

    private fun fragments(a: FragmentActivity): List<Fragment> {
        // Walks the fragment tree depth first, each fragment before its children, so fragments
        // held in child fragment managers are found as well as top-level ones.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(a.supportFragmentManager)
    }

    /**
     * Looks only at top-level fragments and fails unless exactly one of type T is there.
     */
    private inline fun <reified T> FragmentActivity.dialog(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun tap(view: android.view.View) = AppDriver.tap(view)

    @Test
    fun newUserOfferAndGiftSheetRechargeSellTheirOwnGoods() {
        val me = Purchases.signUp("Tom", "MALE")
        StubBackend.grantVip(me, days = 1) // the home offer is shown to VIP men
        // MainActivity is built directly and taken through its whole lifecycle by setup, then
        // recorded for teardown.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { opened += it }
        AppDriver.idle(1500)
        val home = fragments(main).filterIsInstance<HomeFeedsFragment>().first()
        // The balance before any purchase, so later checks count only what was bought.
        val coins = StubBackend.coins(me) // with the new user's free coins
        tap(home.binding.llHomeRecharge)
        val offer = main.dialog<RechargeActivityDialog>()
        assertEquals("n1", offer.selectbean!!.productPriceId) // the new-user category's goods
        tap(offer.binding.tvConfirmPayment)
        val types = main.dialog<RechargeTypeDialog>()
        assertEquals(listOf("Google Pay", "PayerMax"), types.typeList.map { it.targetOrg })
        // Arms the next billing flow to pay for the 600 coins product with this token.
        Purchases.paysNext("token-new", "coins_600")
        // Row 0 is Google Pay, as the list above shows.
        Purchases.tapRow(types.binding.rvTypeList, 0)
        // Returning the sign-in result lets the pay flow go on to billing and the credit.
        Purchases.signInDone(main)
        // 600 coins are credited on top of the starting balance.
        assertEquals(coins + 600, StubBackend.coins(me))
        assertEquals("Recharge successful", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, home.binding.llHomeRecharge.visibility) // the offer is used

        // Opens the gift sheet with a null target and an empty callback, only to reach its
        // recharge button.
        GiftDialog.show(main, null, "chat") {}
        AppDriver.idle(1000)
        tap(main.dialog<GiftDialog>().binding.llRecharge)
        val sheet = main.dialog<RechargeDialog>()
        // The recharge sheet lists its own packs, not the new-user offer's product.
        assertEquals(listOf("100", "600", "1300"), sheet.coinList.map { it.amount })
        Purchases.paysNext("token-1300", "coins_1300")
        Purchases.tapRow(sheet.binding.recycleView, 2) // Google Pay, the pay type chosen last
        Purchases.signInDone(main)
        // 1900 is the earlier 600 plus these 1300.
        assertEquals(coins + 1900, StubBackend.coins(me))
        // The gift sheet, still open, shows the new balance in its wallet text.
        assertEquals(main.getString(R.string.coins_tips, "${coins + 1900}"), main.dialog<GiftDialog>().binding.tvWalletValue.text.toString())
    }

    @Test
    fun subscribingFromAMomentMakesAVipOnlyWhenPaid() {
        val me = Purchases.signUp("Tom", "MALE")
        // The first seeded user serves as the anchor whose moment the VIP is bought from.
        val anchor = StubBackend.seedUserIds().first()
        // The moment is added straight into the store under its lock, so the profile's moment tab
        // lists exactly one.
        val moment = synchronized(Store) { Moment(Store.newToken(), anchor, "Hello", emptyList(), "").also { Store.moments.add(it) } }
        RouteManager.startUserDetail(anchor)
        val profile = AppDriver.waitFor(UserDetailV2Activity::class.java).also { opened += it }
        AppDriver.idle(1000)
        val channel = fragments(profile).filterIsInstance<UserDetailChannelFragment>().first()
        tap(channel.binding.tvTabMoment)
        // the moment's call button (the profile's layout leaves its list no height here, so its row is not drawn)
        val moments = channel.userDetailMomentFeedsFragment!!.adapter as UserMomentListAdapter
        // Calls the adapter's call listener directly with the single moment at position 0, as the
        // row's button would.
        moments.callListener!!(moments.data.single(), 0)
        AppDriver.idle(1000)
        val vip = profile.dialog<VipDialog>()
        assertEquals(listOf(9.99f, 23.99f, 71.99f), vip.coinList.map { it.priceAmountMicros }) // the store's prices

        // No purchase has been armed, so this first attempt goes unpaid.
        tap(vip.binding.tvPay)
        Purchases.signInDone(profile)
        // Three seconds cover the dialog's delayed profile re-read, so a missing toast means
        // nothing happened rather than nothing yet.
        AppDriver.advance(Duration.ofSeconds(3))
        // the buyer did not pay: the dialog stays, with no word and no reward
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue(vip.isAdded && PayRoutes.vipRewards.isEmpty())

        // The subscription is armed at both ends: billing returns token sub-1, and the backend
        // accepts it as product vip_1m for this account.
        BillingClient.approveNextPurchase("sub-1")
        StubBackend.acceptSubscription("sub-1", "vip_1m", me)
        tap(vip.binding.tvPay)
        Purchases.signInDone(profile)
        AppDriver.advance(Duration.ofSeconds(3)) // the dialog re-reads the profile 2 s after the purchase
        AppDriver.idle(1000)
        assertEquals("You are now a VIP", ShadowToast.getTextOfLatestToast())
        // Exactly one reward, recorded against the buyer, the moment, its anchor and the MOMENT
        // source.
        val reward = PayRoutes.vipRewards.single()
        assertEquals(listOf(me, moment.id, anchor, "MOMENT"), listOf(reward.accountId, reward.sourceId, reward.anchorId, reward.source))

        // Routes to the main screen's mine tab, where the VIP tag should now be visible.
        RouteManager.startUri("/app/main?tab=mine")
        val main = AppDriver.waitFor(MainActivity::class.java).also { opened += it }
        AppDriver.idle(1500)
        assertEquals(View.VISIBLE, fragments(main).filterIsInstance<MineFragment>().single().binding.ivVipTag.visibility)
    }
}

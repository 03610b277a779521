package com.fenvidor.matchat.pay

import android.view.View
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.GiftDialog
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.dialog.RechargeTypeDialog
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.home.HomeFeedsFragment
import com.fenvidor.matchat.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stub.backend.StubBackend

/** Job b: the recharge sheet of the gift sheet and the home screen's new-user offer, each with its own goods. */
@RunWith(RobolectricTestRunner::class)
class RechargeSheetTest {
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        App.instance.initSdk()
        Purchases.googleAccount()
    }

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
    }

    private inline fun <reified T> MainActivity.dialog(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun newUserOfferAndGiftSheetRechargeSellTheirOwnGoods() {
        val me = Purchases.signUp("Tom", "MALE")
        StubBackend.grantVip(me, days = 1) // the home offer is shown to VIP men
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        AppDriver.idle(1500)
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFeedsFragment>().first()
        val coins = StubBackend.coins(me) // with the new user's free coins
        AppDriver.advance(java.time.Duration.ofSeconds(2))
        home.binding.llHomeRecharge.performClick()
        AppDriver.idle(1000)
        val offer = main.dialog<RechargeActivityDialog>()
        assertEquals("n1", offer.selectbean!!.productPriceId) // the new-user category's goods
        offer.binding.tvConfirmPayment.performClick()
        AppDriver.idle(1000)
        val types = main.dialog<RechargeTypeDialog>()
        assertEquals(listOf("Google Pay", "PayerMax"), types.typeList.map { it.targetOrg })
        Purchases.paysNext("token-new", "coins_600")
        Purchases.tapRow(types.binding.rvTypeList, 0)
        Purchases.signInDone(main)
        assertEquals(coins + 600, StubBackend.coins(me))
        assertEquals("Recharge successful", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, home.binding.llHomeRecharge.visibility) // the offer is used

        GiftDialog.show(main, null, "chat") {}
        AppDriver.idle(1000)
        main.dialog<GiftDialog>().binding.llRecharge.performClick()
        AppDriver.idle(1500)
        val sheet = main.dialog<RechargeDialog>()
        assertEquals(listOf("100", "600", "1300"), sheet.coinList.map { it.amount })
        Purchases.paysNext("token-1300", "coins_1300")
        Purchases.tapRow(sheet.binding.recycleView, 2) // Google Pay, the pay type chosen last
        Purchases.signInDone(main)
        assertEquals(coins + 1900, StubBackend.coins(me))
        assertEquals(main.getString(R.string.coins_tips, "${coins + 1900}"), main.dialog<GiftDialog>().binding.tvWalletValue.text.toString())
    }
}

/*
 * Tests buying coins on the wallet screen in two ways. One uses Google Pay, with an unpaid attempt
 * before a paid one. The other uses the web pay method, which creates an order and opens its page.
 * Each test starts a fresh process with a Google test account and a stored male session. payFor600
 * reuses one RechargeActivity per test, launched on first use and finished in tearDown, so a
 * second attempt runs on the same screen, whose balance the test then checks.
 */
package com.fenvidor.matchat.pay

import com.fenvidor.matchat.dialog.RechargeTypeDialog
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.wallet.RechargeActivity
import com.fenvidor.matchat.ui.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.PayRoutes
import stub.backend.StubBackend
import java.net.URL

/** Coins bought on the wallet screen, with Google Pay or through PayerMax. */
@RunWith(RobolectricTestRunner::class)
class WalletRechargeTest {
    /**
     * The wallet screen, shared by every payFor600 call within one test.
     */
    private var wallet: RechargeActivity? = null
    private lateinit var me: String

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        Purchases.googleAccount()
        me = SessionFixture.store(gender = "MALE").id!!
    }

    @After
    fun tearDown() {
        wallet?.finish()
    }

    /** Opens the wallet, picks the 600 coins pack and taps pay. */
    private fun payFor600(): RechargeActivity {
        // Launched only on the first call; later calls pick the pack again on the same screen.
        val wallet = wallet ?: AppDriver.launch(RechargeActivity::class.java).also { wallet = it; AppDriver.idle(1500) }
        // Row 1 is the 600 coins pack, the second of the three listed.
        Purchases.tapRow(wallet.binding.recycleView, 1)
        // Pay opens the pay type dialog that payTypes looks up.
        wallet.binding.tvPay.performClick()
        AppDriver.idle(1000)
        return wallet
    }

    /**
     * Fails unless exactly one pay type dialog is open.
     */
    private fun RechargeActivity.payTypes() = supportFragmentManager.fragments.filterIsInstance<RechargeTypeDialog>().single()

    @Test
    fun walletCreditsCoinsOnlyForAPaidPurchase() {
        val wallet = payFor600()
        assertEquals(listOf("100", "600", "1300"), wallet.coinList.map { it.amount })
        // The shown price has two spaces before the currency.
        assertEquals("4.99  USD", wallet.coinList[1].priceCurrency)
        Purchases.tapRow(wallet.payTypes().binding.rvTypeList, 0) // Google Pay
        Purchases.signInDone(wallet)
        // the buyer did not pay: nothing is credited or shown
        assertEquals(0, StubBackend.coins(me))
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // Armed only now, so the second attempt is the paid one.
        Purchases.paysNext("token-600", "coins_600")
        // This time no pay type row is tapped; the test goes straight to the sign-in answer.
        payFor600()
        Purchases.signInDone(wallet)
        assertEquals(600, StubBackend.coins(me))
        assertEquals("Recharge successful", ShadowToast.getTextOfLatestToast())
        // The wallet's balance text shows the credited coins.
        assertEquals("600", wallet.binding.tvPriceInput.text.toString())
    }

    @Test
    fun choosingPayerMaxMakesAnOrderAndOpensItsPage() {
        val types = payFor600().payTypes()
        assertEquals(listOf("Google Pay", "PayerMax"), types.typeList.map { it.targetOrg }) // the USD methods
        // Row 1 is the web pay method.
        Purchases.tapRow(types.binding.rvTypeList, 1)

        val order = PayRoutes.orders.single()
        // The order ties this account to the 600 pack's price id p2 and the method pm1.
        assertEquals(listOf(me, "p2", "pm1"), listOf(order.accountId, order.productPriceId, order.payMethodId))
        // The method's page opens as a WebActivity intent; its url extra is fetched from the
        // running stub, and the body must contain the order's trade number.
        val page = AppDriver.nextIntent()!!
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertTrue(URL(page.getStringExtra("url")).readText().contains(order.outTradeNo))
    }
}

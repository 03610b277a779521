/*
 * Robolectric tests that drive an anchor's income screens and a diamond withdrawal against the
 * stub backend. Accounts, coins and diamonds are seeded through `Purchases`, `StubBackend`, the
 * gift API and direct edits of `Store` before any screen opens. Screens are then opened in the
 * order a user would visit them, and each is checked against totals derived from the seeded
 * amounts. Every test starts from a fresh process, and every screen opened through `open` is
 * finished afterwards.
 */
package com.fenvidor.matchat.pay

import android.app.Activity
import com.fenvidor.matchat.bean.WalletDetailBean
import com.fenvidor.matchat.bean.WithdrawDetailBean
import com.fenvidor.matchat.dialog.IncomeTypeDialog
import com.fenvidor.matchat.dialog.WithdrawHistoryDialog
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.income.IncomeDetailActivity
import com.fenvidor.matchat.ui.income.IncomeFeedsFragment
import com.fenvidor.matchat.ui.wallet.MyIncomeActivity
import com.fenvidor.matchat.ui.withdraw.WithdrawActivity
import com.fenvidor.matchat.ui.withdraw.WithdrawDetailActivity
import com.fenvidor.matchat.ui.withdraw.WithdrawFeedsFragment
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Store
import stub.backend.StubBackend
import stub.backend.WalletEntry

/** An anchor's income (total, statistics, detail) and a withdrawal of her diamonds. */
@RunWith(RobolectricTestRunner::class)
class IncomeWithdrawTest {
    /**
     * Filled by `open` and never emptied during a test, so `tearDown` finishes every screen that
     * test launched.
     */
    private val opened = ArrayList<Activity>()

    @Before
    fun setUp() = AppDriver.freshProcess()

    @After
    fun tearDown() = opened.forEach { it.finish() }

    /**
     * Idles 1000 ms after launch so the screen's loading settles before the caller reads its
     * views.
     */
    private fun <T : Activity> open(cls: Class<T>): T = AppDriver.launch(cls).also { opened += it; AppDriver.idle(1000) }

    private fun tap(view: android.view.View) = AppDriver.tap(view)

    @Test
    fun anchorSeesHerIncomeAndWithdrawsAboveTheMinimum() {
        val ann = Purchases.signUp("Ann", "FEMALE", country = "ID")
        Purchases.signUp("Tom", "MALE")
        // The 2000 coins let Tom pay for the two rings below.
        StubBackend.addCoins(StubBackend.accountIdByThirdId("FACEBOOK", "Tom")!!, 2000)
        runBlocking { ApiManager.apiService.giveGift(ann, "4", 2) } // two rings: 520 diamonds to her
        // The lock keeps the add and the rewrite of the last entry together, so `lastIndex` still
        // points at the call's entry.
        synchronized(Store) { // and a video call's income four days ago
            Store.addDiamonds(Store.find(ann)!!, 120, reason = 2001, refId = "call-1", name = "Tom")
            // Rebuilds the just-added entry with its time moved back 4 × 86,400,000 ms. Today's
            // rows then hold only the gift, and the seven-day rows only the call.
            Store.income[Store.income.lastIndex] = Store.income.last().run {
                WalletEntry(id, accountId, name, refId, reason, amount, count, System.currentTimeMillis() - 4 * 86_400_000L)
            }
        }
        // Signing up Ann again after Tom precedes the screens below, whose asserted totals are
        // hers.
        Purchases.signUp("Ann", "FEMALE")

        val income = open(MyIncomeActivity::class.java)
        // 640 = 520 from the rings + 120 from the call.
        assertEquals("640", income.binding.tvPriceInput.text.toString())
        // Pairs each row's settlement type with its amount; type 0 is the total row.
        fun rows() = income.incomeTotalAdapter!!.data.map { it.settlementType to it.anchorAmount }
        assertEquals(listOf(2003 to 520, 0 to 520), rows()) // today, then the total row
        tap(income.binding.llTotalType)
        // Picks the last-seven-days option; the idle below lets the list reload.
        income.supportFragmentManager.fragments.filterIsInstance<IncomeTypeDialog>().single().binding.tvLastSevenDays.performClick()
        AppDriver.idle(1000)
        assertEquals(listOf(2001 to 120, 0 to 120), rows())
        @Suppress("UNCHECKED_CAST")
        val detail = open(IncomeDetailActivity::class.java).supportFragmentManager.fragments.filterIsInstance<IncomeFeedsFragment>().single()
        // The detail feed holds both entries, the newer gift (2003) before the older call (2001).
        assertEquals(listOf(2003, 2001), (detail.adapter.data as List<WalletDetailBean>).map { it.reason })

        val withdraw = open(WithdrawActivity::class.java)
        // The whole 640 is withdrawable before any withdrawal.
        assertEquals("640", withdraw.binding.tvWithdrawCan.text.toString())
        tap(withdraw.binding.etBankNameContent)
        val banks = ShadowDialog.getLatestDialog() as OptionPicker
        assertEquals(listOf("BCA", "BNI", "BRI", "Mandiri", "DANA", "OVO"), banks.wheelView.data) // WITHDRAW_BANK for ID
        // Position 1 is BNI, which later shows as the last-used bank.
        banks.wheelView.setCurrentPosition(1)
        // Captured before confirming so the assertion below shows the picker wrote nothing to her
        // language.
        val language = synchronized(Store) { Store.find(ann)!!.language }
        banks.okView.performClick()
        AppDriver.idle(500)
        assertEquals(language, synchronized(Store) { Store.find(ann)!!.language }) // the bank is not her language
        with(withdraw.binding) {
            etFirstNameContent.setText("Ann"); etLastNameContent.setText("Lee"); etBeneficiaryBankContent.setText("1234567890")
            etAddressStateProvince.setText("Jakarta"); etAddressCity.setText("Jakarta"); etEditMoney.setText("150")
        }
        tap(withdraw.binding.tvWithdraw)
        // 150 is under the 200 minimum, so the request is refused and the screen stays open.
        assertEquals("You can withdraw at least 200 diamonds", ShadowToast.getTextOfLatestToast())
        withdraw.binding.etEditMoney.setText("300")
        // 300 diamonds show as 3 USD, i.e. 100 diamonds per USD here.
        assertEquals("3 USD", withdraw.binding.tvWithdrawCountry.text.toString()) // at the stub's rate
        tap(withdraw.binding.tvWithdraw)
        assertEquals("Withdrawal successful", ShadowToast.getTextOfLatestToast())
        assertTrue(withdraw.isFinishing)

        val again = open(WithdrawActivity::class.java)
        // 640 − 300 = 340 left.
        assertEquals("340", again.binding.tvWithdrawCan.text.toString())
        // The last withdrawal reads bank, then last name, then first name.
        assertEquals("BNI (Lee Ann)", again.binding.tvLastWithdraw.text.toString())
        // Cleared so the next assertion shows that the history row refilled it.
        again.binding.etBankNameContent.setText("")
        tap(again.binding.llLastWithdraw)
        val history = again.supportFragmentManager.fragments.filterIsInstance<WithdrawHistoryDialog>().single()
        Purchases.tapRow(history.binding.recyclerView, 0)
        assertEquals("BNI", again.binding.etBankNameContent.text.toString())

        @Suppress("UNCHECKED_CAST")
        val records = open(WithdrawDetailActivity::class.java).supportFragmentManager.fragments.filterIsInstance<WithdrawFeedsFragment>().single()
            .adapter.data as List<WithdrawDetailBean>
        // One record: 300 withdrawn, 340 remaining, audit status 1.
        assertEquals(listOf(Triple(300L, 340L, 1)), records.map { Triple(it.diamond, it.diamondBalance, it.auditStatus) })
    }

    @Test
    fun withNoBankListConfiguredTheBankFieldOpensNoPicker() {
        Purchases.signUp("Ann", "FEMALE", country = "ID")
        // An empty JSON array leaves the bank picker with no options.
        StubBackend.setConfig("WITHDRAW_BANK", "[]")
        val withdraw = open(WithdrawActivity::class.java)
        val main = Thread.currentThread()
        // The main thread's handler is swapped to catch what the tap throws, and restored in
        // `finally` so later tests keep the original.
        val handler = main.uncaughtExceptionHandler
        var crash: Throwable? = null // what the app's coroutines would have crashed with
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            tap(withdraw.binding.etBankNameContent)
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(null, crash)
        assertTrue(ShadowDialog.getLatestDialog() !is OptionPicker)
    }
}

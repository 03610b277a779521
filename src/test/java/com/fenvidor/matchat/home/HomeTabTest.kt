/*
 * Exercises the home tab of MainActivity against the stub backend and its in-memory Store of
 * accounts. Each test logs in through the real API calls, and may change config codes or Store
 * rows first, then builds MainActivity with openHome, which loads every config code before the
 * activity starts. The channel fragment is found in the child managers of MainActivity's
 * fragments, and the popular and followed feeds are found in its own child manager. names reads
 * the adapter's rows and skips banner items. Every activity openHome builds is kept so tearDown
 * can destroy it, and a test's IM peer is destroyed there too.
 */
package com.fenvidor.matchat.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.dialog.HomeFilterDialog
import com.fenvidor.matchat.dialog.RecommendDialog
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.dialog.VipDialog
import com.fenvidor.matchat.greenDao.DbOperationUtils
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.home.HomeChannelFragment
import com.fenvidor.matchat.ui.home.HomeFeedsFragment
import com.fenvidor.matchat.ui.home.HomeFllowedFeedsFragment
import com.fenvidor.matchat.ui.login.LoginActivity
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.user.detail.UserDetailV2Activity
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.loginSuccess
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Account
import stub.backend.Store
import stub.backend.StubBackend
import java.time.Duration

/** The home tab inside MainActivity (popular and followed feeds, "hi", recommend dialog, recharge corner). */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /**
     * The other user's IM client; only the "hi" test creates it.
     */
    private var peer: ZIM? = null
    /**
     * Every MainActivity openHome has built, in order, so tearDown can take each one down.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        // the splash starts the SDKs (the IM client among them) before any logged-in screen
        App.instance.initSdk()
        // the feed checks read rows from the top of the list: no banner header above them
        StubBackend.setConfig("HOME_BANNER", "[]")
    }

    @After
    fun tearDown() {
        // the fragments leave EventBus, so a later test's login events don't reach them
        opened.forEach { it.pause().stop().destroy() }
        // Null unless the "hi" test logged a peer in.
        peer?.destroy()
    }

    /** Logs in through the backend (mockLogin as the login screen's test button sends it, then initInfo) and stores the session as the app does. */
    private fun login(name: String, gender: String): String {
        val first = runBlocking { ApiManager.apiService.mockLogin(mapOf("name" to name, "avatar" to "", "thirdId" to name, "thirdToken" to name, "loginTypeEnum" to "FACEBOOK", "country" to "US")) }
        // The login answer and its auth must be present; `!!` fails the test here otherwise.
        UserInfoManager.auth = first.data!!.auth!!
        val done = runBlocking {
            ApiManager.apiService.accountInitInfo(mapOf("nickName" to name, "gender" to gender, "birth" to "631152000000"))
        }
        loginSuccess(UserInfoViewModel(), false, done.data)
        AppDriver.idle(500)
        assertTrue(UserInfoManager.isLogin())
        // The new account's id, which tests use to change that account in the Store or on the
        // backend.
        return done.data!!.account!!.id!!
    }

    private fun openHome(): MainActivity {
        // as the splash does before any home opens: every config code is loaded
        com.fenvidor.matchat.cloud.ConfigViewModel().loadAllConfig {}
        AppDriver.idle(300)
        // setup() takes the activity through create, start and resume to a visible screen.
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        opened += controller
        // 1.5 seconds for the feed requests and the dialogs to answer.
        AppDriver.idle(1500)
        return controller.get()
    }

    /**
     * first() fails the test if no channel fragment is attached yet.
     */
    private fun channels(main: MainActivity) = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<HomeChannelFragment>().first()

    private fun popular(main: MainActivity) = channels(main).childFragmentManager.fragments.filterIsInstance<HomeFeedsFragment>().first()

    private fun list(fragment: androidx.fragment.app.Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    @Suppress("UNCHECKED_CAST")
    private fun rows(fragment: androidx.fragment.app.Fragment) = list(fragment).adapter as BaseQuickAdapter<UserDetailBean, *>

    /**
     * Banner rows (isBanner == true) are skipped, and a null nickname counts as "". For example,
     * six women plus a match banner give six names.
     */
    private fun names(fragment: androidx.fragment.app.Fragment): List<String> = rows(fragment).data.filter { it.isBanner != true }.map { it.nickName.orEmpty() }

    /** The clicks' 1 s throttle counts from the clock's start, as on a device that just booted. */
    private fun pastThrottle() = AppDriver.advance(Duration.ofSeconds(2))

    /**
     * Adds n complete, non-guest US women straight to the Store while holding its lock, with fresh
     * ids and thirdIds "extra-0", "extra-1" and so on. With 25 added, the seeded six become 31
     * women in the feed.
     */
    private fun addWomen(n: Int) = synchronized(Store) {
        repeat(n) {
            val a = Account(Store.newId(), "SEED", "extra-$it", guest = false, nickName = "Extra$it", gender = "FEMALE",
                country = "US", language = "en", birth = 631152000000L, complete = true)
            Store.accounts[a.id] = a
        }
    }

    @Test
    fun popularFeedShowsTheOtherGenderAndARowOpensTheProfile() {
        login("Tom", "MALE")
        val main = openHome()
        val texts = AppDriver.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Popular", "Followed", "Amelia", "Sofia")))
        val feeds = popular(main)
        // Both lists are sorted, so this checks who appears, not in what order.
        assertEquals(listOf("Amelia", "Sofia", "Priya", "Maria", "Putri", "Lucia").sorted(), names(feeds).sorted())
        pastThrottle()
        list(feeds).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppDriver.waitFor(UserDetailV2Activity::class.java)
        // The profile screen gets the first row's id as its "userId" extra.
        assertEquals(rows(feeds).data[0].id, detail.intent.getStringExtra("userId"))
    }

    @Test
    fun hiSendsAWaveThroughImRemembersItAndTakesTheRowOff() {
        login("Eva", "FEMALE")
        val main = openHome()
        val feeds = popular(main)
        // For a woman the first row is a man.
        val man = rows(feeds).data[0]
        assertEquals("MALE", man.gender)
        val received = mutableListOf<Pair<String, String>>()
        // Logs in as that man on a second client and records every text message with its sender.
        peer = ImSession.peer(man.id, man.nickName.orEmpty(), object : ZIMEventHandler() {
            override fun onReceivePeerMessage(zim: ZIM, messageList: ArrayList<ZIMMessage>, fromUserID: String) {
                messageList.filterIsInstance<ZIMTextMessage>().forEach { received += fromUserID to it.message }
            }
        })
        pastThrottle()
        list(feeds).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_message_hi).performClick()
        AppDriver.idle(1000)
        // One wave, sent from this user's id.
        assertEquals(listOf(UserInfoManager.userInfoBean.id to "👋"), received)
        // The greeting is kept in the local database and the row leaves the feed.
        assertTrue(DbOperationUtils(main).queryUserSayHi(man.id))
        assertFalse(rows(feeds).data.any { it.id == man.id })
    }

    @Test
    fun countryChipPutsThatCountryFirstThenFillsWithEveryone() {
        // A country list holding only BR, shown as a chip beside ALL.
        StubBackend.setConfig("HOME_FILTER_COUNTRY", """[{"country":[{"name":"BR","type":"BR"}]}]""")
        login("Tom", "MALE")
        val main = openHome()
        val feeds = popular(main)
        val chips = feeds.requireView().findViewById<RecyclerView>(R.id.rv_filter)
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).containsAll(listOf("ALL", "BR")))
        pastThrottle()
        (0 until chips.childCount).map { chips.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.tv_content).text == "BR" }.performClick()
        AppDriver.idle(1500)
        // too few Brazilians: the unfiltered feed follows them, without repeating anyone
        assertEquals("Sofia", names(feeds).first())
        // Six rows and six distinct names: a person in both the BR part and the unfiltered part
        // would make the set smaller.
        assertEquals(6, names(feeds).size)
        assertEquals(6, names(feeds).toSet().size)
    }

    @Test
    fun filterDialogAppliesTheChosenCountryOnlyForVips() {
        StubBackend.setConfig("HOME_FILTER_COUNTRY", """[{"country":[{"name":"Indonesia","type":"ID"},{"name":"Brazil","type":"BR"}]}]""")
        val me = login("Tom", "MALE")
        StubBackend.grantVip(me, days = 1)
        val main = openHome()
        val feeds = popular(main)
        // Each pass opens a new filter dialog, clicks the country at that index in its tag layout
        // and applies, waiting past the throttle first.
        fun choose(index: Int) {
            pastThrottle()
            feeds.requireView().findViewById<View>(R.id.iv_home_more).performClick()
            AppDriver.idle(500)
            val dialog = main.supportFragmentManager.fragments.filterIsInstance<HomeFilterDialog>().last()
            dialog.binding.tflCountry.getChildAt(index).performClick()
            dialog.binding.tvFilter.performClick()
            AppDriver.idle(1500)
        }
        choose(1)
        assertEquals("Sofia", names(feeds).first())

        // once the VIP has lapsed the filter asks for VIP and the feed stays as it was
        synchronized(Store) { Store.find(me)!!.vipExpires = 0L }
        choose(0)
        // The lapsed user gets the VIP dialog instead of a filtered feed.
        assertTrue(main.supportFragmentManager.fragments.any { it is VipDialog })
        assertEquals("Sofia", names(feeds).first())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageByCursor() {
        addWomen(25) // 31 women: a page of 20, then 11
        login("Tom", "MALE")
        val main = openHome()
        val feeds = popular(main)
        assertEquals(20, names(feeds).size)
        // Fires load-more as scrolling to the end would.
        feeds.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        AppDriver.idle(1500)
        // 31 names and 31 distinct names: the second page added exactly the remaining 11, with no
        // repeats.
        assertEquals(31, names(feeds).toSet().size)
        assertEquals(31, names(feeds).size)
    }

    @Test
    fun bannerHeaderAndMatchBannerComeFromTheConfig() {
        // Two enabled banners with sort 2 and 1. The header check below expects one header for
        // both.
        StubBackend.setConfig("HOME_BANNER", """[{"dataId":"1","image":"http://x/a.png","sort":2,"title":"Party","url":"","enable":true},
            {"dataId":"2","image":"http://x/b.png","sort":1,"title":"unverified","url":"","enable":true}]""")
        StubBackend.setConfig("HOME_MATCH", """[{"enable":true}]""")
        login("Tom", "MALE")
        val main = openHome()
        val feeds = popular(main)
        // One header holds all the banners.
        assertEquals(1, rows(feeds).headerLayoutCount)
        // six women: the match banner goes after the sixth
        val data = rows(feeds).data
        // Six women plus the match banner, which sits at index 6.
        assertEquals(7, data.size)
        assertTrue(data[6].isBanner == true)
    }

    @Test
    fun followedTabListsTheUsersIFollowOrItsEmptyView() {
        login("Tom", "MALE")
        fun followedTab(): Pair<MainActivity, HomeFllowedFeedsFragment> {
            val main = openHome()
            // Tab id "1" is the followed tab.
            channels(main).selectTabById("1")
            AppDriver.idle(1500)
            return main to channels(main).childFragmentManager.fragments.filterIsInstance<HomeFllowedFeedsFragment>().first()
        }
        // no one followed yet: the feed's own empty view
        val (none, _) = followedTab()
        assertTrue(AppDriver.visibleTexts(none).toString(), AppDriver.visibleTexts(none).contains("You are not following anyone yet"))

        // Picks Amelia's id by finding her quoted name in each seed account's JSON.
        val amelia = StubBackend.seedUserIds().first { StubBackend.accountJson(it)!!.contains("\"Amelia\"") }
        // Follows her through the API as the logged-in user.
        runBlocking { ApiManager.apiService.follow(amelia) }
        val (_, followed) = followedTab()
        assertEquals(listOf("Amelia"), names(followed))
    }

    @Test
    fun dailyRecommendDialogGreetsTheListedUsersOnceADay() {
        val me = login("Tom", "MALE")
        val main = openHome()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RecommendDialog>().single()
        // The users the daily dialog lists; it must list at least one.
        val listed = dialog.list!!.map { it.userId }
        assertTrue(listed.isNotEmpty())
        pastThrottle()
        dialog.binding.tvSure.performClick()
        AppDriver.idle(1000)
        // The backend records messages as (sender, receiver, text). Each listed user got exactly
        // one "hello" from this user, and nobody else got one.
        assertEquals(listed.sorted(), StubBackend.sentMessages().filter { it.first == me && it.third == "hello" }.map { it.second }.sorted())
        // the same day: the home tab opens without it
        val again = openHome()
        // A second MainActivity on the same day shows no recommend dialog.
        assertTrue(again.supportFragmentManager.fragments.none { it is RecommendDialog })
    }

    @Test
    fun maleVipSeesTheNewUserOfferCountingDownItsDay() {
        // A new-user offer selling coins_100 at "$0.99" instead of "$4.99".
        StubBackend.setConfig("RECHARGE_ACTIVITY", """[{"newUser":{"goodId":"coins_100","homeImg":"","price":"$4.99","activityPrice":"$0.99"},"firstCharge":{"goodId":"coins_100","homeImg":""}}]""")
        val me = login("Tom", "MALE")
        // The corner is checked for a male VIP.
        StubBackend.grantVip(me, days = 1)
        val main = openHome()
        val feeds = popular(main)
        val corner = feeds.requireView().findViewById<View>(R.id.ll_home_recharge)
        assertEquals(View.VISIBLE, corner.visibility)
        // a new user's offer ends a day after sign-up: under 24 hours left
        val left = feeds.requireView().findViewById<android.widget.TextView>(R.id.tv_recharge_time).text.toString()
        // The countdown reads hours:minutes. For example "23:41" gives 23, which must be below 24.
        assertTrue(left, Regex("(\\d+):(\\d\\d)").matchEntire(left)!!.groupValues[1].toInt() < 24)

        // tapping it offers the new user's pack; the store answers unpaid, so no coins arrive
        val coins = StubBackend.coins(me)
        pastThrottle()
        corner.performClick()
        AppDriver.idle(1000)
        val offer = main.supportFragmentManager.fragments.filterIsInstance<RechargeActivityDialog>().single()
        // The dialog shows the new-user activity price.
        assertEquals("$0.99", offer.binding.tvActivityPrice.text.toString())
        pastThrottle()
        offer.binding.tvConfirmPayment.performClick()
        AppDriver.idle(1500)
        assertEquals(coins, StubBackend.coins(me))
    }

    @Test
    fun emptyAnswerAndFailedRequestShowTheFeedsEmptyView() {
        val me = login("Tom", "MALE")
        // With every woman marked incomplete, the man's feed comes back empty.
        synchronized(Store) { Store.accounts.values.filter { it.gender == "FEMALE" }.forEach { it.complete = false } }
        val empty = openHome()
        assertTrue(AppDriver.visibleTexts(empty).toString(), AppDriver.visibleTexts(empty).contains("No data"))

        // Revoked tokens make the next home's requests fail. After the error view, the app goes to
        // LoginActivity.
        StubBackend.revokeTokens(me)
        val failed = openHome()
        assertTrue(AppDriver.visibleTexts(failed).toString(), AppDriver.visibleTexts(failed).contains("Network error, please try again"))
        AppDriver.waitFor(LoginActivity::class.java)
    }
}

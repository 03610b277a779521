/*
 * Plays one purchase flow from start to end. It seeds the woman's profile and a male VIP session
 * with 20 coins in the stub backend, sets the private space prices, opens her profile through
 * RouteManager and pays for locked rows of her private list. The local helpers locked and pay read
 * a row's lock icon, or tap a row and then one option of the pay sheet. Each check depends on the
 * balance the earlier steps left, so the steps must run in this order.
 */
package com.fenvidor.matchat.profile

import android.view.View
import com.fenvidor.matchat.dialog.PrivateSpacePayDialog
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.R
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.user.detail.UserDetailProfileFeedsFragment
import com.fenvidor.matchat.ui.user.detail.UserDetailV2Activity
import com.fenvidor.matchat.user.UserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StubBackend

/** A VIP man unlocks a woman's private space from her profile, one photo, then all. */
@RunWith(RobolectricTestRunner::class)
class PrivateSpaceTest {
    private val p = Profiles()

    @Before
    fun setUp() = AppDriver.freshProcess()

    @After
    fun tearDown() = p.closeAll()

    @Test
    fun vipUnlocksOnePhotoThenAll_andShortOfCoinsIsOfferedARecharge() {
        // These two prices drive every check below: 20 for one item, 200 for all of them.
        StubBackend.setConfig("PRIVATE_SPACE_PRICE", """[{"all":200,"one":20}]""")
        val amelia = p.woman()
        val me = SessionFixture.store(name = "Tom", gender = "MALE").id
        StubBackend.grantVip(me)
        StubBackend.addCoins(me, 20)
        UserInfoManager.userInfoBean = p.account(me)

        RouteManager.startUserDetail(amelia)
        val profile = p.next(UserDetailV2Activity::class.java)
        // The private list sits in the feeds fragment nested under the profile header; single()
        // fails if that fragment is missing or duplicated.
        val feeds = p.header(profile).childFragmentManager.fragments.filterIsInstance<UserDetailProfileFeedsFragment>().single()
        val private = feeds.binding.rvPrivateSpace
        fun locked(i: Int) = ImSession.row(private, i).findViewById<View>(R.id.iv_lock).visibility == View.VISIBLE
        fun pay(i: Int, all: Boolean) {
            p.tap(ImSession.row(private, i))
            // last() takes the newest sheet, because sheets from earlier taps may still be held by
            // the fragment manager.
            val sheet = profile.supportFragmentManager.fragments.filterIsInstance<PrivateSpacePayDialog>().last()
            p.tap(if (all) sheet.binding.llPayAll else sheet.binding.llPayOnly)
        }
        assertTrue(locked(0) && locked(1))

        // 20 coins do not pay for all: the recharge sheet opens and nothing is charged
        pay(0, all = true)
        assertTrue(profile.supportFragmentManager.fragments.any { it is RechargeDialog })
        assertEquals(20, StubBackend.coins(me))

        // one photo at the single price
        pay(0, all = false)
        // 20 coins minus the single price of 20 leaves 0, and only row 0 loses its lock.
        assertEquals(0, StubBackend.coins(me))
        assertTrue(!locked(0) && locked(1))

        // after a recharge, all at the all price: the profile reloads with every item open
        StubBackend.addCoins(me, 200)
        // Row 1 is still locked, so tapping it opens the sheet again, and the 200 added coins
        // exactly meet the all price, leaving 0.
        pay(1, all = true)
        assertEquals(0, StubBackend.coins(me))
        assertTrue(!locked(0) && !locked(1))
    }
}

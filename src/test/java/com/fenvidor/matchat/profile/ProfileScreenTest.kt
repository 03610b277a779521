/*
 * Walks through a woman's profile as a logged-in man sees it, all in one test over shared state.
 * It reaches the profile by tapping her row in the home feed, then checks the header texts, the
 * photo viewer, voice playback, the Moment tab, follow and unfollow, the block and report menu,
 * the first chat tap and the call sheet. A second IM client logged in as her records every text or
 * custom message his actions send her. The follow checks run before the menu and chat steps, so
 * the single-message assertion sees only the follow notice.
 */
package com.fenvidor.matchat.profile

import android.media.MediaMetadataRetriever
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.dialog.BlackDialog
import com.fenvidor.matchat.dialog.CallTypeDialog
import com.fenvidor.matchat.dialog.ReportDialog
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.home.HomeFeedsFragment
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.preview.PictureVideoPreviewActivity
import com.fenvidor.matchat.ui.user.detail.UserDetailMomentFeedsFragment
import com.fenvidor.matchat.ui.user.detail.UserDetailV2Activity
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageActivity
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stub.backend.StubBackend

/** A woman's profile opened from a home feed row, as a man sees it. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val p = Profiles()
    /**
     * Her IM client, made in the test and destroyed in tearDown, so the next test's local IM
     * server has no leftover login.
     */
    private var peer: ZIM? = null

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        // The SDK must be initialised after the fresh process reset, so the IM connection below
        // uses a clean server.
        App.instance.initSdk()
    }

    @After
    fun tearDown() {
        p.closeAll()
        peer?.destroy()
    }

    @Test
    fun womansProfile_header_media_tabs_follow_block_report_chat_and_call() {
        val amelia = p.woman()
        // the device reads the voice slogan as a 12 s clip
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(StubBackend.start() + "/files/voice.m4a", HashMap()),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "12000")
        val me = SessionFixture.store(name = "Tom", gender = "MALE").id
        SessionFixture.connectIm()
        val got = mutableListOf<String>() // what her phone receives from him
        peer = ImSession.peer(amelia, "Amelia", object : ZIMEventHandler() {
            override fun onReceivePeerMessage(zim: ZIM, messageList: ArrayList<ZIMMessage>, fromUserID: String) {
                // Only text and custom message bodies are kept; other message types are dropped by
                // mapNotNull.
                got += messageList.mapNotNull { (it as? ZIMTextMessage)?.message ?: (it as? ZIMCustomMessage)?.message }
            }
        })

        // her row in the popular feed (no banner above the rows) opens her profile
        StubBackend.setConfig("HOME_BANNER", "[]")
        val main = p.open(MainActivity::class.java)
        // The home feed fragment is nested two levels below the main activity's fragments, so both
        // child levels are flattened before filtering.
        val feeds = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFeedsFragment>().first()
        val list = feeds.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        val row = (list.adapter as BaseQuickAdapter<UserDetailBean, *>).data.indexOfFirst { it.id == amelia }
        p.tap(ImSession.row(list, row))
        var profile = p.next(UserDetailV2Activity::class.java)
        var header = p.header(profile)
        val texts = AppDriver.visibleTexts(profile)
        // The 12" entry comes from the 12000 ms duration registered above, shown in whole seconds;
        // Travel and Music come from the tags seeded in Profiles.woman.
        assertTrue(texts.toString(), texts.containsAll(listOf("Amelia", "ID  $amelia", "12\"", "Travel", "Music")))

        // a banner photo opens the viewer on her two public photos
        p.layOut(header.binding.bannerPhoto)
        p.tap(p.all(header.binding.bannerPhoto, R.id.iv_image).first())
        val viewer = AppDriver.nextIntent()!!
        assertEquals(PictureVideoPreviewActivity::class.java.name, viewer.component!!.className)
        // Two entries match the two public photos p1 and p2 that Profiles.woman seeds.
        assertEquals(2, viewer.getParcelableArrayListExtra<com.fenvidor.matchat.bean.UserDetailMedia>("list")!!.size)

        // the voice slogan plays
        p.tap(header.binding.tvUserVoice)
        assertTrue(header.mediaPlayer!!.isPlaying)

        // the Moment tab lists her moment
        p.tap(header.binding.tvTabMoment)
        val moments = header.childFragmentManager.fragments.filterIsInstance<UserDetailMomentFeedsFragment>().single()
        val momentList = moments.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        p.layOut(momentList)
        assertTrue(ImSession.texts(ImSession.row(momentList, 0)).contains("Sunny day at the beach"))
        // Going back to the Profile tab puts the header in the state the follow button checks
        // expect.
        p.tap(header.binding.tvTabProfile)

        // follow: the button tells the state, also after reopening; then unfollow
        fun follow() = header.binding.tvUserFollow.text.toString()
        assertEquals("Follow", follow())
        p.tap(header.binding.tvUserFollow)
        // Pairing the label with the backend's following list checks the screen and the server in
        // one assertion.
        assertEquals("Unfollow" to listOf(amelia), follow() to StubBackend.followingOf(me))
        assertTrue(got.toString(), got.single().startsWith("{\"msgType\":4,")) // her "followed you" notice
        // Reopening with the same intent shows that the Unfollow label comes from the backend, not
        // from the earlier screen.
        profile = p.open(UserDetailV2Activity::class.java, profile.intent)
        header = p.header(profile)
        assertEquals("Unfollow", follow())
        p.tap(header.binding.tvUserFollow)
        assertEquals("Follow" to emptyList<String>(), follow() to StubBackend.followingOf(me))

        // the "more" menu blocks, unblocks and reports
        fun menu(entry: (BlackDialog) -> TextView) {
            p.tap(header.binding.rlRight)
            // last() picks the newest menu, since each tap on the more button may add another one.
            p.tap(entry(profile.supportFragmentManager.fragments.filterIsInstance<BlackDialog>().last()))
        }
        // The block list is read straight from the API, so these checks hold whatever the screen
        // shows.
        fun blocked() = runBlocking { ApiManager.apiService.blockList().data.list!!.map { it.id } }
        menu { it.binding.tvBlack }
        assertEquals(listOf(amelia), blocked())
        // The same entry toggles, so a second tap unblocks her.
        menu { it.binding.tvBlack }
        assertEquals(emptyList<String>(), blocked())
        menu { it.binding.tvReport }
        val report = profile.supportFragmentManager.fragments.filterIsInstance<ReportDialog>().single()
        // The first reason is picked, as a report needs a selected reason.
        report.binding.layoutSelect.getChildAt(0).performClick()
        report.requireView().findViewById<EditText>(R.id.et_report_content).setText("Asks for money")
        p.tap(report.binding.tvReportDone)
        assertEquals(profile.getString(R.string.report_success), ShadowToast.getTextOfLatestToast())
        // Reporting leaves the block list empty: a report does not block.
        assertEquals(emptyList<String>(), blocked())

        // chat: the first tap waves, the next opens the chat
        p.tap(header.binding.ivSendMessage)
        assertEquals("👋", got.last())
        p.tap(header.binding.ivSendMessage)
        assertEquals(ZIMKitMessageActivity::class.java.name, AppDriver.nextIntent()!!.component!!.className)

        // call: the call type sheet
        p.tap(header.binding.llCallUp)
        // single() is the assertion here: it fails if the call type sheet did not open or opened
        // twice.
        profile.supportFragmentManager.fragments.filterIsInstance<CallTypeDialog>().single()
    }
}

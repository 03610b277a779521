/*
 * Tests the moments tab in list and pager modes, moment detail and moment creation against the
 * stub backend. Moments and comments are written straight into the Store under its lock for seed
 * users found by nickname. The UI is then driven through the Screens rule. Results are read back
 * from the Store, to show that likes, follows, viewers, comments and new moments reached the
 * server, and from the feeds' adapters and rows, to show how they are drawn. Feed fragments are
 * found two child-fragment levels below the main activity. The MOMENT_TYPE config moves the tab
 * from the list feed to the pager feed.
 */
package com.fenvidor.matchat.moment

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.config.TabId
import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.MomentMessageDialog
import com.fenvidor.matchat.dialog.VideoDialog
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.Screens
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.moment.MomentBannerView
import com.fenvidor.matchat.ui.moment.MomentDetailActivity
import com.fenvidor.matchat.ui.moment.MomentDetailFeedsFragment
import com.fenvidor.matchat.ui.moment.create.MomentCreateActivity
import com.fenvidor.matchat.ui.moment.list.MomentListFeedsFragment
import com.fenvidor.matchat.ui.moment.viewpage.MomentViewPageFeedsFragment
import com.fenvidor.matchat.ui.user.detail.UserDetailChannelFragment
import com.fenvidor.matchat.ui.user.detail.UserDetailMomentFeedsFragment
import com.fenvidor.matchat.ui.user.detail.UserDetailV2Activity
import com.fenvidor.matchat.widget.LoadingDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Comment
import stub.backend.Moment
import stub.backend.Store
import stub.backend.StubBackend
import java.io.File
import java.time.Duration

/** The moments tab (list and pager), moment detail and creating a moment, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class MomentsTest {

    @get:Rule
    val screens = Screens()

    /** A moment of the seed user [name], as one she posted; its id. */
    private fun post(name: String, text: String, images: List<String> = emptyList(), video: String = ""): String =
        synchronized(Store) {
            // first throws if no account has that nickname, so only existing seed users can post.
            val author = Store.accounts.values.first { it.nickName == name }
            // The id is a fresh Store token and the moment is never VIP-only; it is appended, so
            // posts keep their call order in the Store.
            Moment(Store.newToken(), author.id, text, images, video, vip = false).also { Store.moments.add(it) }.id
        }

    /** A comment of the seed user [name] on the moment [id]. */
    private fun comment(id: String, name: String, text: String) = synchronized(Store) {
        // Appended to the moment's own comment list, with a fresh token as id and the author found
        // by nickname as for post.
        Store.moments.first { it.id == id }.comments.add(Comment(Store.newToken(), id, Store.accounts.values.first { it.nickName == name }.id, text))
    }

    private fun openMoments() = screens.main(TabId.MOMENT)

    /**
     * Collects the fragments two levels below the activity's own fragments, where the feed
     * fragments are nested.
     */
    private fun feeds(main: MainActivity) = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }

    /**
     * Feeds report their type as a string; "0" picks the feed the tests use in list mode.
     */
    private fun listFeed(main: MainActivity) = feeds(main).filterIsInstance<MomentListFeedsFragment>().first { it.type == "0" }

    private fun row(feed: androidx.fragment.app.Fragment, i: Int): View =
        ImSession.row(feed.requireView().findViewById<RecyclerView>(R.id.recycler_view), i)

    /**
     * The cast is unchecked because the adapter's item type is erased at runtime; the tests only
     * read its data as MomentBean.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(feed: androidx.fragment.app.Fragment) =
        feed.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<MomentBean, *>

    @Test
    fun listModeShowsRowsWhoseButtonsReachTheBackend() {
        // Two images, so that the row has a second image tile to tap later, at index 1.
        val amelia = post("Amelia", "Sunset at the beach", images = listOf("${StubBackend.start()}/files/a.jpg", "${StubBackend.start()}/files/b.jpg"))
        post("Sofia", "Good morning")
        comment(amelia, "Sofia", "Lovely!")
        val me = screens.signUp("Tom", "MALE")
        val main = openMoments()
        val feed = listFeed(main)
        // Compared as a set because the test does not fix the order of rows in the feed.
        assertEquals(setOf("Amelia", "Sofia"), rows(feed).data.map { it.nickName }.toSet())
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).containsAll(listOf("Amelia", "Sunset at the beach")))
        // Later taps find Amelia's row by this index, wherever the feed placed it.
        val i = rows(feed).data.indexOfFirst { it.id == amelia }

        screens.tap(row(feed, i).findViewById(R.id.tv_user_like))
        assertEquals(setOf(me), synchronized(Store) { Store.moments.first { it.id == amelia }.likes.toSet() })
        // The counter is read from the row again after the tap, and it must show the one new like.
        assertEquals("1", row(feed, i).findViewById<TextView>(R.id.tv_user_like).text.toString())

        screens.tap(row(feed, i).findViewById(R.id.tv_user_follow))
        // Following the row's author records exactly that account for me.
        assertEquals(listOf(rows(feed).data[i].accountId), StubBackend.followingOf(me))
        assertEquals(main.getString(R.string.follow), row(feed, i).findViewById<TextView>(R.id.tv_user_follow).text.toString())

        screens.tap(row(feed, i).findViewById(R.id.tv_user_message))
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<MomentMessageDialog>().single()
        assertTrue(ImSession.texts(dialog.requireView()).contains("Lovely!"))
        // The dialog is dismissed and the looper is idled, so that it is gone before the next row
        // tap.
        dialog.dismissAllowingStateLoss()
        AppDriver.idle(300)

        screens.tap(row(feed, i).findViewById(R.id.rl_user_image2))
        val preview = AppDriver.nextIntent()!!
        assertTrue(preview.component!!.className, preview.component!!.className.endsWith("PreviewActivity"))
        // The preview gets the zero-based index of the tapped tile, so the second image gives 1,
        // and opening it counts me as a viewer.
        assertEquals(1, preview.getIntExtra("index", -1))
        assertEquals(setOf(me), synchronized(Store) { Store.moments.first { it.id == amelia }.viewers.toSet() })

        // a woman's hot list starts with the banner that leads to a new moment
        screens.signUp("Eva", "FEMALE", certified = true)
        // A newly signed-up certified woman opens the tab again; the banner is the first view in
        // the feed adapter's header.
        val banner = rows(listFeed(openMoments())).headerLayout!!.getChildAt(0) as MomentBannerView
        screens.tap(banner.binding.llLayout)
        assertEquals(MomentCreateActivity::class.java.name, AppDriver.nextIntent()!!.component!!.className)
    }

    @Test
    fun pagerModeShowsAPhotoThenPlaysTheVideoOfTheNextMoment() {
        // Sets a MOMENT_TYPE config with a single entry of type 0; with it the test finds the
        // pager feed instead of the list feed.
        StubBackend.setConfig("MOMENT_TYPE", """[{"type":0}]""")
        val photo = post("Amelia", "Sunset at the beach", images = listOf("${StubBackend.start()}/files/a.jpg"))
        val clip = post("Sofia", "Dancing", video = "${StubBackend.start()}/files/v.mp4")
        val me = screens.signUp("Tom", "MALE")
        val main = openMoments()
        val feed = feeds(main).filterIsInstance<MomentViewPageFeedsFragment>().first { it.type == "0" }
        // The first two pages keep the order in which the moments were posted: photo, then clip.
        assertEquals(listOf(photo, clip), rows(feed).data.take(2).map { it.id })
        val first = row(feed, 0)
        // A positive height shows the pager page was actually laid out.
        assertTrue(first.height > 0)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.rl_moment_image).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.rl_moment_video).visibility)
        // On a photo page the shared player stays stopped.
        assertFalse(feed.videoView.isPlaying)

        screens.tap(first.findViewById(R.id.iv_moment_like))
        assertEquals(setOf(me), synchronized(Store) { Store.moments.first { it.id == photo }.likes.toSet() })
        assertEquals("1", first.findViewById<TextView>(R.id.tv_moment_like_num).text.toString())

        // a swipe up settles on the video moment: its player starts and the view is counted
        feed.requireView().findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(1)
        // Virtual time moves on one second so that the smooth scroll can settle on the second
        // page.
        AppDriver.advance(Duration.ofSeconds(1))
        val second = row(feed, 1)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.rl_moment_video).visibility)
        // The feed has one player view, and it is moved into the container of the page that is
        // showing.
        assertEquals(second.findViewById<View>(R.id.video_container), feed.videoView.parent)
        assertTrue(feed.videoView.isPlaying)
        // The view is counted asynchronously, so the test waits for a viewer to appear before
        // checking who it is.
        AppDriver.until { synchronized(Store) { Store.moments.first { it.id == clip }.viewers.isNotEmpty() } }
        assertEquals(setOf(me), synchronized(Store) { Store.moments.first { it.id == clip }.viewers.toSet() })
    }

    @Test
    fun detailListsTheCommentsAndSendsANewOne() {
        val id = post("Amelia", "Sunset at the beach")
        comment(id, "Sofia", "Lovely!")
        screens.signUp("Tom", "MALE")
        // Fetched as Tom; single requires the recommend list to hold exactly the one posted
        // moment.
        val bean = runBlocking { ApiManager.apiService.momentRecommend() }.data!!.list!!.single()
        RouteManager.startMomentDetail(bean, 0)
        val detail = screens.next(MomentDetailActivity::class.java)
        val comments = detail.supportFragmentManager.fragments.filterIsInstance<MomentDetailFeedsFragment>().single()
        assertTrue(AppDriver.visibleTexts(detail).toString(), AppDriver.visibleTexts(detail).contains("Sunset at the beach"))
        // The adapter starts with the comment seeded above.
        assertEquals(listOf("Lovely!"), comments.adapter.data.map { it.content })

        val input = comments.binding.etCommentContent
        // A comment of only spaces is sent first; the later Store check shows it was never saved.
        input.setText("   ")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AppDriver.idle(500)
        input.setText("Beautiful")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AppDriver.idle(800)
        assertEquals(listOf("Lovely!", "Beautiful"), synchronized(Store) { Store.moments.first { it.id == id }.comments.map { it.content } })
        assertEquals("", input.text.toString())
        // The Store appends new comments while the adapter lists the new one first, and the input
        // is cleared after sending.
        assertEquals(listOf("Beautiful", "Lovely!"), comments.adapter.data.map { it.content })
    }

    /** Writes a new moment on the create screen: [text], then photos or a video from the add tile's menu. */
    private fun create(main: MainActivity, text: String, vipOnly: Boolean, photos: Int = 0, video: File? = null) {
        screens.tap(main.binding.ivMomentCreate)
        val create = screens.next(MomentCreateActivity::class.java)
        create.binding.etEditContent.setText(text)
        // The first tile of the media list is the add tile that opens the VideoDialog menu.
        screens.tap(create.binding.recycleView.getChildAt(0))
        val menu = create.supportFragmentManager.fragments.filterIsInstance<VideoDialog>().single()
        // Code as written: the menu's tvCover item leads to a video pick and tvDelete to a photo
        // pick.
        screens.tap(if (video != null) menu.binding.tvCover else menu.binding.tvDelete)
        // The photos count sets how many fresh photos are picked at once; 0 picks none.
        if (video != null) screens.pick(video) else screens.pick(*Array(photos) { screens.photo() })
        if (vipOnly) screens.tap(create.binding.llOnly)
        screens.tap(create.binding.tvSend)
        // A successful send closes the create screen.
        assertTrue(create.isFinishing)
    }

    @Test
    fun createdMomentsAreSavedAndShownWithTheirVipState() {
        // an uncertified user is sent to certification instead
        screens.signUp("Ann", "FEMALE")
        val refused = openMoments()
        // Ann is not certified, so the create button shows the auth error dialog and starts no
        // activity.
        screens.tap(refused.binding.ivMomentCreate)
        val tip = refused.supportFragmentManager.fragments.filterIsInstance<CustomVerticalDialog>().single()
        assertEquals(refused.getString(R.string.send_moment_auth_error), tip.contentTextView.text.toString())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        val me = screens.signUp("Eva", "FEMALE", certified = true)
        val main = openMoments()
        // only spaces: the server refuses it, says why, and the screen is not left behind a loading dialog
        screens.tap(main.binding.ivMomentCreate)
        val blank = screens.next(MomentCreateActivity::class.java)
        blank.binding.etEditContent.setText("   ")
        screens.tap(blank.binding.tvSend)
        // The toast carries the server's refusal text, and no LoadingDialog is left open.
        assertEquals("A moment needs text, images or a video", ShadowToast.getTextOfLatestToast())
        assertTrue(blank.supportFragmentManager.fragments.none { it is LoadingDialog })
        // Closes the refused screen so that the next create starts again from the main screen.
        blank.finish()
        create(main, "Two photos", vipOnly = true, photos = 2)
        create(main, "A clip", vipOnly = false, video = File.createTempFile("moment", ".mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) })
        // One Triple per moment of hers: its text, its image count paired with whether it has a
        // video, and its VIP flag.
        val saved = synchronized(Store) { Store.moments.filter { it.accountId == me }.map { Triple(it.content, it.images.size to it.video.isNotEmpty(), it.vip) } }
        assertEquals(listOf(Triple("Two photos", 2 to false, true), Triple("A clip", 0 to true, false)), saved)

        // another man, not a VIP, sees the VIP-only photos covered and the clip open
        screens.signUp("Tom", "MALE")
        val feed = listFeed(openMoments())
        val vip = rows(feed).data.indexOfFirst { it.content == "Two photos" }
        val open = rows(feed).data.indexOfFirst { it.content == "A clip" }
        // For a man who is not a VIP, the VIP-only moment's images are covered by rl_user_vip2.
        assertEquals(View.VISIBLE, row(feed, vip).findViewById<View>(R.id.rl_user_vip2).visibility)
        assertEquals(View.GONE, row(feed, open).findViewById<View>(R.id.rl_user_vip1).visibility)
        // The open clip has no cover and shows its play icon.
        assertEquals(View.VISIBLE, row(feed, open).findViewById<View>(R.id.iv_play).visibility)
        // her profile's Moment tab shows the same flags
        RouteManager.startUserDetail(me)
        // The channel fragment sits one child level below the profile activity's fragments.
        val header = screens.next(UserDetailV2Activity::class.java).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<UserDetailChannelFragment>().single()
        screens.tap(header.binding.tvTabMoment)
        val tab = header.childFragmentManager.fragments.filterIsInstance<UserDetailMomentFeedsFragment>().single()
        // Her profile's Moment tab carries the same VIP flag for each moment as the Store does.
        assertEquals(mapOf("Two photos" to true, "A clip" to false), rows(tab).data.associate { it.content to it.vip })
    }
}

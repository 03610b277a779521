/*
 * Checks the labels of three menus a verified woman meets from her profile editor: a photo's album
 * menu, the preview's menu and the private space's add menu. Her account is seeded straight into
 * the stub Store with two images, the first one as cover. The session profile is then set from the
 * stub, so the editor opens with that data. Each menu is found as the single dialog fragment of
 * its type, and ImSession.texts reads its texts in order.
 */
package com.fenvidor.matchat.profile

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.AlbumDialog
import com.fenvidor.matchat.dialog.PreviewDialog
import com.fenvidor.matchat.dialog.VideoDialog
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.album.MyAlbumActivity
import com.fenvidor.matchat.ui.preview.PicturePreviewActivity
import com.fenvidor.matchat.ui.privacy.PrivateSpaceActivity
import com.fenvidor.matchat.ui.user.UserEditActivity
import com.fenvidor.matchat.user.UserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Media
import stub.backend.Store
import stub.backend.StubBackend

/** The album, photo-or-video and preview menus a woman meets while editing her profile name their choices. */
@RunWith(RobolectricTestRunner::class)
class MenuLabelsTest {
    /**
     * Helper for screens, taps and stub accounts, closed after each test.
     */
    private val p = Profiles()

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        p.allowMedia()
    }

    @After
    fun tearDown() = p.closeAll()

    /**
     * Fails unless exactly one dialog of type T is on the screen, then lists the texts in its
     * view.
     */
    private inline fun <reified T : DialogFragment> menu(screen: FragmentActivity) =
        ImSession.texts(screen.supportFragmentManager.fragments.filterIsInstance<T>().single().requireView())

    @Test
    fun albumVideoAndPreviewMenusNameTheirChoices() {
        val me = SessionFixture.store(name = "Eva", gender = "FEMALE")
        // Under the Store lock she is marked as verified and given two image media whose urls
        // point at the running stub, with p1.jpg as the cover.
        synchronized(Store) {
            val eva = Store.find(me.id)!!
            eva.realPersonAuth = true
            listOf("p1.jpg", "p2.jpg").forEach { eva.media += Media(Store.newToken(), eva.id, StubBackend.start() + "/files/" + it, "IMAGE", cover = it == "p1.jpg") }
        }
        // the profile as the Mine tab holds it after a refresh
        UserInfoManager.userInfoBean = p.account(me.id)
        // Opens the editor with the stored profile passed along.
        RouteManager.startUserEdit(me.id, UserInfoManager.userInfoBean)
        val edit = p.next(UserEditActivity::class.java)

        // her album: the second photo's menu, then its preview's menu
        p.tap(ImSession.row(edit.binding.rvUserAlbum, 0))
        val album = p.next(MyAlbumActivity::class.java)
        // The more button inside the row opens the album dialog; tapping the row's layout next
        // opens the preview instead.
        p.tap(ImSession.row(album.binding.recycleView, 2).findViewById(R.id.iv_more))
        assertEquals(listOf("Set as cover", "Cancel", "Delete"), menu<AlbumDialog>(album))
        p.tap(ImSession.row(album.binding.recycleView, 2).findViewById(R.id.rl_layout))
        val preview = p.next(PicturePreviewActivity::class.java)
        p.tap(preview.binding.ivMore)
        assertEquals(listOf("Save photo", "Cancel"), menu<PreviewDialog>(preview))

        // her private space: adding asks for a video or a photo
        p.tap(ImSession.row(edit.binding.rvPrivateSpace, 0))
        val space = p.next(PrivateSpaceActivity::class.java)
        // Tapping row 0 of the private space list brings up the video-or-photo menu.
        p.tap(ImSession.row(space.binding.recycleView, 0))
        assertEquals(listOf("Video", "Cancel", "Photo"), menu<VideoDialog>(space))
    }
}
